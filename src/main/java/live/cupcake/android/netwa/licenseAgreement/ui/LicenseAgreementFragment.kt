/*
 * Shows the license agreement by inflating its data-bound layout and handing it a view model from
 * Koin.
 */
package live.cupcake.android.netwa.licenseAgreement.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.tracker.dasta.R
import live.cupcake.android.netwa.databinding.LicenseAgreementBinding
import org.koin.android.ext.android.inject

class LicenseAgreementFragment : Fragment() {

    /**
     * Resolved lazily; the module registers it as a factory, so each fragment instance gets its
     * own.
     */
    private val viewModel: LicenseAgreementViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LicenseAgreementBinding>(inflater, R.layout.license_agreement, container, false)
        // Uses the view lifecycle, not the fragment's, so LiveData bindings stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }
}

/*
 * Shows the settings screen, wiring a Koin-injected SettingsViewModel into the data-bound layout
 * so the layout can reach its click handlers.
 */
package live.cupcake.android.netwa.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.tracker.dasta.R
import live.cupcake.android.netwa.databinding.SettingsBinding
import org.koin.android.ext.android.inject

class SettingsFragment : Fragment() {

    /**
     * Injected lazily on first access in onCreateView.
     */
    private val viewModel: SettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SettingsBinding>(inflater, R.layout.settings, container, false)
        // Binds to the view's lifecycle so nothing outlives a destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }
}

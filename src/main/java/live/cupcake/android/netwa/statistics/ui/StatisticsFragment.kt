/*
 * Statistics screen for one profile: it builds the view model for the profile id in its arguments,
 * binds it, and then pushes LiveData values into the custom views by hand. Profile, day mode,
 * selected sector and hint each have an observer that updates the matching views.
 */
package live.cupcake.android.netwa.statistics.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.tracker.dasta.R
import live.cupcake.android.netwa.databinding.StatisticsBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class StatisticsFragment : Fragment() {

    /**
     * Resolved on first use in onCreateView; requireArguments throws if the fragment has no
     * arguments, so create it with arguments(profileId).
     */
    private val viewModel: StatisticsViewModel by inject { parametersOf(requireArguments().getLong(ID)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<StatisticsBinding>(inflater, R.layout.statistics, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val now = System.currentTimeMillis()
        val dateFormat = DateFormat.getDateInstance()
        // Seven dates, index 0 today and index 6 six days back, each found by subtracting whole
        // days in milliseconds from now.
        binding.loopView.items = (0 until 7).map { dateFormat.format(Date(now - TimeUnit.DAYS.toMillis(it.toLong()))) }
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            binding.name.text = profile?.name
            // lastOnline is read as epoch milliseconds.
            binding.lastOnline.text = profile?.let { DateFormat.getDateTimeInstance().format(Date(it.lastOnline)) }
        }
        viewModel.day.observe(viewLifecycleOwner) { day ->
            binding.clockPie.day = day
            binding.dayNightSwitcher.check(if (day) R.id.day_button else R.id.night_button)
        }
        viewModel.selectedInterval.observe(viewLifecycleOwner) { binding.clockPie.selected = it }
        val hints = listOf(binding.hint1, binding.hint2, binding.hint3, binding.hint4, binding.hint5)
        viewModel.hint.observe(viewLifecycleOwner) { hint ->
            hints.forEachIndexed { index, group -> group.visibility = visibleIf(index + 1 == hint) }
            binding.hintBackground.visibility = visibleIf(hint > 0)
            binding.actionButton.visibility = visibleIf(hint > 0)
        }
        return binding.root
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object {
        private const val ID = "id"

        fun arguments(profileId: Long) = Bundle().apply { putLong(ID, profileId) }
    }
}

/*
 * Shows the tracked profiles in a RecyclerView built in code. Its anonymous adapter reads the
 * count and each row from the injected view model's current list at call time, and passes the view
 * model to every row as its listener.
 */
package live.cupcake.android.netwa.trackingProfiles.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import live.cupcake.android.netwa.trackingProfiles.ui.recycler.TrackingProfileViewHolder
import org.koin.android.ext.android.inject

class TrackingProfilesFragment : Fragment() {

    private val viewModel: TrackingProfilesViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<TrackingProfileViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TrackingProfileViewHolder.create(parent)

                // The row gets the view model itself as its listener, so its switch and tap
                // callbacks go straight to the store and the navigator.
                override fun onBindViewHolder(holder: TrackingProfileViewHolder, position: Int) =
                    holder.bind(viewModel.profiles[position], viewModel)

                // Recycled holders are unbound; the tests check that such a row no longer saves
                // switch changes and drops its image request.
                override fun onViewRecycled(holder: TrackingProfileViewHolder) = holder.unbind()

                override fun getItemCount() = viewModel.profiles.size
            }
        }
}

/*
 * Builds and recycles the list row that shows one tracking profile. create inflates the row layout
 * through data binding, and the base Binder class holds the binding. unbind detaches the row from
 * its old item before reuse, so the old item's callbacks and image loads do not reach the new
 * item.
 */
package live.cupcake.android.netwa.trackingProfiles.ui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tracker.dasta.R
import lib.recycler.adapter.base.holder.Binder
import live.cupcake.android.netwa.databinding.TrackingProfilesItemBinding
import live.cupcake.android.netwa.trackingProfiles.domain.model.TrackingProfile
import live.cupcake.android.utils.glide.RequestManagers

class TrackingProfileViewHolder(
    viewBinding: TrackingProfilesItemBinding
) : Binder<TrackingProfile, TrackingProfileListener, TrackingProfilesItemBinding>(viewBinding) {
    override fun unbind() {
        super.unbind()
        // Clearing the listener first means the switch state can be changed during the next bind
        // without firing the old item's callback.
        viewBinding.trackingSwitch.setOnCheckedChangeListener(null)
        // Cancel any pending image load for the recycled item
        RequestManagers.fromView(viewBinding.root)?.clear(viewBinding.profileImage)
    }

    companion object {

        /**
         * Passes false for attaching to the parent because the RecyclerView adds the inflated row
         * itself, while the parent still supplies layout params.
         */
        fun create(parent: ViewGroup): TrackingProfileViewHolder {
            return TrackingProfileViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.tracking_profiles_item,
                    parent,
                    false
                )
            )
        }

    }
}

/*
 * Checks the profile list against two stored profiles. Names and switches must match the store and
 * images must start Glide requests. A toggle must be saved, a row tap must open statistics with
 * that id, a recycled row must no longer save, and an empty store must give no rows.
 */
package live.cupcake.android.netwa

import androidx.recyclerview.widget.RecyclerView
import app.tracker.dasta.R
import com.bumptech.glide.request.Request
import live.cupcake.android.netwa.trackingProfiles.ui.recycler.TrackingProfileViewHolder
import live.cupcake.android.netwa.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.bumptech.glide.R as GlideR

class TrackingProfilesTest : AppTest() {

    @Before
    fun twoProfiles() {
        acceptLicense()
        storeProfiles(
            """[{"id":1,"name":"Ann","image":"/data/ann.png","tracking":true,"lastOnline":0},
               {"id":2,"name":"Bob","image":"/data/bob.png","tracking":false,"lastOnline":0}]"""
        )
    }

    private fun MainActivity.list() = screen() as RecyclerView

    private fun MainActivity.row(position: Int) = list().findViewHolderForAdapterPosition(position) as TrackingProfileViewHolder

    /**
     * Glide keeps a custom view target's request in this tag, so a Request there means a load
     * started and null means it was cleared.
     */
    private fun TrackingProfileViewHolder.imageRequest() = viewBinding.profileImage.getTag(GlideR.id.glide_custom_view_target_tag)

    @Test
    fun listSavesSwitchesAndOpensStatistics() {
        val activity = start().get()
        assertEquals(listOf("Ann" to true, "Bob" to false), (0..1).map {
            activity.row(it).viewBinding.let { row -> row.name.text.toString() to row.trackingSwitch.isChecked }
        })
        assertTrue(activity.row(1).imageRequest() is Request)

        // Bob starts untracked; the click turns his switch on, which saves the new flag before the
        // row tap navigates.
        activity.row(1).viewBinding.trackingSwitch.performClick()
        activity.row(1).itemView.performClick()
        idle()
        assertEquals(R.id.statistics, activity.destination())
        assertEquals(2L, activity.navController().currentBackStackEntry!!.arguments!!.getLong("id"))
        // A new activity rereads the store, so a checked switch proves the toggle was saved.
        assertTrue(start().get().row(1).viewBinding.trackingSwitch.isChecked)
    }

    @Test
    fun recycledRowReportsNothingAndDropsItsImage() {
        val activity = start().get()
        val row = activity.row(0)
        // Removing the adapter recycles its holders, which runs unbind on this row.
        activity.list().adapter = null
        row.viewBinding.trackingSwitch.isChecked = false
        // The unbound row's switch change is not saved, so Ann is still tracked on the next start.
        assertTrue(start().get().row(0).viewBinding.trackingSwitch.isChecked)
        assertNull(row.imageRequest())
    }

    @Test
    fun emptyStoreShowsAnEmptyList() {
        storeProfiles("[]")
        assertEquals(0, start().get().list().adapter!!.itemCount)
    }
}

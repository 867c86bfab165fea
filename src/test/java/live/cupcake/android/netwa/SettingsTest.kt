/*
 * Walks the settings screen opened from statistics. The first two options navigate and come back
 * with back, and the next three start view or send intents. The sixth opens the message sheet with
 * the app name and version, and the back button returns to statistics.
 */
package live.cupcake.android.netwa

import android.content.Intent
import app.tracker.dasta.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    @Test
    fun optionsOpenTheirScreensAndIntents() {
        acceptLicense()
        val activity = start().get()
        activity.navController().navigate(R.id.statistics)
        idle()
        activity.click(R.id.toolbar_button)
        listOf(R.id.first_option_button to R.id.tracking_profiles, R.id.second_option_button to R.id.license_agreement)
            .forEach { (option, destination) ->
                activity.click(option)
                assertEquals(destination, activity.destination())
                activity.back()
            }

        // The store link names the app's package, so it is expected both as shared text and as
        // viewed data.
        val storeLink = "https://play.google.com/store/apps/details?id=app.tracker.dasta"
        activity.click(R.id.third_option_button)
        // nextStartedActivity removes the oldest recorded intent, so each check sees exactly the
        // one its click produced.
        assertEquals(Intent.ACTION_VIEW to "https://example.com/support", shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })
        activity.click(R.id.fourth_option_button)
        assertEquals(Intent.ACTION_SEND to storeLink, shadowOf(activity).nextStartedActivity.let { it.action to it.getStringExtra(Intent.EXTRA_TEXT) })
        activity.click(R.id.fifth_option_button)
        assertEquals(Intent.ACTION_VIEW to storeLink, shadowOf(activity).nextStartedActivity.let { it.action to it.dataString })

        activity.click(R.id.sixth_option_button)
        assertEquals(R.id.show_exception, activity.destination())
        val about = activity.navController().currentBackStackEntry!!.arguments!!
        // The about sheet takes the app name as its title and "versionName (versionCode)" as its
        // message.
        assertEquals("Dasta" to "1.3.2 (46)", about.getString("title") to about.getString("message"))
        activity.back()

        activity.click(R.id.back_button)
        assertEquals(R.id.statistics, activity.destination())
    }
}

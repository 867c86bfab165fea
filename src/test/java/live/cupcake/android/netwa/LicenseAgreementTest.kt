/*
 * Covers the agreement screen at first start: its texts and buttons, Disagree finishing without
 * storing a choice, and Agree making tracking profiles the start destination. After Agree, neither
 * back nor a new start leads to the agreement again.
 */
package live.cupcake.android.netwa

import android.widget.Button
import android.widget.TextView
import app.tracker.dasta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LicenseAgreementTest : AppTest() {

    @Test
    fun disagreeClosesAndTheNextStartAsksAgain() {
        val activity = start().get()
        assertEquals(R.id.license_agreement, activity.destination())
        assertEquals(context.getString(R.string.license_agreement_text), activity.view<TextView>(R.id.message_text).text)
        assertEquals("Agree", activity.view<Button>(R.id.agree_button).text)
        assertEquals("Disagree", activity.view<Button>(R.id.disagree_button).text)

        activity.click(R.id.disagree_button)
        assertTrue(activity.isFinishing)
        // A new activity in the same test shares preferences, so it shows whether any choice was
        // stored.
        assertEquals(R.id.license_agreement, start().get().destination())
    }

    @Test
    fun agreeOpensTrackingProfilesForGood() {
        val activity = start().get()
        activity.click(R.id.agree_button)
        assertEquals(R.id.tracking_profiles, activity.destination())

        // Back leaves the app instead of returning to the agreement.
        activity.back()
        assertTrue(activity.isFinishing)
        assertEquals(R.id.tracking_profiles, start().get().destination())
        // popBackStack returns false when only the start destination is left, so the agreement is
        // not underneath it.
        assertFalse(start().get().navController().popBackStack())
    }
}

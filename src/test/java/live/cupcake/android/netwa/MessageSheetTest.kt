/*
 * Tests the show_exception message sheet. It is opened once by direct navigation and once through
 * a settings option whose intent no activity can handle. The sheet must show its arguments, open
 * expanded, and return to the screen below on OK or on collapse.
 */
package live.cupcake.android.netwa

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.tracker.dasta.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import live.cupcake.android.netwa.ui.MainActivity
import live.cupcake.android.netwa.ui.bottomsheet.MessageBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class MessageSheetTest : AppTest() {

    private fun MainActivity.sheet(title: String?, message: String): Dialog {
        navController().navigate(R.id.show_exception, MessageBottomSheetFragment.arguments(title, message))
        idle()
        // The sheet is a dialog fragment in the nav host's child manager; the last fragment there
        // is the one just shown.
        return (supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as MessageBottomSheetFragment).requireDialog()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * design_bottom_sheet is the Material container that carries the sheet's behaviour.
     */
    private fun Dialog.behavior() = BottomSheetBehavior.from(findViewById<View>(R.id.design_bottom_sheet)!!)

    @Test
    fun sheetShowsItsMessageAndClosesByOkOrCollapse() {
        val activity = start().get()
        var sheet = activity.sheet("Title", "Message")
        assertEquals("Title" to "Message", sheet.text(R.id.title) to sheet.text(R.id.message))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior().state)
        sheet.findViewById<View>(R.id.ok)!!.performClick()
        idle()
        assertEquals(R.id.license_agreement, activity.destination())

        sheet = activity.sheet(null, "Only a message")
        // A null title shows as an empty string.
        assertEquals("" to "Only a message", sheet.text(R.id.title) to sheet.text(R.id.message))
        sheet.behavior().state = BottomSheetBehavior.STATE_COLLAPSED
        // The assertion below shows that collapsing closes the sheet, so the looper is advanced a
        // second to let that finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.id.license_agreement, activity.destination())
    }

    @Test
    fun intentWithoutAppOpensTheSheet() {
        acceptLicense()
        val activity = start().get()
        // With this on, startActivity throws ActivityNotFoundException for any intent that no
        // registered activity resolves.
        shadowOf(activity.application).checkActivities(true)
        activity.navController().navigate(R.id.settings)
        idle()
        activity.click(R.id.third_option_button)
        assertEquals(R.id.show_exception, activity.destination())
        val message = activity.navController().currentBackStackEntry!!.arguments!!.getString("message")
        // Only a non-empty text is checked, since the exception's wording comes from the platform.
        assertEquals(true, message!!.isNotEmpty())
    }
}

/*
 * Sets up MainActivity and walks its window's view tree depth first. It prints visible buttons in
 * brackets and other non-empty text views as plain lines.
 */
package live.cupcake.android.netwa

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import live.cupcake.android.netwa.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Not a test: the README's start command runs it to start MainActivity under Robolectric, the
 * app's host, and print the texts and buttons that its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // A hidden view hides its whole subtree, so recursion stops there.
        if (view.visibility != View.VISIBLE) return
        // Button is a TextView subclass, so it must be tested first to get the bracket form.
        if (view is Button) println("[ ${view.text} ]") else if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it)) }
    }
}

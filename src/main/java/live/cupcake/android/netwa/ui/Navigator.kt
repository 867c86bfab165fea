/*
 * Keeps the current activity and NavController between attach and detach. Callers that have no
 * view can use them to navigate, go back, start intents or finish. Every action silently does
 * nothing while nothing is attached.
 */
package live.cupcake.android.netwa.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import live.cupcake.android.netwa.ui.bottomsheet.MessageBottomSheetFragment

/**
 * What the view models call to move around; MainActivity attaches itself while it lives.
 */
class Navigator(private val showExceptionId: Int) {

    private var activity: Activity? = null
    private var navController: NavController? = null

    fun attach(activity: Activity, navController: NavController) {
        this.activity = activity
        this.navController = navController
    }

    fun detach(activity: Activity) {
        // The identity check stops an old activity's late detach from clearing a newer one that
        // has already attached.
        if (this.activity === activity) {
            this.activity = null
            navController = null
        }
    }

    /**
     * With [popUpTo], that destination and everything above it leave the back stack first.
     */
    fun navigate(destinationId: Int, args: Bundle? = null, popUpTo: Int = 0) {
        // 0 means no pop. For example, navigate(a, popUpTo = b) removes b and everything above it,
        // then pushes a.
        val options = if (popUpTo == 0) null else NavOptions.Builder().setPopUpTo(popUpTo, true).build()
        navController?.navigate(destinationId, args, options)
    }

    @Suppress("DEPRECATION")
    fun back() {
        activity?.onBackPressed()
    }

    fun start(intent: Intent) {
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The failure opens the message sheet with no title and the exception's message as the
            // text.
            navigate(showExceptionId, MessageBottomSheetFragment.arguments(null, e.message))
        }
    }

    fun close() {
        activity?.finish()
    }
}

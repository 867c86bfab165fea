/*
 * Base class for Robolectric tests that drive the real MainActivity. Its helpers fully start the
 * activity, seed stored profiles, run the main looper, and reach the nav controller, the current
 * screen and views by id. Tests usually call start several times, because each new activity
 * rereads stored state.
 */
package live.cupcake.android.netwa

import android.content.Context
import android.os.Looper
import android.view.View
import app.tracker.dasta.R
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import live.cupcake.android.netwa.ui.MainActivity
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as a user would; each test gets a new App, so Koin stops after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        // Starting Koin while it is already running throws, so without this the next test's
        // application could not start.
        stopKoin()
    }

    /**
     * setup runs create, start, resume and visible, so the first screen is laid out before the
     * test continues.
     */
    protected fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Agrees on the first start, as a user would. */
    protected fun acceptLicense() = start().get().click(R.id.agree_button)

    /**
     * Same preferences file and key as TrackingProfilesStore; commit writes synchronously, so the
     * next started activity reads this list.
     */
    protected fun storeProfiles(json: String) =
        context.getSharedPreferences("tracking_profiles", Context.MODE_PRIVATE).edit().putString("profiles", json).commit()

    /**
     * Runs everything queued on the main looper, such as posted navigation and dialog work, before
     * assertions run.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment).navController

    /** The view of the fragment at the current destination. */
    protected fun MainActivity.screen(): View =
        (supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    protected fun MainActivity.destination() = navController().currentDestination?.id

    /**
     * The non-null assertion throws at once if the id is not in the activity's view tree.
     */
    protected fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    protected fun MainActivity.click(id: Int) {
        view<View>(id).performClick()
        // Idles after the click so that navigation or state changes it posted have happened before
        // the caller asserts.
        idle()
    }

    @Suppress("DEPRECATION")
    protected fun MainActivity.back() {
        onBackPressed()
        idle()
    }
}

/*
 * Puts one NavHostFragment on the content view and inflates the graph whose id Koin provides. It
 * then hands the controller to the shared Navigator from onCreate until onDestroy.
 */
package live.cupcake.android.netwa.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import live.cupcake.android.netwa.di.MAIN_NAVIGATION_QUALIFIER
import live.cupcake.android.netwa.di.TRACKING_PROFILES_QUALIFIER
import live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class MainActivity : AppCompatActivity() {

    private val navigator: Navigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the host already exists and is reused; otherwise commitNow adds it at
        // once, so its navController is ready on the next line.
        val host = supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        val graph = host.navController.navInflater.inflate(get<Int>(named(MAIN_NAVIGATION_QUALIFIER)))
        // Once the agreement is accepted, starts open tracking profiles directly.
        if (LicenseAgreementViewModel.isAccepted(this)) {
            // The start destination is changed before the graph is set, because setting the graph
            // navigates to its start.
            graph.startDestination = get(named(TRACKING_PROFILES_QUALIFIER))
        }
        host.navController.graph = graph
        // Attached only after the graph is set, so navigate calls always find a usable controller.
        navigator.attach(this, host.navController)
    }

    override fun onDestroy() {
        // Detaches before the superclass teardown so the Navigator keeps no reference to a
        // destroyed activity.
        navigator.detach(this)
        super.onDestroy()
    }
}

/*
 * Checks the Koin graph of a started app. The support view model must receive its link,
 * destination ids, the app context, a working Gson and the build info, and must be created anew on
 * each request. The named Int qualifiers must resolve to the main graph and two destinations.
 */
package live.cupcake.android.netwa

import android.os.Build
import app.tracker.dasta.R
import live.cupcake.android.netwa.di.MAIN_NAVIGATION_QUALIFIER
import live.cupcake.android.netwa.di.SHOW_EXCEPTION_QUALIFIER
import live.cupcake.android.netwa.di.TRACKING_PROFILES_QUALIFIER
import live.cupcake.android.netwa.feature.support.viewmodel.SupportFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

class AppModuleTest : AppTest() {

    @Test
    fun moduleGivesTheSupportViewModelAndTheNamedIds() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<SupportFragmentViewModel>()
        assertEquals(context.getString(R.string.support_link), viewModel.supportLink)
        assertEquals(R.id.subscription to R.id.license_agreement, viewModel.subId to viewModel.licenseUrlId)
        assertSame(context, viewModel.context)
        // A bare Any serializes to {}, which shows that a usable Gson was injected.
        assertEquals("{}", viewModel.gson.toJson(Any()))
        val buildInfo = viewModel.buildInfoProvider.buildInfo
        // Name and code are the expected release values, while the SDK level follows whatever the
        // Robolectric runtime reports.
        assertEquals(
            listOf("release", "googlePlay", "app.tracker.dasta", 46, "1.3.2", Build.VERSION.SDK_INT),
            with(buildInfo) { listOf(buildType, flavor, packageName, versionCode, versionName, sdkVersion) }
        )
        // A second get returns a different instance, so the definition is a factory, not a single.
        assertNotSame(viewModel, koin.get<SupportFragmentViewModel>())

        assertEquals(
            listOf(R.navigation.main, R.id.tracking_profiles, R.id.show_exception),
            listOf(MAIN_NAVIGATION_QUALIFIER, TRACKING_PROFILES_QUALIFIER, SHOW_EXCEPTION_QUALIFIER).map { koin.get<Int>(named(it)) }
        )
    }
}

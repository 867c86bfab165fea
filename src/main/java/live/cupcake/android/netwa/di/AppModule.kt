/*
 * Koin module wiring the app: shared singletons for Gson, build info, the support data source, the
 * profile store and the navigator, plus factories that build a fresh view model for each
 * injection. Int and String providers share types, so each is registered under a string qualifier
 * and fetched with named(...); an unqualified get() resolves by type alone.
 */
package live.cupcake.android.netwa.di

import com.google.gson.Gson
import live.cupcake.android.netwa.config.AppBuildInfo
import live.cupcake.android.netwa.data.support.source.SupportDataSource
import live.cupcake.android.netwa.licenseAgreement.ui.LicenseAgreementViewModel
import live.cupcake.android.netwa.settings.ui.SettingsViewModel
import live.cupcake.android.netwa.statistics.ui.StatisticsViewModel
import live.cupcake.android.netwa.trackingProfiles.data.TrackingProfilesStore
import live.cupcake.android.netwa.trackingProfiles.ui.TrackingProfilesViewModel
import live.cupcake.android.netwa.ui.MainNavigationIdProvider
import live.cupcake.android.netwa.ui.Navigator
import live.cupcake.android.netwa.ui.ShowExceptionIdProvider
import live.cupcake.android.netwa.ui.SupportLinkProvider
import live.cupcake.android.netwa.ui.TrackingProfilesIdProvider
import live.cupcake.android.utils.BuildInfoProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MAIN_NAVIGATION_QUALIFIER = "main_navigation_qualifier"
const val TRACKING_PROFILES_QUALIFIER = "tracking_profiles_qualifier"
const val SHOW_EXCEPTION_QUALIFIER = "show_exception_qualifier"
const val SUPPORT_LINK_QUALIFIER = "support_link_qualifier"

val appModule = module {
    single { Gson() }
    single { BuildInfoProvider(AppBuildInfo()) }
    single { SupportDataSource() }
    single(named(MAIN_NAVIGATION_QUALIFIER), definition = MainNavigationIdProvider)
    single(named(TRACKING_PROFILES_QUALIFIER), definition = TrackingProfilesIdProvider)
    single(named(SHOW_EXCEPTION_QUALIFIER), definition = ShowExceptionIdProvider)
    single(named(SUPPORT_LINK_QUALIFIER), definition = SupportLinkProvider)
    factory(definition = SupportScreenFactory)
    single { TrackingProfilesStore(androidContext(), get()) }
    // The navigator receives the show-exception destination id.
    single { Navigator(get(named(SHOW_EXCEPTION_QUALIFIER))) }
    // Gets the context, the shared Navigator and the tracking-profiles destination id.
    factory { LicenseAgreementViewModel(androidContext(), get(), get(named(TRACKING_PROFILES_QUALIFIER))) }
    factory { TrackingProfilesViewModel(get(), get()) }
    // Takes the profile id as a parameter supplied by parametersOf in StatisticsFragment; the
    // remaining two arguments are resolved by type.
    factory { (profileId: Long) -> StatisticsViewModel(profileId, get(), get()) }
    factory {
        // Arguments follow the constructor order: context, navigator, build info, support link,
        // show-exception id.
        SettingsViewModel(androidContext(), get(), get(), get(named(SUPPORT_LINK_QUALIFIER)), get(named(SHOW_EXCEPTION_QUALIFIER)))
    }
}

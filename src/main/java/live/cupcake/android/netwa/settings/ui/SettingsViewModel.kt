/*
 * Click handlers for the settings screen: two in-app destinations, the support link, sharing and
 * opening the store listing, and a message showing the app version, all routed through the
 * navigator.
 */
package live.cupcake.android.netwa.settings.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.tracker.dasta.R
import live.cupcake.android.netwa.ui.Navigator
import live.cupcake.android.netwa.ui.bottomsheet.MessageBottomSheetFragment
import live.cupcake.android.utils.BuildInfoProvider

class SettingsViewModel(
    private val context: Context,
    private val navigator: Navigator,
    private val buildInfoProvider: BuildInfoProvider,
    private val supportLink: String,
    private val showExceptionId: Int
) {
    /**
     * Rebuilt on every read by formatting the store_link string with the app's package name.
     */
    private val storeLink: String
        get() = context.getString(R.string.store_link, buildInfoProvider.buildInfo.packageName)

    fun onBackClick() = navigator.back()

    fun onFirstOptionClick() = navigator.navigate(R.id.tracking_profiles)

    fun onSecondOptionClick() = navigator.navigate(R.id.license_agreement)

    fun onThirdOptionClick() = navigator.start(Intent(Intent.ACTION_VIEW, Uri.parse(supportLink)))

    /**
     * Builds a plain-text ACTION_SEND intent carrying the store link.
     */
    fun onFourthOptionClick() =
        navigator.start(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink))

    fun onFifthOptionClick() = navigator.start(Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)))

    fun onSixthOptionClick() {
        val buildInfo = buildInfoProvider.buildInfo
        // For versionName 2.1 and versionCode 34 this gives "2.1 (34)".
        val version = "${buildInfo.versionName} (${buildInfo.versionCode})"
        navigator.navigate(showExceptionId, MessageBottomSheetFragment.arguments(context.getString(R.string.app_name), version))
    }
}

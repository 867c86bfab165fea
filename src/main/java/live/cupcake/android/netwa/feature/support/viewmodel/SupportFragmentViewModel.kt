/*
 * Holds its constructor values as read-only properties: an action, Gson, a context, build info,
 * two ints and a support link, with no behavior of its own.
 */
package live.cupcake.android.netwa.feature.support.viewmodel

import android.content.Context
import com.google.gson.Gson
import live.cupcake.android.netwa.di.SupportScreenAction
import live.cupcake.android.utils.BuildInfoProvider

class SupportFragmentViewModel(
    val action: SupportScreenAction,
    val gson: Gson,
    val context: Context,
    val buildInfoProvider: BuildInfoProvider,
    val subId: Int,
    val licenseUrlId: Int,
    val supportLink: String
)

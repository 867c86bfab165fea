/*
 * Backs the agreement screen: agreeing stores an accepted flag in private shared preferences and
 * moves on to tracking profiles, disagreeing calls the navigator's close, and isAccepted lets
 * other code read the stored flag.
 */
package live.cupcake.android.netwa.licenseAgreement.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.tracker.dasta.R
import live.cupcake.android.netwa.ui.Navigator

class LicenseAgreementViewModel(
    private val context: Context,
    private val navigator: Navigator,
    private val trackingProfilesId: Int
) {
    val message: LiveData<String> = MutableLiveData(context.getString(R.string.license_agreement_text))

    fun agree() {
        // apply writes asynchronously, so the flag is in memory at once but reaches disk later.
        preferences(context).edit().putBoolean(ACCEPTED, true).apply()
        // The agreement leaves the back stack, so Back from tracking profiles does not return here.
        navigator.navigate(trackingProfilesId, popUpTo = R.id.license_agreement)
    }

    fun disagree() = navigator.close()

    companion object {
        private const val ACCEPTED = "accepted"

        private fun preferences(context: Context) =
            context.getSharedPreferences("license_agreement", Context.MODE_PRIVATE)

        // False until agree has written the flag.
        fun isAccepted(context: Context) = preferences(context).getBoolean(ACCEPTED, false)
    }
}

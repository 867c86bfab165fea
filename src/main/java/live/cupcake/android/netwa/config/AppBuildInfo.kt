/*
 * Supplies fixed release build metadata through BuildInfo; the SDK level, manufacturer and model
 * are read from android.os.Build when an instance is created.
 */
package live.cupcake.android.netwa.config

import android.os.Build
import live.cupcake.android.utils.BuildInfo

class AppBuildInfo : BuildInfo {
    override val buildType: String = "release"

    /**
     * Declared var, so callers can change it after construction; it starts false.
     */
    override var isDebug: Boolean = false

    override val flavor: String = "googlePlay"

    override val packageName: String = "app.tracker.dasta"

    override val versionCode: Int = 46

    override val versionName: String = "1.3.2"

    private val manufacturer: String = Build.MANUFACTURER

    private val model: String = Build.MODEL

    override val sdkVersion: Int = Build.VERSION.SDK_INT

}

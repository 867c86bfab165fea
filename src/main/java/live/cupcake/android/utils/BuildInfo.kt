/*
 * Describes the running build: its type, debug flag, flavor, package, version code and name, and
 * SDK level.
 */
package live.cupcake.android.utils

interface BuildInfo {
    val buildType: String
    val isDebug: Boolean
    val flavor: String
    val packageName: String
    val versionCode: Int
    val versionName: String
    val sdkVersion: Int
}

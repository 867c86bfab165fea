/*
 * Holds one BuildInfo so that consumers can take it as a single object.
 */
package live.cupcake.android.utils

class BuildInfoProvider(val buildInfo: BuildInfo)

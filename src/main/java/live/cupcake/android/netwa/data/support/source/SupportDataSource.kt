/*
 * Declares an empty class with no members or constructor parameters.
 */
package live.cupcake.android.netwa.data.support.source

class SupportDataSource

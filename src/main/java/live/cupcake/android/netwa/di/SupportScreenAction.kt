/*
 * Holds a SupportDataSource as a read-only property and nothing else.
 */
package live.cupcake.android.netwa.di

import live.cupcake.android.netwa.data.support.source.SupportDataSource

class SupportScreenAction(val dataSource: SupportDataSource)

/*
 * Koin definition function returning the show_exception resource id; the scope and definition
 * parameters are not used.
 */
package live.cupcake.android.netwa.ui

import app.tracker.dasta.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShowExceptionIdProvider : Function2<Scope, DefinitionParameters, Int> {

    override fun invoke(scope: Scope, params: DefinitionParameters): Int {
        return R.id.show_exception
    }

}

/*
 * Koin definition function that returns the main navigation graph resource id, ignoring both scope
 * and parameters.
 */
package live.cupcake.android.netwa.ui

import app.tracker.dasta.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainNavigationIdProvider : Function2<Scope, DefinitionParameters, Int> {

    override fun invoke(scope: Scope, params: DefinitionParameters): Int {
        return R.navigation.main
    }

}

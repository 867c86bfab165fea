/*
 * Koin definition function that resolves the support link string resource through the Context
 * registered in scope; params are ignored.
 */
package live.cupcake.android.netwa.ui

import android.content.Context
import app.tracker.dasta.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SupportLinkProvider : Function2<Scope, DefinitionParameters, String> {
    override fun invoke(scope: Scope, params: DefinitionParameters): String {
        return scope.get<Context>()
            .getString(R.string.support_link)
    }

}

package live.cupcake.android.netwa.di

import android.content.Context
import app.tracker.dasta.R
import com.google.gson.Gson
import live.cupcake.android.netwa.data.support.source.SupportDataSource
import live.cupcake.android.netwa.feature.support.viewmodel.SupportFragmentViewModel
import live.cupcake.android.utils.BuildInfoProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object SupportScreenFactory : Function2<Scope, DefinitionParameters, SupportFragmentViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SupportFragmentViewModel {
        // Builds a new view model on each call from scope dependencies and ignores p2. The support
        // link needs a String registered under the "support_link_qualifier" name.
        return SupportFragmentViewModel(
            action = SupportScreenAction(p1.get<SupportDataSource>(null, null)),
            gson = p1.get<Gson>(null, null),
            context = p1.get<Context>(null, null),
            buildInfoProvider = p1.get<BuildInfoProvider>(null, null),
            subId = R.id.subscription,
            licenseUrlId = R.id.license_agreement,
            supportLink = p1.get<String>(named("support_link_qualifier"), null)
        )
    }
}

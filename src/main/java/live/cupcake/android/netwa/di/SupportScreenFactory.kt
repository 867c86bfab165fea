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
    override fun invoke(scope: Scope, params: DefinitionParameters): SupportFragmentViewModel {
        // Builds a new view model on each call from scope dependencies and ignores params. The
        // support link needs a String registered under SUPPORT_LINK_QUALIFIER.
        return SupportFragmentViewModel(
            action = SupportScreenAction(scope.get<SupportDataSource>()),
            gson = scope.get<Gson>(),
            context = scope.get<Context>(),
            buildInfoProvider = scope.get<BuildInfoProvider>(),
            subId = R.id.subscription,
            licenseUrlId = R.id.license_agreement,
            supportLink = scope.get<String>(named(SUPPORT_LINK_QUALIFIER))
        )
    }
}

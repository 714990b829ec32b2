/*
 * Registers the energy consent screen as a navigation destination; the route is built from
 * EnergyFeature and the fixed segment energy_consent, and kind exposes that same route.
 */
package app.callbacks

import app.energy2.EnergyFeature
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object EnergyDashboardNavigation : ItemSpec {
	val consentRoute = NavRoute(EnergyFeature, "energy_consent")
	override val style = ScreenRoute("EnergyDashboardScreen")
	override val kind: NavRoute = consentRoute

	/**
	 * The destination's content is a RouteContent holding the NavHostController with argument 18,
	 * wrapped as a composable lambda and adapted to the scoped content form that composable
	 * expects.
	 */
	override fun render(h: NavGraphBuilder, context: NavHostController) {
		h.composable(this.consentRoute.path, content = composableLambdaInstance(1802013001, true, RouteContent(context, 18)).asScopedContentOf())
	}
}

/*
 * Declares the onboarding yearly-estimate intro screen. It sets the screen's route under
 * EnergyFeature and its screen style, and renders YearlyEstimateIntroContent inside SetupScreen.
 * register adds that route with launchSingleTop set.
 */
package app.effect

import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import compose.ComposableContext
import compose.ComposableScope

object OnboardingYearlyEstimateScreen : ItemSpec {
    override val kind = NavRoute(EnergyFeature, "consumption_estimate")
    override val style = ScreenRoute("EnergyOnboardingYearlyEstimateIntroScreen")

    context(ComposableContext)
    override fun ComposableScope<Unit>.render() {
        SetupScreen(route = kind.path) {
            // this@ComposableContext hands the context receiver on to the content.
            YearlyEstimateIntroContent(this@ComposableContext)
        }
    }

    // Navigates to this screen's route.
    context(ComposableContext)
    fun register() {
        addParamRoute(kind.path) {
            launchSingleTop = true
        }
    }

    // The interface's two-value form: the receiver form above, with the controller as its context.
    override fun render(composableScope: ComposableScope<Unit>, composableContext: ComposableContext) =
        with(composableContext) { composableScope.render() }
}

package navaction

import androidx.navigation.NavController

/**
 * A settings row's click that navigates with the [navigator] it was built with (app.estimate.ComposeLambda kind 17,
 * `ExperimentalFeatureAction(6, navigator)`). Kind 6: the experimental features screen, the settings graph's
 * "experimental_features" route (DashboardContentBuilder registers it).
 */
class ExperimentalFeatureAction(private val kind: Int, private val navigator: NavController) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> navigator.navigate("experimental_features")
        }
    }
}

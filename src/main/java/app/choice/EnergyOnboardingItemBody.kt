package app.choice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The heat-source heading ([EnergyOnboardingItem]) as the compiled item body ErrorStyles.errorStyle wraps (the heat
 * source list's first item, StateUpdater kind 8): invoked as (item scope, composer, changed).
 */
object EnergyOnboardingItem : Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = { EnergyOnboardingItem() }

    // The body is the runtime's composable lambda, which is every FunctionN at once: a cast to a function type
    // would check its arity (2, its first) and fail, so it is called as a ComposableLambda.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed)
    }
}

package app.choice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The heat-source heading ([EnergyOnboardingItem]) as the compiled item body ErrorStyles.errorStyle wraps (the heat
 * source list's first item, StateUpdater kind 8): invoked as (item scope, composer, changed).
 */
object EnergyOnboardingItem : Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable LazyItemScope.() -> Unit = { EnergyOnboardingItem() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (body as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, changed)
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.rememberUpdatedState as composeRememberUpdatedState
import kotlinx.coroutines.CoroutineScope

/**
 * The Compose runtime's effect and local-providing calls, for the hand-lowered composables that
 * hold their [Composer] themselves.
 */
object RuntimeFunctions {

    /** Runs [effect] after the current composition is applied (SideEffect). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun sideEffect(effect: () -> Unit, composer: Composer) {
        composer.recordSideEffect(effect)
    }

    /**
     * Composes [content] (a composable lambda taking the composer and its changed flags) with
     * [values] provided (CompositionLocalProvider); [changed] holds the content's flags at bits 4-6.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun compositionLocalProvider(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content(composer, (changed shr 3) and 0xe)
        composer.endProviders()
    }

    /** Runs [effect] when [key] enters the composition or changes, and its disposal when it leaves or changes (DisposableEffect). */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        invokeComposable(composer) { DisposableEffect(key, effect) }
    }

    /** Launches [effect] (a suspending block on the composition's scope) when [key] enters the composition, again when it changes (LaunchedEffect). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, effect: Function2<*, *, *>, key: Any?) {
        val block = effect as suspend CoroutineScope.() -> Unit
        invokeComposable(composer) { LaunchedEffect(key, block) }
    }

    /** A state that always holds the latest [value] handed in on recomposition (rememberUpdatedState). */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> =
        invokeComposableForResult(composer) { composeRememberUpdatedState(value) }
}

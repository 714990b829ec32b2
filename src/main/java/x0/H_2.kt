@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * A piece of the app's compiled code under its shrunk name: [a] is rememberLazyListState's saved
 * state, made by [init] (providers.ValueProvider kind 1) and kept across configuration changes with
 * LazyListState's saver (the home sheet's list).
 */
object H_2 {
    @JvmStatic
    fun a(init: () -> Any, composer: Composer): LazyListState =
        invokeComposableForResult(composer) { rememberSaveable(saver = LazyListState.Saver) { init() as LazyListState } }
}

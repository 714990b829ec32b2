package app.dialog

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedEffect for an effect body compiled as a Java SuspendLambda (a Function2 of the scope and the continuation),
 * as RoomScreenContent hands it DocsPrefetchCoroutine: the body runs in the effect's coroutine.
 */
@Composable
internal fun LaunchedEffect(key1: Any?, block: Function2<Any?, Any?, Any?>) {
    androidx.compose.runtime.LaunchedEffect(key1) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (CoroutineScope) -> Unit)(this)
    }
}

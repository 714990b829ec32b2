package app.ui.compose5

import androidx.compose.runtime.Composable
import app.device.model.DeviceCount
import kotlinx.coroutines.CoroutineScope

// What the light colour section (SwatchComposablesKt.ColorSection) reads under other forms than its classes give.

/** The number of devices the light control covers ([DeviceCount.total]). */
val DeviceCount.value: Int
    get() = total

/**
 * The effect running a compiled suspend lambda (app.actions.SuccessRefreshLambda / RefreshSuspendLambda: a
 * Function2 of the scope and the continuation) while [key1] stays the same.
 */
@Composable
fun LaunchedEffect(key1: Any?, block: Function2<Any?, Any?, Any?>) {
    @Suppress("UNCHECKED_CAST")
    val effect = block as suspend CoroutineScope.() -> Unit
    androidx.compose.runtime.LaunchedEffect(key1, effect)
}

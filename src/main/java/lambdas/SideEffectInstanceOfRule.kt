package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * A composable lambda remembered in the composition under [key] (Compose's composableLambda, tracked), in the form the
 * hand-lowered screens build their slot lambdas (app.devices.DeviceScreenComposables' scaffold slot).
 */
object SideEffectInstanceOfRule {
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}

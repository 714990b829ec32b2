package compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A compiled composable body under its key, in the argument order the settings' Java caches build it (key, body,
 * tracked: ComposeCache, BannerCache, DialogCache ...): the runtime's composable lambda instance for that body, so a
 * lazy list item or any other slot that runs a ComposableLambda runs it.
 */
class ComposableContent(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)

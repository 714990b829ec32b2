package S0

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * S0.ComposableLambda(key, block, tracked): a compiled composable body under its key, as the Java holders build it
 * (DialogSpecs ...): the runtime's composable lambda instance for [block] (composableLambdaInstance takes key,
 * tracked, block), so any slot that runs a ComposableLambda runs it.
 */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)

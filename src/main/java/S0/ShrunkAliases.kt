package S0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Shrunk compose runtime names as the files give them (shared/obfuscated-names.tsv), forwarding to the real ones.

/**
 * S0.a_2(key, block, tracked): a composable lambda instance (ComposableLambdaImpl) for [block] under [key], in the
 * argument order the files pass (composableLambdaInstance takes key, tracked, block).
 */
fun a_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

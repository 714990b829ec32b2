package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// The composer reads and the composable lambdas in the call forms the confirm dialog's compiled
// body (BatteryDialogs.kt) uses.

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.isSkipping(): Boolean = skipping

/** Whether the defaults of the current group must be computed again ([Composer.defaultsInvalid]). */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** The composable lambda remembered at [key] in [composer] that runs [block] ([composable.ComposableLambdas.rememberLambda]). */
fun composable.ComposableLambdas.composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
    rememberLambda(composer, key, block)

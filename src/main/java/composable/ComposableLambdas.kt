package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** Composable lambdas as the hand-lowered composables remember them (app/ui2/StepperKt.kt's value field). */
object ComposableLambdas {
    /** The composable lambda remembered at [key] in [composer] that runs [block] (a FunctionN taking the composer and changed flags last). */
    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}

package lambdas

import androidx.compose.runtime.Composer

/** Compiled composable bodies remembered in the composition (app.devices.onboarding.ComposeLambdaWrapper's pages). */
object ContentLambdas {
    /** The body [block] remembered under [key] with [composer], tracked for recomposition (composableLambda). */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}

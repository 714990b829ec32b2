package app.ui.compose5

import androidx.compose.runtime.Composer

/** The navigation bars under the holder name that the lowered section lambdas call them by. */
object NavigationBars {
    /** The bar with the back action ([app.ui.compose5.BackNavigationBar]), for callers that pass the composer. */
    @JvmStatic
    fun BackNavigationBar(onBack: () -> Unit, composer: Composer, changed: Int) =
        app.ui.compose5.BackNavigationBar(onBack, composer, changed)
}

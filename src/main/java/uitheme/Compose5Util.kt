package uitheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Composition-local reads in the compiled form app.ui2's text helpers call them. */
object Compose5Util {

    /**
     * The current density, which the one-line texts (styledText, plainText) turn their corner radius into
     * pixels by; [key] and [changed] are the compiled call's group key and changed flags, which a plain read needs not.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun resolveLocal(key: Int, changed: Int): Density = LocalDensity.current
}

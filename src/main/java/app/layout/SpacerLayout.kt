@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Compose layout's spacer in the compiled form the hand-lowered scaffold calls (app.ui.compose7.ScaffoldLambda). */
object SpacerLayout {
    /** An empty box of [modifier]'s size (the status bar's height above the app bar). */
    fun spacer(composer: Composer, modifier: Modifier) = invokeComposable(composer) { Spacer(modifier) }
}

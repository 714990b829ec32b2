@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.compose5.SonosSection

/**
 * The modifier-and-callback form of the compiled content lambdas (composer, changed). Kind 6 (app.ui.compose5
 * .SonosModal's content): the go-to-Sonos section in [modifier], whose action calls [onClick].
 */
fun ModifierComposeLambda(modifier: Modifier, onClick: () -> Unit, kind: Int): (Composer, Int) -> Unit {
    require(kind == 6) { "No modifier content of kind $kind" }
    return { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) { Box(modifier) { SonosSection(onClick, currentComposer, 0) } }
        }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.cards.ActionIconButton

/** R8-merged composable helpers under the shrunk name the hand-lowered rows call them by (package P5). */
object h6 {
    /** An icon button showing the drawable [icon] (app.ui.cards.ActionIconButton); a tap calls [onClick]. */
    @JvmStatic
    fun a(icon: Int, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) = invokeComposable(composer) {
        ActionIconButton(icon = icon, modifier = modifier ?: Modifier, onClick = { onClick() })
    }
}

/** The string resource [id], read with the caller's [composer] (stringResource's compiled form). */
fun stringResource(composer: Composer, id: Int): String =
    composer.consume(androidx.compose.ui.platform.LocalContext).getString(id)

package app.connection

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.scene.edit.EditState
import app.tokens.LocalSkapaTypesets

/**
 * A top bar's title slot, chosen by [kind]; the one call site (app.scene.edit.SceneTopBarContent)
 * makes kind 4: the edited scene's name ([EditState.sceneName]) on one line.
 */
class TopBarTitle(private val state: Any?, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            4 -> {
                val name = (state as EditState).sceneName
                @Suppress("UNCHECKED_CAST")
                (sceneNameTitle(name) as (Composer, Int) -> Unit)(composer, 1)
            }
            else -> throw IllegalArgumentException("TopBarTitle kind $kind has no title")
        }
    }

    private fun sceneNameTitle(name: String): @Composable () -> Unit = {
        Text(name, style = LocalSkapaTypesets.current.heading.small, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

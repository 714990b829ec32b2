@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.settings.ui.SettingsScreenContent
import app.ui2.ReleaseNotesItem

/**
 * A compiled list item (scope, composer, changed) that runs [action] when tapped; [kind] says which row it draws.
 * Kind 25: the update screen's "Release notes" row (app.settings.ui.SettingsScreenContent mode 0, its first
 * action).
 */
class ActionContent(private val action: (() -> Unit)?, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            25 -> invokeComposable(composer) {
                SettingsScreenContent.ReleaseNotesItem(onShowReleaseNotes = { action?.invoke() })
            }
        }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package obmetix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui2.ObmeTixScreens

/**
 * A settings row's restart: recomposes ObmeTixScreens.SettingsItem with the values the pass that
 * set it resolved (defaults applied) and its changed and default flags.
 */
class SettingsItemRecomposer(
    private val iconRes: Int,
    private val title: String?,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val annotatedTitle: AnnotatedString?,
    private val subtitle: String?,
    private val annotatedSubtitle: AnnotatedString?,
    private val subtitleColor: Long,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ObmeTixScreens.SettingsItem(
            iconRes, title, modifier, enabled, annotatedTitle, subtitle, annotatedSubtitle, subtitleColor, onClick,
            composer, updateChangedFlags(changed or 1), defaults,
        )
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.compose5.SectionTitle
import app.ui2.AppTheme

/**
 * One text item of a screen's lazy list (a compiled composable body, scope first): [kind] picks its
 * role. 2 and 14 are a screen's title (device selection, ObmeTix), 8 a list's section header (the
 * users), 10 an action label (the trigger screen's header action), and 3, 9 and 15 the body text
 * under them (subtitle, trigger text, description).
 */
class ContentRenderer(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)
        invokeComposable(composer) {
            when (kind) {
                2, 14 -> Text(text, modifier, color = AppTheme.colors.textPrimary, style = LocalTypography.current.heading.primary)
                8 -> SectionTitle(text)
                10 -> Text(text, modifier, color = AppTheme.colors.accent, style = LocalTypography.current.body.label)
                else -> Text(text, modifier, color = AppTheme.colors.textSecondary, style = LocalTypography.current.body.regular)
            }
        }
    }
}

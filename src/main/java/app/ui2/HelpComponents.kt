@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import hub.onboarding.HelpFoldableItem

/**
 * The pieces of a help screen (paragraphs, links and foldable questions) for the hand-lowered
 * screens that pass the composer themselves; each is composed again as a whole.
 */
object HelpComponents {

    /** A paragraph of body text. */
    @JvmStatic
    fun Paragraph(changed: Int, composer: Composer, modifier: Modifier, text: String) {
        invokeComposable(composer) { ParagraphText(text, modifier) }
    }

    /** [text] as an underlined link in the link colour; a tap calls [onClick]. */
    @JvmStatic
    fun LinkText(changed: Int, defaults: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier, text: String) {
        invokeComposable(composer) { Link(text, modifier, onClick) }
    }

    /**
     * A question of [item] with an arrow; a tap on the row calls [onClick] (it opens or closes the
     * item). While the item is open its answer follows, with its link when it has one.
     */
    @JvmStatic
    fun FoldableItem(modifier: Modifier?, item: HelpFoldableItem, onClick: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Column((modifier ?: Modifier).fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.title.text(),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textPrimary,
                        style = LocalAppTypography.current.title.regular,
                    )
                    Icon(
                        imageVector = if (item.open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null,
                        tint = AppTheme.colors.iconColor,
                    )
                }
                if (item.open) {
                    ParagraphText(item.text.text(), Modifier.padding(bottom = Dimens.spacingMedium))
                    val link = item.link
                    val onLinkClicked = item.onLinkClicked
                    if (link != null && onLinkClicked != null) {
                        Link(link.text(), Modifier.padding(bottom = Dimens.spacingMedium), onLinkClicked)
                    }
                }
                AppDivider()
            }
        }
    }

    @Composable
    private fun ParagraphText(text: String, modifier: Modifier) =
        Text(text = text, modifier = modifier, color = AppTheme.colors.textSecondary, style = LocalAppTypography.current.body.regular)

    @Composable
    private fun Link(text: String, modifier: Modifier, onClick: () -> Unit) = BodyLink(text, modifier, onClick)
}

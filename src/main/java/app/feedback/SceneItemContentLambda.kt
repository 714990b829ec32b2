/*
 * Renders one part of a scene card, chosen by kind. Kind 0 draws the title as a label with bottom
 * padding. Any other kind draws a column with the optional description and a row of badge colors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui.compose5.getColorResId
import app.ui.compose5.showColorRow

class SceneItemContentLambda(
    private val item: SceneItem,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((p2 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
        when (kind) {
            0 -> ComposeVariants.primary.textFieldLabel(
                text = item.title,
                modifier = Modifier.padding(bottom = Dimens.screenPadding),
            )
            else -> Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
            ) {
                item.description?.let { description ->
                    ComposeVariants.primary.textFieldLabel(
                        text = description,
                        color = ThemeColorProvider.secondaryColor,
                    )
                }
                if (item.badgeColors.isNotEmpty()) {
                    // Duplicates are dropped before the lookup, so colors [A, A, B] give two
                    // entries; an empty list draws no row at all.
                    showColorRow(item.badgeColors.distinct().map { getColorResId(it) })
                }
            }
        }
        }
    }
}

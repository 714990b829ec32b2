@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/** Info cards in the compiled call form the hand-lowered screens use. */
object InfoCards {

    /**
     * A tappable card with [title] over [description] (each left out when null); a tap calls
     * [onClick].
     */
    @JvmStatic
    fun InfoCard(
        modifier: Modifier,
        title: String?,
        description: String?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            ClickableCard(modifier = modifier, onClick = onClick, contentPadding = PaddingValues(Dimens.large)) {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingTiny)) {
                    if (title != null) TextVariant.Title.Text(title)
                    if (description != null) TextVariant.Body.Text(description)
                }
            }
        }
    }
}

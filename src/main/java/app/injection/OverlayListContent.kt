package app.injection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.overlay.OverlayButtons
import app.ui2.PrimaryButton
import app.ui2.TextVariant

/**
 * The list form of an overlay's body (a LazyColumn's content, so a long text scrolls): its headline and body as
 * list items, then its buttons. Two forms, one per caller:
 * - (action, variant), FullscreenOverlayContent's list variants 0, 1, 2 and 5: the texts of that overlay's column
 *   variants 3, 4, 6 and its last layout (in that order), and one primary button that runs [onPrimary];
 * - (kind, onConfirm, onCancel), OverlayContent's kind 1: the heading of its kind 0 with the confirm/cancel pair.
 */
class OverlayListContent private constructor(
    private val onPrimary: () -> Unit,
    private val onSecondary: (() -> Unit)?,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    constructor(action: () -> Unit, variant: Int) : this(action, null, variant)

    constructor(kind: Int, onConfirm: () -> Unit, onCancel: () -> Unit) : this(onConfirm, onCancel, kind)

    override fun invoke(scope: LazyListScope) {
        val textModifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.screenPadding)
        val secondary = onSecondary
        if (secondary != null) {
            scope.item { TextVariant.TITLE.Heading(text = stringResource(2132020212), modifier = textModifier) }
            scope.item {
                OverlayButtons(stringResource(2132018981), stringResource(2132020211), onPrimaryClick = onPrimary, onSecondaryClick = secondary)
            }
            return
        }
        // headline, body and button texts of the matching column layout
        val (headline, body, button) = when (kind) {
            0 -> Triple(2132020206, 2132020205, 2132017204)
            1 -> Triple(2132018742, 2132018741, 2132018980)
            2 -> Triple(2132017771, 2132017770, 2132019226)
            else -> Triple(2132018742, 2132018237, 2132018980)
        }
        scope.item { TextVariant.Headline(stringResource(headline), textModifier) }
        scope.item { TextVariant.Body(stringResource(body), textModifier) }
        scope.item {
            PrimaryButton(
                text = stringResource(button),
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding),
                onClick = onPrimary,
            )
        }
    }
}

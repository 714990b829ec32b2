/*
 * Renders one of several confirm-or-cancel overlay layouts, chosen by the integer kind given at
 * construction. The caller builds an instance with a modifier, the two callbacks and kind, and
 * invoking it inside a composable emits the chosen layout. Because kind never changes, one
 * instance always shows the same layout. The column layouts send their primary action to onConfirm
 * and their secondary action to onCancel, while the list layout passes both callbacks on to
 * OverlayListContent. All text comes from string resources and all spacing from the shared Dimens
 * tokens.
 */
package app.injection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.buttons.AppButton
import app.ui.buttons.style.PrimaryButtonStyle
import app.ui.buttons.style.SecondaryButtonStyle
import app.ui.colors.TextColors
import app.ui.overlay.OverlayButtons
import app.ui.text.TextVariant

/**
 * Holds the caller's modifier, both callbacks and kind; the modifier is applied only to each
 * layout's outermost container, while inner elements start from a fresh Modifier.
 */
class OverlayContent(private val modifier: Modifier, private val onConfirm: Function0<Unit>, private val onCancel: Function0<Unit>, private val kind: Int) {
    /**
     * Must run during composition because it reads string resources and uses remember; the branch
     * is re-evaluated on each recomposition but always lands on the same layout.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Kinds 0 through 3 have their own layouts; any other value, negative included, falls to
        // the last branch.
        when (kind) {
            // Fills the width but wraps its height, so the overlay is only as tall as its heading
            // plus the button row.
            0 -> Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
                TextVariant.TITLE.Heading(
                    text = stringResource(2132020212),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.screenPadding)
                )
                // OverlayButtons takes the primary label first and the secondary label second;
                // kinds 0, 2 and the fallback share the same primary label resource and differ
                // only in the secondary one.
                OverlayButtons(
                    stringResource(2132018981),
                    stringResource(2132020211),
                    onPrimaryClick = onConfirm,
                    onSecondaryClick = onCancel
                )
            }
            // The only scrolling layout. Its rows come from OverlayListContent, and remember keyed
            // on both callbacks keeps the same content lambda across recompositions until either
            // callback changes. Top content padding and spacingSmall between rows frame the list.
            1 -> LazyColumn(
                modifier = modifier.fillMaxWidth(),
                contentPadding = PaddingValues(top = Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
                horizontalAlignment = Alignment.Start,
                content = remember(onConfirm, onCancel) { OverlayListContent(0, onConfirm, onCancel) }
            )
            // Same shape as kind 0, with a body paragraph between the heading and the button row.
            2 -> Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
                TextVariant.TITLE.Heading(
                    text = stringResource(2132020599),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.screenPadding)
                )
                TextVariant.BODY.Paragraph(
                    text = stringResource(2132020598),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.screenPadding)
                )
                OverlayButtons(
                    stringResource(2132018981),
                    stringResource(2132020999),
                    onPrimaryClick = onConfirm,
                    onSecondaryClick = onCancel
                )
            }
            // Uses the caller's modifier unchanged, without forcing full width or wrapped height,
            // so the caller decides this layout's size.
            3 -> Column(modifier = modifier) {
                // Padding is applied before fillMaxWidth, so the heading fills the width that
                // remains after the horizontal inset.
                TextVariant.TITLE.Heading(
                    text = stringResource(2132019908),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.spacingLarge).fillMaxWidth()
                )
                // Drawn in the secondary text color with a spacingSmall top gap instead of the
                // screenPadding gap used by the other layouts.
                TextVariant.BODY.Paragraph(
                    text = stringResource(2132019907),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.spacingSmall).fillMaxWidth(),
                    color = TextColors.Secondary
                )
                // This spacer adds to the first button's own spacingLarge top padding, so the gap
                // above the buttons is spacingMedium plus spacingLarge.
                Spacer(Modifier.height(Dimens.spacingMedium))
                // Built directly instead of through OverlayButtons. Because fillMaxWidth comes
                // before the padding, the button's slot spans the full width and the padding
                // insets the button within it.
                AppButton(
                    text = stringResource(2132018915),
                    modifier = Modifier.fillMaxWidth().padding(start = Dimens.screenPadding, top = Dimens.spacingLarge, end = Dimens.screenPadding),
                    style = PrimaryButtonStyle,
                    onClick = { onConfirm() }
                )
                // Secondary style, set spacingMedium below the primary button; its click calls
                // onCancel.
                AppButton(
                    text = stringResource(2132020052),
                    modifier = Modifier.fillMaxWidth().padding(start = Dimens.screenPadding, top = Dimens.spacingMedium, end = Dimens.screenPadding),
                    style = SecondaryButtonStyle,
                    onClick = { onCancel() }
                )
            }
            else -> Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
                // Fallback for any kind other than 0 to 3: a heading and the button row, like kind
                // 0 but with its own heading and secondary label.
                TextVariant.TITLE.Heading(
                    text = stringResource(2132020251),
                    modifier = Modifier.padding(horizontal = Dimens.screenPadding).padding(top = Dimens.screenPadding)
                )
                OverlayButtons(
                    stringResource(2132018981),
                    stringResource(2132018152),
                    onPrimaryClick = onConfirm,
                    onSecondaryClick = onCancel
                )
            }
        }
    }
}

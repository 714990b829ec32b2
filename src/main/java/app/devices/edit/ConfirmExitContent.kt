/*
 * Draws the confirm-exit dialog's body in Compose: a heading, a secondary-coloured body text and a
 * two-button row, with every string resource taken from the dialog's uiContent. Render draws the
 * body directly when mode is 0; any other mode draws the same body inside AppTheme. The top button
 * runs ConfirmExitCallback mode 1, which posts the dialog's exit action to the main thread. The
 * bottom button runs mode 2, which clears NAV_STACK_EXTRA on the current back stack entry and
 * dismisses the dialog.
 */
package app.devices.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui2.AppTheme
import app.ui2.DualLabelRow
import app.ui2.stringResource
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmExitDialog

internal class ConfirmExitContent(
    private val dialog: ConfirmExitDialog,
    private val mode: Int,
) {
    @Composable
    fun Render() {
        if (mode == 0) {
            Body()
        } else {
            // Non-zero modes hand off to a mode-0 instance for the same dialog, so only the theme
            // wrapper differs between the two paths.
            AppTheme { ConfirmExitContent(dialog, 0).Body() }
        }
    }

    @Composable
    private fun Body() {
        val content = dialog.uiContent
        Column(
            modifier = Modifier.fillMaxWidth(1.0f)
                .background(AppTheme.colors.surface),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingItem),
        ) {
            // Text styles come from a composition local, so they follow the nearest provider above
            // this composable.
            val typesets = SkapaTypesetFactory.typesetsLocal.current
            Text(
                text = stringResource(
                    content
                        .confirmDialogTitleRes,
                ),
                modifier = Modifier
                    .padding(top = Dimens.SpacingTop)
                    .padding(horizontal = Dimens.SpacingStart),
                style = typesets.heading.style,
            )
            Text(
                text = stringResource(
                    content
                        .confirmDialogTextRes,
                ),
                modifier = Modifier.padding(horizontal = Dimens.SpacingStart),
                color = AppTheme.colors.textSecondary,
                style = typesets.body.style,
            )

            DualLabelRow(
                topLabel = stringResource(
                    content
                        .confirmExitExitButtonTextRes,
                ),
                bottomLabel = stringResource(
                    content
                        .confirmExitContinueButtonTextRes,
                ),
                topOnClick = remember(dialog) {
                    // remember(dialog) keeps one callback object across recompositions while the
                    // dialog is unchanged; the let wraps it in a lambda because the callback
                    // returns Any?.
                    ConfirmExitCallback(
                        dialog,
                        1,
                    )
                }.let { exit -> { exit() } },
                bottomOnClick = remember(dialog) {
                    // Mode 2 clears the saved navigation stack extra before dismissing, so the
                    // screen underneath does not pick it up again.
                    ConfirmExitCallback(
                        dialog,
                        2,
                    )
                }.let { stay -> { stay() } },
            )
        }
    }
}

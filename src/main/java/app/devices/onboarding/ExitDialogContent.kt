/*
 * Draws the exit confirmation content of the add-product flow's dialog in Compose and routes its
 * two buttons back to that dialog. Kind 0 builds the body: a title, a line of text with an icon,
 * and a two-label row whose labels call the dialog's confirm and cancel handlers. Any other kind
 * wraps a kind-0 instance in AppTheme, so the body reads colors and typography from that theme.
 * The file-level suppression lets the two-argument invoke reach invokeComposableForResult from the
 * Compose runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui.IconText
import app.ui2.DualLabelRow
import app.ui2.appColors
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.ExitAddProductFlowDialog

class ExitDialogContent(
    private val dialog: ExitAddProductFlowDialog,
    private val kind: Int,
) : @Composable () -> Unit {
    /**
     * The erased form a content slot (AppTheme's, through MaterialTheme) calls its body by (composer, changed): the
     * compose compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?): Any? =
        invokeComposableForResult(p1 as Composer) { invoke() }

    @Composable
    override fun invoke() {
        // The themed branch creates a new kind-0 instance on each composition. That instance holds
        // only the same dialog, so the content drawn is the same every time.
        when (kind) {
            0 -> {
                // fillMaxSize makes the column take all the space the dialog gives it. spacedBy
                // puts Dimens.itemSpacing between the three children, not before the first.
                Column(
                    Modifier.fillMaxSize().background(appColors().background),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                ) {
                    // The title gets top padding as well as side padding, so only it is pushed
                    // down from the top edge.
                    Text(
                        text = stringResource(id = 2132018771),
                        modifier = Modifier
                            .padding(top = Dimens.sectionTopPadding)
                            .padding(horizontal = Dimens.horizontalPadding),
                        style = AppTheme.typography.titleLarge
                    )

                    // IconText takes the text, then a drawable resource id, then the modifier. The
                    // icon and the text share the secondary content color.
                    IconText(
                        stringResource(id = 2132018770),
                        2131231369,
                        Modifier.padding(horizontal = Dimens.horizontalPadding),
                        iconTint = appColors().secondaryContent,
                        textColor = appColors().secondaryContent
                    )

                    // Tapping the top label calls onExitConfirmed and tapping the bottom label
                    // calls onExitCancelled. The lambdas run only on a tap, never during
                    // composition.
                    DualLabelRow(
                        topLabel = stringResource(id = 2132018966),
                        bottomLabel = stringResource(id = 2132018981),
                        topOnClick = {
                            dialog.onExitConfirmed()
                        },
                        bottomOnClick = {
                            dialog.onExitCancelled()
                        }
                    )
                }
            }
            // Wraps the dialog content in the app theme
            else -> AppTheme(content = ExitDialogContent(dialog, 0))
        }
    }
}

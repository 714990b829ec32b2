/*
 * Draws one of four fixed action layouts inside a Compose content slot, built from string and
 * drawable resources with the theme's dimensions, colours and typesets. The class implements a
 * composable function type, so an instance can be passed where a one-argument composable lambda is
 * expected. Each layout routes its actions to the two callbacks fixed at construction, so the same
 * screen logic can drive different dialogs.
 */
package app.injection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.components.ActionIcons
import app.ui.layout.BasicText
import app.ui2.AppTheme
import app.ui2.ButtonRow
import app.ui2.DualLabelRow
import app.ui2.InlineIconText
import app.ui2.LabeledItemList
import app.ui2.stringResource
import compose2.PanelButton
import compose2.ToolbarButton
import com.selravik.system2.R

/**
 * Composable content slot shared by several screens. [kind] selects the content that is shown; the two
 * callbacks are wired to that content's primary and secondary actions.
 */
class ScreenContentLambda3(
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        // Any kind other than 0, 1 or 2, negative values included, falls through to the else
        // branch.
        when (kind) {
            // The first label (reset) calls onPrimaryClick and the second calls onSecondaryClick.
            0 -> DualLabelRow(
                label1 = stringResource(R.string.reset_all_vacuums),
                label2 = stringResource(R.string.enter_stations_info),
                onLabel1Click = onPrimaryClick,
                onLabel2Click = onSecondaryClick,
            )
            1 -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimens.b),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BasicText(
                    text = stringResource(R.string.what_is_this_dialog_positive_button),
                    modifier = Modifier.padding(vertical = Dimens.d, horizontal = Dimens.f),
                    style = SkapaTypesetFactory.getCurrentTypesets().heading.d,
                )
                // The icon and the text both take the theme's l0 colour, so changing one without
                // the other breaks their match.
                InlineIconText(
                    text = stringResource(R.string.kitchen_controls_what_is_this_info),
                    iconLeft = R.drawable.information_outline,
                    modifier = Modifier.padding(horizontal = Dimens.f),
                    iconTint = AppTheme.c().l0,
                    textColor = AppTheme.c().l0,
                    typeSet = SkapaTypesetFactory.getCurrentTypesets().body.X,
                )
                // Here the cancel label is the primary action and edit the secondary one. This is
                // the reverse of kind 2, where edit is primary, so swapping the callbacks at one
                // call site changes the meaning of only one layout.
                DualLabelRow(
                    label1 = stringResource(R.string.cancel_button),
                    label2 = stringResource(R.string.edit_flow_edit_button),
                    onLabel1Click = { onPrimaryClick() },
                    onLabel2Click = { onSecondaryClick() },
                )
            }
            // The edit button goes in as the leading toolbarButton1 and calls onPrimaryClick. The
            // close button is the only entry of toolbarButtons and calls onSecondaryClick.
            2 -> LabeledItemList(
                label = stringResource(R.string.toolbar_help_button_desc),
                toolbarButton1 = ToolbarButton(
                    resId = R.drawable.edit,
                    label = R.string.edit_flow_edit_button,
                    type = ActionIcons,
                    onClick = onPrimaryClick,
                ),
                toolbarButtons = listOf(
                    ToolbarButton(
                        resId = R.drawable.close,
                        label = R.string.close_button,
                        type = ActionIcons,
                        onClick = { onSecondaryClick() },
                    )
                ),
            )
            else -> {
                // These texts emit straight into the caller's layout with no Column around them,
                // so their arrangement depends on the parent of this slot. No click handler is
                // passed to them here; the callbacks reach only the ButtonRow below.
                ButtonState.primary.BasicButton(
                    text = stringResource(R.string.delete_all_vacuums),
                )
                ButtonState.secondary.BasicButton(
                    text = stringResource(R.string.delete_all_vacuums_message),
                )
                // The Dimens.d gap separates the two texts from the action row.
                Spacer(modifier = Modifier.height(Dimens.d))
                // The delete button calls onPrimaryClick and the edit button calls
                // onSecondaryClick, matching the primary-destructive order of kind 2.
                ButtonRow(button1 = PanelButton(
                    label = stringResource(R.string.delete_all_vacuums_button),
                    onclick = { onPrimaryClick() },
                ), button2 = PanelButton(
                    label = stringResource(R.string.edit_flow_edit_button),
                    onclick = { onSecondaryClick() },
                ))
            }
        }
    }
}

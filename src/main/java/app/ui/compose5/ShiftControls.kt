/*
 * Builds a shift navigation row and a contact screen. The row places previous and next buttons
 * around an optional date label, and it locks or dims them while loading or while the shift
 * switcher is open. The contact screen gets its state from a Hilt-provided DeviceTypeViewModel and
 * passes it, with the caller's RenleVelHandler, to a layout that draws items and a bottom contact
 * button.
 */
@file:JvmName("ShiftControls")

package app.ui.compose5

import app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.devicetype.DeviceTypeViewModel
import app.help.offline.RenleVelHandler
import help.offline.RenleVelUiState
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui.components.ActionIcons
import app.ui.components.ComponentSize
import app.ui.components.ItemStyleDefault
import compose2.PanelButton

@Composable
internal fun ShiftNavigation(
    modifier: Modifier,
    datePill: String?,
    hasPreviousShift: Boolean,
    hasNextShift: Boolean,
    isLoading: Boolean,
    showShiftSwitcher: Boolean,
    shiftDataBack: ()-> Unit,
    shiftDataForward: ()-> Unit
){
    // A direction is enabled only if a shift exists there and the row is idle. For example,
    // hasPreviousShift = true with showShiftSwitcher = true still disables the previous button.
    val enablePrev =  hasPreviousShift && !isLoading && !showShiftSwitcher
    val enableNext =  hasNextShift && !isLoading && !showShiftSwitcher

    // SpaceBetween pins the buttons to both edges, so a null datePill leaves nothing between them.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ){
        ShiftButton(
            icon = R.drawable.ic_arraow_left,
            onClick = shiftDataBack,
            enabled = enablePrev
        )

        datePill?.let {
            // dimmed is passed as a lambda that uses the same loading and switcher condition that
            // disables the buttons.
            AppTheme.OnDarkSecondary.styledText(
                text = it,
                modifier = Modifier
                    .padding(vertical = Dimens.spacingMedium),
                dimmed = { isLoading || showShiftSwitcher }
            )
        }

        ShiftButton(
            icon = R.drawable.ic_arrow_right,
            onClick = shiftDataForward,
            enabled = enableNext
        )
    }
}

@Composable
private fun ShiftButton(icon: Int, onClick: ()-> Unit, enabled: Boolean) {
    // Draws a small icon button with no label.
    ActionButton(
        iconRes = icon,
        label = null,
        modifier = Modifier
            .padding(all = Dimens.spacingSmall),
        enabled = enabled,
        variant = ActionIcons,
        size = ComponentSize.Small,
        onClick = onClick
    )
}

@Composable
private fun ContactEntry(
    state: RenleVelUiState,
    onContact: RenleVelHandler
) {
    // The bottom button calls a remembered reference to onContact.onContact, which is rebuilt only
    // for a new handler. The body comes from renleVelItems(state).
    TopBarLayout.Content(
        topBar = TopBar(
            content = { RenleVelTopBar(onContact) }
        ),
        moreButton = Buttons(
            bottom = PanelButton(
                label = stringResource(R.string.btn_contact_to_the_broker),
                variant = ItemStyleDefault,
                onClick = remember(onContact) { onContact::onContact }
            )
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        paddingValues = PaddingValues(horizontal = Dimens.spacingXLarge),
    ) {
        renleVelItems(state)
    }
}

@Composable
internal fun ContactScreen(
    onContact: RenleVelHandler,
) {
    val viewModel: DeviceTypeViewModel = hiltViewModel()
    // collectAsStateWithLifecycle updates state only while the lifecycle is at least STARTED, and
    // each new value recomposes ContactEntry.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    ContactEntry(
        state = state,
        onContact = onContact
    )
}

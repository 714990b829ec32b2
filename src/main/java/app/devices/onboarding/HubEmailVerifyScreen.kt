/*
 * Renders one of four Compose UIs chosen by an integer mode: a labeled option row driven by a
 * callback, a labeled option row driven by a room-device selection view model, an email
 * verification card, or a tinted icon. The two secondary constructors fix the mode at 3 or 0 and
 * place their arguments into the untyped payload and target slots, while modes 1 and 2 are
 * reachable only through the primary constructor. Calling the instance as a composable casts
 * payload and target to the types that mode expects, so each mode must be paired with matching
 * objects.
 */
package app.devices.onboarding

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.rooms.state.SingleRoomDevicesSelectionState
import app.rooms.state.SingleRoomDevicesSelectionViewModel
import app.settings.ui.ObmeTixViewModel
import app.ui2.AppTheme as AppColors
import app.tokens.LocalAppTypography
import app.tokens.Spacing
import app.ui2.AppTheme
import app.ui2.IconBadge
import app.ui2.IconTextButton
import app.ui2.LabeledOptionRow
import app.ui2.screenWindowInsets
import app.ui2.windowPadding
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.EmailVerifyState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState

/**
 * Payload carries display data (a string, a selection state or a UI state) and target carries the
 * action source (a callback, view model or vector), depending on mode. Enabled either switches a
 * label, disables a control or changes a tint.
 */
class HubEmailVerifyScreen(
    private val payload: Any?,
    private val target: Any?,
    private val enabled: Boolean,
    private val mode: Int,
) {
    /**
     * Icon mode: the description goes into payload and the vector into target, so invoke reaches
     * the else branch and draws an Icon.
     */
    constructor(icon: ImageVector, contentDescription: String?, enabled: Boolean) :
        this(contentDescription, icon, enabled, 3)

    /**
     * Callback row mode: text sits in payload, where only whether it is null is read, to set the
     * selected flag.
     */
    constructor(text: String?, enabled: Boolean, onClick: () -> Unit) :
        this(text, onClick, enabled, 0)

    @Composable
    operator fun invoke() {
        // Any mode other than 0, 1 or 2 falls through to the icon branch, so an unexpected value
        // ends in a cast of target to ImageVector.
        when (mode) {
            0 -> {
                // The cast only checks that target is a zero-argument function, because the Unit
                // return type is erased at runtime.
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                // The label resource switches on enabled, and the row shows as selected whenever
                // payload is non-null. Enabled is not passed to the row itself.
                LabeledOptionRow(
                    label = stringResource(
                        if (enabled) R.string.subscription_subscriptionPopUpSubtitle else 2132018949
                    ),
                    selected = (payload as String?) != null,
                    onClick = { onClick() },
                )
            }
            1 -> {
                val viewModel = target as SingleRoomDevicesSelectionViewModel
                // Selected once the selection state holds at least one room device. A click goes
                // straight to the view model's onNextClicked.
                LabeledOptionRow(
                    label = stringResource(R.string.subscription_subscriptionPopUpSubtitle),
                    selected = (payload as SingleRoomDevicesSelectionState).roomDevices.isNotEmpty(),
                    enabled = enabled,
                    onClick = viewModel::onNextClicked,
                )
            }
            2 -> {
                // Both casts run on each recomposition, so mode 2 needs an ObmeTixUiState payload
                // and an ObmeTixHolder target, and a ClassCastException is thrown otherwise.
                val uiState = payload as ObmeTixUiState
                val viewModel = target as app.settings.ui.ObmeTixHolder
                // The card spans the full width, respects the screen window insets and paints a
                // rounded background using the theme corner radius.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowPadding(screenWindowInsets())
                        .background(colorResource(2131099859), RoundedCornerShape(Spacing.cornerRadius)),
                ) {
                    // Decorative image with no content description, pinned to the top-end corner
                    // and scaled to fill a fixed height.
                    Image(
                        painter = painterResource(2131230913),
                        contentDescription = null,
                        modifier = Modifier.height(dimensionResource(2131165284)).align(Alignment.TopEnd),
                        contentScale = ContentScale.FillHeight,
                    )
                    Column(modifier = Modifier.fillMaxWidth().padding(Spacing.contentPadding)) {
                        IconBadge(2131231186, AppTheme.colors.accent, AppTheme.colors.accentContainer)
                        // Title, body and button all branch on the same emailState: VERIFIED picks
                        // one set of strings, and every other state shares the second set.
                        Text(
                            text = stringResource(
                                when (uiState.emailState) {
                                    EmailVerifyState.VERIFIED -> R.string.smart_Infomation_Verify_Email_subtext_not_verified_one
                                    else -> R.string.room_create_google_home_success_title
                                }
                            ),
                            modifier = Modifier.padding(top = Spacing.sectionSpacing),
                            style = LocalAppTypography.current.heading.large.copy(
                                color = AppColors.palette.textPrimary,
                            ),
                        )
                        Text(
                            text = when (uiState.emailState) {
                                // The verified message is formatted with the stored email, and a
                                // null email is replaced before formatting so the argument is
                                // never null.
                                EmailVerifyState.VERIFIED -> stringResource(R.string.smart_Infomation_Verify_Email_subtext_not_verified, uiState.email ?: "")
                                else -> stringResource(R.string.room_create_google_home_success_message)
                            },
                            modifier = Modifier.padding(top = Spacing.textSpacing),
                            style = LocalAppTypography.current.body.medium.copy(
                                color = AppColors.palette.textPrimary,
                            ),
                        )
                        // The same onEmailActionClicked call fires in both states. Only the label
                        // changes, and enabled gates the button.
                        IconTextButton(
                            stringResource(
                                when (uiState.emailState) {
                                    EmailVerifyState.VERIFIED -> R.string.settings_change_email_address
                                    else -> R.string.place_Swap_add_place_Help_RowText
                                }
                            ),
                            Modifier.fillMaxWidth().padding(top = Spacing.sectionSpacing),
                            enabled,
                            onClick = { viewModel.onEmailActionClicked() },
                        )
                    }
                }
            }
            else ->
                Icon(
                    imageVector = target as ImageVector,
                    contentDescription = payload as String?,
                    tint = if (enabled) AppTheme.colors.primary else AppTheme.colors.secondary,
                )
        }
    }
}

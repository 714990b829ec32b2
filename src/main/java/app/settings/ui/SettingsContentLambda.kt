/*
 * Hosts five Compose bodies behind one invoke, picking one by classId and casting the four untyped
 * slots to the parameters that body needs. Callers either fill the slots directly through the
 * primary constructor, in an order specific to each body, or use one of the two secondary
 * constructors, which place typed arguments into the slots for ids 1 and 2. Id 0 builds the
 * user-profiles bottom sheet, 1 the e-mail submit button and 2 the hint-and-action column. Id 3
 * and every other id delegate to the scheduler room and device selection sections.
 */
@file:Suppress("UNCHECKED_CAST")

package app.settings.ui

import app.roomdevices.RoomWithDevices
import app.tokens.Dimens
import app.ui.ClickGuard
import app.ui.DismissibleHint
import app.ui.compose5.SecondaryButton
import app.ui2.PrimaryButton
import app.ui2.schedulerDeviceSelectionSection
import app.ui2.schedulerRoomSelectionSection
import android.util.Patterns
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope

/**
 * The four fields have no fixed meaning: each classId reads them in a different order, so a slot
 * holding the wrong type fails only when invoke casts it.
 */
@OptIn(ExperimentalMaterialApi::class)
class SettingsContentLambda(
    val viewModel: Any?,
    val listState: Any?,
    val context: Any?,
    val onAction: Any?,
    val classId: Int
) {

    /**
     * Puts email in viewModel, keyboardController in listState, loading in context and onSubmit in
     * onAction, matching the casts in branch 1.
     */
    constructor(
        loading: MutableState<Boolean>,
        email: MutableState<TextFieldValue>,
        keyboardController: SoftwareKeyboardController?,
        onSubmit: (String) -> Unit
    ) : this(email, keyboardController, loading, onSubmit, 1)

    /**
     * Puts onSecondaryAction in viewModel, onDismiss in listState, visible in context and scope in
     * onAction, matching the casts in branch 2.
     */
    constructor(
        visible: MutableState<Boolean>,
        onSecondaryAction: (() -> Unit)?,
        scope: CoroutineScope,
        onDismiss: () -> Unit
    ) : this(onSecondaryAction, onDismiss, visible, scope, 2)

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                UserProfilesSheetLayout(
                    fragment = listState as UserProfilesFragment,
                    sheetState = viewModel as ModalBottomSheetState,
                    uiState = context as MutableState<UserProfilesUiState>,
                    scope = onAction as CoroutineScope
                )
            }

            1 -> {
                EmailSubmitButton(
                    loading = context as State<Boolean>,
                    email = viewModel as State<TextFieldValue>,
                    keyboardController = listState as SoftwareKeyboardController?,
                    onSubmit = onAction as (String) -> Unit,
                )
            }

            2 -> {
                SheetActions(
                    visible = context as MutableState<Boolean>,
                    onSecondaryAction = viewModel as (() -> Unit)?,
                    onDismiss = listState as () -> Unit,
                    scope = onAction as CoroutineScope,
                )
            }

            // Only id 3 picks the room section; every other unmatched id, negatives included,
            // falls to the device section in the else branch.
            3 -> {
                schedulerRoomSelectionSection(
                    eventSink = viewModel as MultipleSelectGroupHeaderOfflineMode,
                    wrapperDeviceRoom = listState as RoomWithDevices,
                    selectedDevices = context as Set<String>,
                    onAction = onAction as (Any?, Any?) -> Unit,

                    )
            }

            else -> {
                schedulerDeviceSelectionSection(
                    eventSink = viewModel as MultipleSelectGroupHeaderOfflineMode,
                    device = listState as Device,
                    selectedDeviceCodes = context as Set<String>,
                    onAction = onAction as (Any?) -> Unit,

                    )
            }
        }
    }

    @Composable
    private fun UserProfilesSheetLayout(
        fragment: UserProfilesFragment,
        sheetState: ModalBottomSheetState,
        uiState: MutableState<UserProfilesUiState>,
        scope: CoroutineScope
    ) {
        // cornerRadius and the separate topEnd lookup read the same dimension resource, so both
        // rounded corners match.
        val cornerRadius = dimensionResource(2131166124)
        // The sheet content and the screen behind it share sheetState and uiState, and the screen
        // also gets the coroutine scope it needs to call show on the sheet.
        ModalBottomSheetLayout(
            sheetContent = { UserProfilesSheetContent(fragment, sheetState, uiState)(this, currentComposer, 0) },
            modifier = Modifier,
            sheetState = sheetState,
            // only the top corners are rounded
            sheetShape = RoundedCornerShape(
                topStart = cornerRadius,
                topEnd = dimensionResource(2131166124),
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            scrimColor = colorResource(2131099813),
            content = { UserProfilesComposable2(scope, uiState, sheetState, fragment)() }
        )
    }

    @Composable
    private fun EmailSubmitButton(
        loading: State<Boolean>,
        email: State<TextFieldValue>,
        keyboardController: SoftwareKeyboardController?,
        onSubmit: (String) -> Unit
    ) {
        val label = stringResource(2132021060)
        // Both State values are read during composition, so the button recomposes when loading or
        // the typed text changes.
        val isLoading = loading.value
        val text = email.value.text
        // the button is only enabled for a well-formed e-mail address
        val enabled = !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
        // Keyed only on the controller and the callback, this lambda is not rebuilt as the user
        // types; it reads email.value when clicked, so the latest text is submitted.
        val onClick = remember(keyboardController, onSubmit) {
            {
                // The keyboard is hidden before submitting; a null controller skips this step.
                keyboardController?.hide()
                onSubmit(email.value.text)
            }
        }
        PrimaryButton(
            text = label,
            enabled = enabled,
            isLoading = isLoading,
            onClick = onClick
        )
    }

    @Composable
    private fun SheetActions(
        visible: MutableState<Boolean>,
        onSecondaryAction: (() -> Unit)?,
        onDismiss: () -> Unit,
        scope: CoroutineScope
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Dimens.horizontalPadding)
                .padding(vertical = Dimens.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // Remembered across recompositions of the column, so every click of the secondary
            // button goes through the same ClickGuard instance.
            val clickGuard = remember { ClickGuard() }
            // The hint fades and expands in or out with visible.value; DismissibleHint gets the
            // same MutableState, scope and onDismiss to act on.
            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                DismissibleHint(visible = visible, onDismiss = onDismiss, scope = scope)
            }
            // Without a secondary action the column holds only the hint.
            if (onSecondaryAction != null) {
                val buttonModifier = Modifier.fillMaxWidth()
                val label = stringResource(2132019772)
                // Re-created only when the guard or the action changes; it hands the action to the
                // guard instead of calling it directly.
                val onClick = remember(clickGuard, onSecondaryAction) {
                    {
                        clickGuard.processEvent(onSecondaryAction)
                    }
                }
                SecondaryButton(
                    text = label,
                    modifier = buttonModifier,
                    onClick = onClick
                )
            }
        }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmMultifileClass
@file:JvmName("ScreenScaffoldsKt")

package app.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

// The scaffold composables in the forms the compiled Java bodies call them through the ScreenScaffoldsKt facade
// (names and parameter lists as those calls give them; no default parameters, so no defaults mask is expected).

/** A screen's top bar: [title] with a back button (ReorderRoomsContent.java: the rooms reorder screen). */
@Composable
fun topBarScreen(title: @Composable () -> Unit, onBack: () -> Unit) = TopBarWithTitleAndBack(title, onBack)

/** The unsaved-changes dialog (DualActionLambda.java's last kind): [DeleteConfirmationDialogOverlay]. */
@Composable
fun deleteConfirmationDialog(modifier: Modifier, onDeleteConfirm: () -> Unit, onDismissed: () -> Unit) =
    DeleteConfirmationDialogOverlay(modifier, onDeleteConfirm, onDismissed)

/** The accessibility icon button (ComposeScreenRouter.java kind 1): [AccessibleIconButton] in its own tint. */
@Composable
fun accessibleIconButton(onClick: () -> Unit) = AccessibleIconButton(onClick)

/** A top bar with a back and a close button and no title (GetStartedScreenLambda.java: the add-device start screen). */
@Composable
fun BackAndCloseTopBar(onBack: () -> Unit, onClose: () -> Unit) = EmptyTitleTopBar(onBack, onClose)

// The ScreenScaffold forms are top bars like the rest of this facade (topBarWithBackAndClose, emptyTitleTopBar ...):
// the first value is the bar's title content (DeviceSelectionScreens.java: DeviceSettingsState, the scene's name).

/** A top bar: [title] with a back button that calls [onBack] (DeviceSelectionScreens.java while editing). */
@Composable
@JvmName("ScreenScaffold")
fun ScreenScaffoldWithBack(title: @Composable () -> Unit, onBack: () -> Unit) = TopBarWithTitleAndBack(title, onBack)

/** The same with a close button that calls [onClose] (the device selection outside editing: the activity finishes). */
@Composable
fun ScreenScaffoldWithClose(title: @Composable () -> Unit, onBack: () -> Unit, onClose: () -> Unit) =
    TopBarWithBackAndClose(title, onBack, onClose)

/** The same with an Edit action instead, which calls [onEdit] (the wake-up scene's details). */
@Composable
fun ScreenScaffoldWithEdit(title: @Composable () -> Unit, onBack: () -> Unit, onEdit: () -> Unit) =
    AppTopBar(
        title = title,
        leftContent = { BackButton(onBack) },
        rightContent = { TextButton(onClick = onEdit) { Text(stringResource(R.string.wake_up_products_edit)) } },
    )

/**
 * The accessibility icon button in a tint (TimedDispatchLambda kind 0): the change flags, the defaults mask (bit 1: the
 * tint is left at its default), the tint, the composer and the click; [AccessibleIconButton] is this facade's icon button
 * whose tint has a default.
 */
@JvmName("clickableIconButton")
fun clickableIconButtonLowered(changed: Int, defaults: Int, tint: Long, composer: Composer, onClick: () -> Unit) =
    invokeComposable(composer) {
        if (defaults and 2 != 0) AccessibleIconButton(onClick) else AccessibleIconButton(onClick, Color(tint.toULong()))
    }

/**
 * The settings icon button (TimedToggleLambda): [SettingsIconButton]'s badge flags, tint and click in its own order, then
 * the composer and the change flags.
 */
@JvmName("tintedIconButton")
fun tintedIconButtonLowered(
    badgeVisible: Boolean,
    badgeHighlighted: Boolean,
    tint: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) { SettingsIconButton(badgeVisible, badgeHighlighted, Color(tint.toULong()), onClick) }

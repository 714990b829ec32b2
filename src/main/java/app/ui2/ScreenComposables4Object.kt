@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.scenes4.DeviceSelectionViewModel
import com.selravik.system2.R

/**
 * The device selection wizard's pieces (ScreenComposables4.kt) under the class name the compiled Java bodies call them
 * by (app/dashboard/ui/ComposeContentLambda.java, DeviceSelectionScreens.java).
 */
object ScreenComposables4 {

    /** [WizardScreen2]: the selection screen with its back, next and done actions. */
    @JvmStatic
    @Composable
    fun WizardScreen(viewModel: DeviceSelectionViewModel, onBackPressed: () -> Unit, onNextPressed: () -> Unit, onDonePressed: () -> Unit) =
        WizardScreen2(viewModel, onBackPressed, onNextPressed, onDonePressed)

    /**
     * The footer while a scene's devices are edited, in the argument order DeviceSelectionScreens.java (kind 0) passes:
     * the save button with the number of chosen devices, enabled as [enabled] says; a click calls [onClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun EditingFooter(selectedCount: Int, changed: Int, composer: Composer, onClick: () -> Unit, enabled: Boolean) =
        invokeComposable(composer) {
            PrimaryButtonWithBadge(
                text = stringResource(R.string.device_selection_footer_button_text_2),
                enabled = enabled,
                badge = selectedCount.toString(),
                onClick = onClick,
            )
        }

    /** The footer while devices are chosen for a new scene (kind 0 outside editing): the same with the next label. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectionFooter(selectedCount: Int, changed: Int, composer: Composer, onClick: () -> Unit, enabled: Boolean) =
        invokeComposable(composer) {
            PrimaryButtonWithBadge(
                text = stringResource(R.string.device_selection_footer_button_text),
                enabled = enabled,
                badge = selectedCount.toString(),
                onClick = onClick,
            )
        }
}

/*
 * Handles one-argument callbacks for a NameAndIconFragment, where the integer kind decides how the
 * untyped argument is cast and used. The uses are: top padding, navigation with exit confirmation,
 * clicking the save button, rendering name-and-icon content, showing a confirm-exit dialog,
 * finishing or navigating up on a true flag, and popping the back stack. Every call returns Unit,
 * and an argument of the wrong type for its kind throws ClassCastException. Rendering also chooses
 * which keyboard to show and installs either a close action or a back action on the activity view
 * model.
 */
package app.devices.edit

import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import app.common.FragmentAction
import app.navigation.navigateBackWithExitConfirmation
import app.navigation.navigateWithExitConfirmation
import app.ui2.IconUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmExitDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ConfirmExitUiContent
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent

class NameAndIconLambda(
    val fragment: NameAndIconFragment,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val height = p1 as Int
                // The top padding is the given height minus the activity's uiState value, with
                // null counted as 0. For example, 120 and 48 give 72.
                val statusBarHeight = height - (fragment.activityViewModel.uiState.value ?: 0)
                (fragment.binding!!.root as ConstraintLayout).apply {
                    setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
                }
            }

            1 -> {
                val directions = p1 as NavDirections
                navigateWithExitConfirmation(fragment, directions, fragment.navController)
            }

            2 -> {
                val destinationId = p1 as Int
                // A destination id of -1 means there is nowhere to go back to, so nothing happens.
                if (destinationId != -1) {
                    navigateBackWithExitConfirmation(fragment, destinationId, fragment.navController)
                }
            }

            // Clicks the button only while it is enabled
            3 -> fragment.binding!!.button.takeIf { it.isEnabled }?.let {
                // When the button is disabled nothing runs, so the keyboard also stays open.
                fragment.hideKeyboard()
                it.performClick()
            }

            4 -> {
                val content = p1 as NameAndIconUiContent
                val binding = fragment.binding!!

                binding.nameInput.run {
                    setText(content.resourceName)
                    // The selection puts the cursor at the end of the restored name.
                    setSelection(content.resourceName.length)
                }
                binding.iconButton.run {
                    val iconResId = IconUtils.getIconResId(content.resourceIcon)
                    setIconResource(iconResId)
                }

                fragment.deviceViewModel.selectIcon(content.resourceIcon)

                // Keyboard states not listed here leave the dialog and the soft keyboard as they
                // are.
                when (content.keyboardState) {
                    KeyboardState.SHOW_ICON_KEYBOARD -> fragment.openNameAndIconDialog()
                    KeyboardState.SHOW_SOFT_KEYBOARD -> {
                        // The input gets focus before showSoftInput, which only shows the keyboard
                        // for a focused view. The icon dialog is closed first so the two are not
                        // shown together.
                        fragment.binding!!.nameInput.requestFocus()
                        fragment.dismissNameAndIconDialog()
                        ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)?.run {
                            showSoftInput(fragment.binding!!.nameInput, 0)
                        }
                    }
                    KeyboardState.SHOW_NOTHING -> fragment.dismissNameAndIconDialog()
                    else -> {}
                }
                when (content.visualizeExitAs) {
                    // Only one of the back and close actions is set at a time; the other is
                    // cleared with null.
                    ExitModeVisual.EXIT_CROSS -> {
                        fragment.activityViewModel.setBackAction(null)
                        fragment.activityViewModel.setCloseAction(NameAndIconExitAction(fragment, 0))
                    }
                    else -> {
                        fragment.activityViewModel.setBackAction(NameAndIconExitAction(fragment, 1))
                        fragment.activityViewModel.setCloseAction(null)
                    }
                }
            }

            5 -> {
                val content = p1 as ConfirmExitUiContent
                ConfirmExitDialog(content, FragmentAction(fragment, 17))
                    .show(fragment.childFragmentManager, "confirmExitDialog")
            }

            // Kinds 6 and 7 act only on true; false is ignored.
            6 -> if (p1 as Boolean) fragment.requireActivity().finish()

            7 -> if (p1 as Boolean) fragment.navController.navigateUp()

            else -> {
                // Any other kind expects a pair of destination id and inclusive flag, passed
                // straight to popBackStack.
                val destination = p1 as Pair<Int, Boolean>
                fragment.navController.popBackStack(destination.first, destination.second)
            }
        }
        return Unit
    }
}

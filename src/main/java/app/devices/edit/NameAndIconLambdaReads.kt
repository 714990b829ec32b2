package app.devices.edit

import android.view.View
import androidx.lifecycle.LiveData
import app.dashboard2.DashboardToolbarViewModel
import app.icon.CustomIcon2
import app.scenes.iconpicker.IconPickerViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.scenes.model.IconPickerUiState

// What the name-and-icon step's callbacks (NameAndIconLambda) read, under the names they use.

/** The height of the activity's toolbar (the toolbar view model's toolbarHeight), which the step's top padding leaves out. */
internal val DashboardToolbarViewModel.uiState: LiveData<Int> get() = toolbarHeight

/** The toolbar's back button (its primary click listener); null clears it. */
internal fun DashboardToolbarViewModel.setBackAction(action: View.OnClickListener?) = setPrimaryClickListener(action)

/** The toolbar's close button (its secondary click listener, as the add flow's steps use it); null clears it. */
internal fun DashboardToolbarViewModel.setCloseAction(action: View.OnClickListener?) = setSecondaryClickListener(action)

/** Marks [icon] as the picked one (the picker's state), so the picker shows it selected. */
internal fun IconPickerViewModel.selectIcon(icon: CustomIcon2) {
    uiState.value = IconPickerUiState(icon)
}

/**
 * The step's exit from the toolbar: kind 0 the close cross (a new device), 1 the back arrow (the edit modes). Both ask
 * the edit view model to leave (onExitRequested), which shows the exit confirmation where the mode has one.
 */
internal class NameAndIconExitAction(private val fragment: NameAndIconFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.editViewModel.onExitRequested()
    }
}

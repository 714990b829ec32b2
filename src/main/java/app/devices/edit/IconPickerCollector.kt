/*
 * Updates the centre view of the name-and-icon screen whenever a new icon-picker state is emitted.
 * `IconUtils` turns the state's icon into a drawable resource id, which then goes to
 * `setIconResource`.
 */
package app.devices.edit

import app.ui2.IconUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.scenes.model.IconPickerUiState

class IconPickerCollector(private val fragment: NameAndIconFragment) {

    suspend fun emit(value: IconPickerUiState) {
        val icon = value.icon
        val iconResId = IconUtils.getIconResId(icon)
        // Uses the fragment's binding as it is at emit time, so this only works while the
        // fragment's view exists.
        fragment.binding.centerView.setIconResource(iconResId)
    }
}

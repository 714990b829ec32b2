/*
 * Reacts to check changes in one of two ways chosen by kind. Kind 0 treats target as the device
 * edit fragment and adds or removes the device's id from favourites through its settings view
 * model. Any other kind treats target as a Chip, and a target of the wrong type makes the cast
 * throw.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.edit

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment

class FavoriteOrChipCheckListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val device = (target as DeviceEditFragment).device
                // With no device on the fragment, the change is ignored.
                if (device != null) {
                    val settingsViewModel = target.settingsViewModel
                    if (isChecked) {
                        settingsViewModel.value.addFavorite(device.id)
                    } else {
                        settingsViewModel.value.removeFavorite(device.id)
                    }
                }
            }
            else -> {
                // Forwards to the chip's own internal listener
                val checkedListener2 = (target as Chip).onCheckedChangeListener
                if (checkedListener2 != null) {
                    checkedListener2.onCheckedChanged(compoundButton, isChecked)
                }
            }
        }
    }
}

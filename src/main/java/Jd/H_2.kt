/*
 * Keeps the device-set editor card's arguments so that Compose can run SetEditContent again on
 * recomposition; invoke hands all of them back unchanged, together with the stored change flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Jd

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.compose5.SetEditContent
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_core.model.Device

/** Recomposes the device-set editor's card ([SetEditContent]) with the arguments of its last run. */
class H_2(
    private val actions: CreateEditSetActions,
    private val hideFirstCheckbox: Boolean,
    private val device: Device,
    private val selected: List<Device>,
    private val available: List<Device>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read; only the stored changed flags reach the call.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the lowest bit, which Compose reads as a forced recomposition.
        SetEditContent(actions, hideFirstCheckbox, device, selected, available, composer, updateChangedFlags(changed or 1))
    }
}

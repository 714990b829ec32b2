@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scene.trigger.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.devices.DeviceScreenComposables
import app.injection.DualActionLambda
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * Recomposes a composable with the arguments of its last run, in the two forms the callers store:
 * a dialog that takes a modifier and two callbacks (through [DualActionLambda]; kind 6 the Sonos
 * modal, app.ui.compose5.SonosModal), and kind 23 a device tile
 * ([DeviceScreenComposables.renderDeviceItem]: the item and its toggle).
 */
class RecomposeBlock private constructor(private val block: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier,
        firstCallback: () -> Unit,
        secondCallback: () -> Unit,
        changed: Int,
        kind: Int,
    ) : this(DualActionLambda(modifier, firstCallback, secondCallback, changed, kind).let { restart ->
        { composer: Composer, force: Int -> restart.invoke(composer, force); Unit }
    })

    constructor(
        devicesItem: DevicesItem,
        toggleDevice: (DevicesItem) -> Unit,
        changed: Int,
        kind: Int,
    ) : this({ composer: Composer, _: Int ->
        when (kind) {
            23 -> DeviceScreenComposables.renderDeviceItem(devicesItem, toggleDevice, composer, updateChangedFlags(changed or 1))
            else -> error("No device tile of kind $kind")
        }
    })

    override fun invoke(composer: Composer, force: Int) = block(composer, force)
}

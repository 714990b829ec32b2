/*
 * Bundles the rotary remote, its lights, its speakers and the selected group into one value.
 */
package app.rotary

import app.device.model.BaseDevice

data class FlowResult(
    val rotaryRemote: BaseDevice?,
    val lights: List<BaseDevice>,
    val speakers: List<BaseDevice>,
    val selectedGroup: Int
)

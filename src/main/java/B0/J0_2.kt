package B0

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_core.model.Device
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound method reference of the device-set editor's actions (`actions::unSelectDevice`,
 * `actions::selectDevice`) in its compiled form: a [FunctionReferenceImpl] (arity, receiver,
 * owner, name, signature, flags) that calls the method when invoked with a device. [kind] 13 is
 * unSelectDevice, 14 selectDevice (app.ui.compose5.DeviceSetEditUtils' two device lists).
 */
class J0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(device: Any?): Any? {
        val actions = boundReceiver as CreateEditSetActions
        when (kind) {
            13 -> actions.unSelectDevice(device as Device)
            14 -> actions.selectDevice(device as Device)
            else -> throw IllegalArgumentException("J0_2 kind $kind names no device-set action")
        }
        return Unit
    }
}

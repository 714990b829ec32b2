package app.changes

import app.devices.edit.RemoteLinkToggleLambda
import app.devices.edit.RemoteSensorViewHolder
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor

/**
 * A control's value-change callback, chosen by [kind]. Kind 14: the remotes-and-sensors row's
 * checkbox ([first] = the row's RemoteSensorViewHolder, [second] = its RemoteOrSensor) sends the
 * checked value for the row's id to the adapter's link toggle, as the row's click does
 * (SensorClickListener kind 0); no toggle set, no change.
 */
class ValueChangeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            14 -> {
                val holder = first as RemoteSensorViewHolder
                val sensor = second as RemoteOrSensor
                val onToggle = holder.listener.onToggle as RemoteLinkToggleLambda?
                onToggle?.invoke(sensor.id, value as Boolean)
            }
            else -> throw IllegalArgumentException("ValueChangeLambda: no value change of kind $kind")
        }
        return Unit
    }
}

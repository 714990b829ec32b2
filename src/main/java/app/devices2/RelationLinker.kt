/*
 * Acts as a two-argument function whose branch is chosen by kind; kind 0 reads only p1 and returns
 * the velocity to consume, and other kinds return Unit.
 */
package app.devices2

import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.launch

// Kind 0 releases a pull on a ScrollController; any other kind links devices that share a relation id
class RelationLinker(private val receiver: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val scrollValue = (p1 as Number).toFloat()
                val controller = receiver as ScrollController
                var value = 0.0f
                // While a settle animation is running nothing is launched and zero is returned.
                if (!controller.isAnimating()) {
                    if (controller.currentValue() > controller.maxValue.floatValue) {
                        controller.onLimitReached.value.invoke()
                    }
                    // Starts the animation of the offset back to 0, run under hubState's mutate.
                    controller.scope.launch(block = flowCollectJob(controller, 0.0f))
                    val flush = controller.pendingValue
                    // With pendingValue 12 and velocity 800 the result is 800; with pendingValue 0
                    // or velocity -300 it is 0.
                    value = if (flush.floatValue == 0.0f || scrollValue < 0.0f) 0.0f else scrollValue
                    // Cleared so the next release starts with no pending value.
                    flush.floatValue = 0.0f
                }
                return value
            }
            else -> {
                val devices = p1 as List<Device>
                // Devices with a null relationId join no group and get no update.
                val grouped = devices
                    .filter { it.relationId != null }
                    .groupBy { it.relationId }
                for ((_, list) in grouped) {
                    for (device in list) {
                        // Each device receives the rest of its group, matched by id, so a group of
                        // one gets an empty list.
                        device.updateSiblingDevices(
                            list.filter { it.id != device.id }
                        )
                    }
                }
                return Unit
            }
        }
    }

}

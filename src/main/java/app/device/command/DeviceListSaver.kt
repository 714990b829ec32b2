/*
 * Invoking it dispatches one motion sensor linking action, built from the stored entry and ids,
 * through the holder's repository member.
 */
package app.device.command

import app.device.model.MotionSensor
import app.action.MotionSensorDeviceLinkingAction

internal class DeviceListSaver(
    private val repository: DeviceRepositoryHolder,
    private val deviceEntry: MotionSensor,
    private val deviceIds: ArrayList<Any>
) {
    suspend operator fun invoke() {
        repository.repository.dispatchAction(
            MotionSensorDeviceLinkingAction(
                deviceEntry,
                deviceIds
            )
        )
    }
}

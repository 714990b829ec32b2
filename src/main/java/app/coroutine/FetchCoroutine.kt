/*
 * Wraps one call to setSensorConfig on the handler's repository, passing count, request and scope,
 * and returns its Result unchanged.
 */
package app.coroutine

import app.action.SingleDeviceAction
import app.device.command.DeviceCommandHandler
import app.device.model.ControlMode

class FetchCoroutine(private val repository: DeviceCommandHandler, private val request: SingleDeviceAction, private val scope: ControlMode, private val count: Int) {
    suspend operator fun invoke(): Result<Unit> = repository.repository.setSensorConfig(count, request, scope)
}

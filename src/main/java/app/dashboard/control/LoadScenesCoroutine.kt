/*
 * Acts as a suspend block for launching in a coroutine: it asks the owner's dialogNavigator to
 * update integration status and never reads the scope.
 */
package app.dashboard.control

import app.device.DeviceActionHandler
import kotlinx.coroutines.CoroutineScope

class LoadScenesCoroutine(private val owner: SensorActionConfigViewModel) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val s: DeviceActionHandler = owner.dialogNavigator
            s.updateIntegrationStatus()
        }
    }

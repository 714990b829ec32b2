package pushnotifications

import kotlinx.coroutines.flow.Flow
import permissions.PermissionRequestUseCase

/**
 * Whether push notifications can reach the user, as the sensor action screen follows it
 * (app.dashboard.control.SensorActionConfigViewModel): the app's notification grant, again each time the permission
 * use case reads it anew.
 */
class ReceivePushNotificationUseCase(private val permissionRequestUseCase: PermissionRequestUseCase) {
    fun isPushPermissionGranted(): Flow<Boolean> = permissionRequestUseCase.pushPermissionGranted
}

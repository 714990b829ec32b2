package activitylog

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.camera.compat.StyledResourceHolder
import app.device.command.DeviceCommandHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The sources PushSettingsPresenter reads, over the dependencies the sensor view models' creation callbacks
// hand it (app.di.RetainedGraph createDeviceSetUseCase / createSettingsUseCase).

/** The home's devices: each change makes the presenter apply the sensor's state again. */
fun DeviceCommandHandler.observeDevices() = repository.devices

/** Whether the app may post notifications, read when collected over the app context the holder keeps first. */
fun StyledResourceHolder.observeNotificationPermission(): Flow<Boolean> =
    flow { emit(NotificationManagerCompat.from(first as Context).areNotificationsEnabled()) }

package app.dashboard.messagecenter

import app.devices5.DeviceRepository
import app.messagecenter.MessageCenterDependencies

// The message centre's loader (MessageCenterLoader) reads its sources under these names.

/** The home's devices the messages are matched against: the dependencies' devices repository. */
internal val MessageCenterDependencies.deviceRepository get() = devicesRepository

/** The push notifications and their read ids. */
internal val MessageCenterDependencies.pushNotificationRepository get() = pushNotifications

/** The home's devices as the device repository publishes them. */
internal val DeviceRepository.uiState get() = devicesFlow

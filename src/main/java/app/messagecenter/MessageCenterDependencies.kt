/*
 * Groups the repositories and date formatter given to message-centre code; MessageItemBuilder
 * reads dateFormatter to label each notification's timestamp.
 */
package app.messagecenter

import app.devices5.DevicesRepository
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository

class MessageCenterDependencies(
    val devicesRepository: DevicesRepository,
    val pushNotifications: PushNotificationRepository,
    val dateFormatter: H1_2
)

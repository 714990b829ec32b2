package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.device.command.DeviceCommandHandler
import app.device.model.BatteryDevice
import app.ui2.IconUtils
import com.selravik.system2.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import torvilio.TorviLioItem

/**
 * The remotes' update notifications: one row for every battery remote of the home whose firmware
 * needs an update, with its icon, its name, what to do, and its room (empty without one).
 */
class RemoteOtaNotificationListViewModel(
    application: Application,
    devicesSource: DeviceCommandHandler,
) : AndroidViewModel(application) {

    val notificationListFlowForPage: Flow<List<TorviLioItem>> =
        devicesSource.repository.devices.map { devices ->
            devices.filterIsInstance<BatteryDevice>()
                .filter { it.remoteUpdateNeeded }
                .map { remote ->
                    TorviLioItem(
                        id = remote.id,
                        icon = IconUtils.getIconResId(remote.productIcon),
                        title = remote.name,
                        description = application.getString(R.string.ota_notification_update_needed),
                        roomName = remote.room?.name ?: "",
                    )
                }
        }
}

package connection

import com.selravik.system2.legacy_app.screens.error.NoWifiDialog
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus

/** The no-Wi-Fi sheet's Wi-Fi collector (NoWifiDialog): the sheet closes once Wi-Fi is on again. */
class PromotionModel(private val dialog: NoWifiDialog, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isWifiOn: Boolean) {
        if (isWifiOn) dialog.dismiss()
    }
}

/** The no-Wi-Fi sheet's hub collector (NoWifiDialog): the sheet closes once the hub's websocket is connected. */
class ValueMap(private val dialog: NoWifiDialog, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (HubConnectionStatus) -> Unit {

    override suspend fun invoke(status: HubConnectionStatus) {
        if (status == HubConnectionStatus.WEB_SOCKET_CONNECTED) dialog.dismiss()
    }
}

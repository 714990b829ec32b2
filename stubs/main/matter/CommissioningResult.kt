// Stand-in for the result of Play services' Matter commissioning flow (play-services-home's commissioning result),
// which the registry does not serve, under the name the recovered code imports (commissioning.CommissionedDevice).
// The commissioning screen hands the flow's activity result to fromResult: a cancelled or failed flow (the only
// outcome without Play services' commissioning service, as under Robolectric) throws the ApiException the library
// raises; a completed one carries the commissioned device's name, room, descriptor and the hub's pairing token.
package commissioning

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** A device the commissioning flow has added: its [deviceName], [roomName], [descriptor] and pairing [token]. */
class CommissionedDevice(
    val deviceName: String?,
    val roomName: String?,
    val descriptor: DeviceDescriptor,
    val token: String?,
) {
    /** The commissioned device's Matter identity: product and vendor ids and its device type. */
    data class DeviceDescriptor(val productId: Int, val vendorId: Int, val deviceType: Int)

    companion object {
        const val EXTRA_DEVICE_NAME = "commissioning.extra.DEVICE_NAME"
        const val EXTRA_ROOM_NAME = "commissioning.extra.ROOM_NAME"
        const val EXTRA_PRODUCT_ID = "commissioning.extra.PRODUCT_ID"
        const val EXTRA_VENDOR_ID = "commissioning.extra.VENDOR_ID"
        const val EXTRA_DEVICE_TYPE = "commissioning.extra.DEVICE_TYPE"
        const val EXTRA_TOKEN = "commissioning.extra.TOKEN"

        /** The device of a completed flow; throws ApiException (CANCELED or ERROR) when the flow did not complete. */
        @JvmStatic
        fun fromResult(resultCode: Int, data: Intent?): CommissionedDevice {
            if (resultCode == Activity.RESULT_CANCELED) throw ApiException(Status(CommonStatusCodes.CANCELED))
            if (resultCode != Activity.RESULT_OK || data == null) throw ApiException(Status(CommonStatusCodes.ERROR))
            return CommissionedDevice(
                deviceName = data.getStringExtra(EXTRA_DEVICE_NAME),
                roomName = data.getStringExtra(EXTRA_ROOM_NAME),
                descriptor = DeviceDescriptor(
                    productId = data.getIntExtra(EXTRA_PRODUCT_ID, 0),
                    vendorId = data.getIntExtra(EXTRA_VENDOR_ID, 0),
                    deviceType = data.getIntExtra(EXTRA_DEVICE_TYPE, 0),
                ),
                token = data.getStringExtra(EXTRA_TOKEN),
            )
        }
    }
}

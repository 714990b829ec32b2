package app.devices.edit

import app.device.DeviceHelper
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState

// What ProductInformationViewModel's history update (DeviceHistory.UpdateData) reads beside its own lines.

private val MAC_DIGITS = Regex("[0-9A-Fa-f]{12}")

/**
 * The found device's MAC address, written as six colon-separated pairs: the Bluetooth address the scan read
 * ([scannedDevice]), else the hub's id of the device when it is itself a MAC; null when neither is one.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DeviceHelper.getMacAddressFromBluetoothMacAddress(
    deviceID: String,
    scannedDevice: String?,
    modelID: String?,
    productID: String?,
    protocol: String?,
): String? = listOfNotNull(scannedDevice, deviceID)
    .map { it.filter { c -> c.isLetterOrDigit() } }
    .firstOrNull { MAC_DIGITS.matches(it) }
    ?.uppercase()
    ?.chunked(2)
    ?.joinToString(":")

/**
 * The product's article number as labels show it (three groups, 123.456.78): from [productID] when it holds the
 * eight digits, else the [modelID] as the device reports it.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DeviceHelper.getArticleNumber(modelID: String?, productID: String?, protocol: String?, accessCode: String?): String? {
    val digits = productID?.filter { it.isDigit() }
    return if (digits != null && digits.length == 8) {
        "${digits.substring(0, 3)}.${digits.substring(3, 6)}.${digits.substring(6)}"
    } else {
        modelID
    }
}

/**
 * The product screen's state with a found device's data (the history update's names): the name as the model text,
 * the MAC address as the serial number, the article number as the product text. The state keeps no protocol or
 * product id: they only serve the two lookups above.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ProductInformationUiState.copy(
    productName: String?,
    macAddress: String?,
    productNumber: String?,
    protocol: String?,
    productID: String?,
): ProductInformationUiState = copy(modelText = productName, serialNumberText = macAddress, productText = productNumber)

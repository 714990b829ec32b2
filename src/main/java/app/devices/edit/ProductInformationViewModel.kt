/*
 * Builds the product information screen's state for one device, whose id comes from the
 * saved-state deviceId entry and defaults to an empty string. Two init blocks each start a
 * coroutine in the view model's scope as soon as it is created. One folds discovered-device
 * updates into productInfoStateFlow; the other hands the observed device to an ActionCollector.
 * Screens read productInfoState, a read-only view of the same flow.
 */
package app.devices.edit

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.DeviceHelper
import app.device.flow.DeviceStateController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.hub.onboarding.ActionCollector
import com.selravik.system2.legacy_core.model.Device

class ProductInformationViewModel(
    savedStateHandle: SavedStateHandle,
    val resources: Resources,
    private val deviceRepository: DeviceStateController,
    private val productInfoSource: DeviceHelper
) : ViewModel() {
    val productInfoStateFlow = MutableStateFlow(ProductInformationUiState())
    val productInfoState: StateFlow<ProductInformationUiState> = productInfoStateFlow

    init {
        // Each block reads the id separately; a missing entry means both collect for the empty id.
        val deviceId = savedStateHandle.get<String>("deviceId") ?: ""
        viewModelScope.launch {
            // Load events are ignored. Each update event replaces the name, protocol and product
            // id and recomputes the MAC address and article number through DeviceHelper, leaving
            // the other state fields as they were.
            deviceRepository.getDeviceHistory(deviceId)
                .collect() { action ->
                    when (action) {
                        is DeviceHistory.LoadData.LoadDiscoveredData -> {}
                        is DeviceHistory.UpdateData.UpdateDiscoveredData -> {
                            productInfoStateFlow.value = productInfoStateFlow.value.copy(
                                productName = action.name,
                                macAddress = productInfoSource.getMacAddressFromBluetoothMacAddress(
                                    action.deviceID,
                                    action.scannedDevice,
                                    action.modelID,
                                    action.productID,
                                    action.protocol
                                ),
                                productNumber = productInfoSource.getArticleNumber(
                                    action.modelID,
                                    action.productID,
                                    action.protocol,
                                    action.accessCode
                                ),
                                protocol = action.protocol,
                                productID = action.productID
                            )
                        }
                    }
                }
        }
    }

    /**
     * Runs after the first init block has launched its collector; the two coroutines then run side
     * by side until the view model is cleared.
     */
    init {
        // The product's details themselves: the device as the home holds it (null once it is gone) goes to the
        // product screen's collector (ActionCollector kind 18), which fills the texts and the picture.
        val deviceId = savedStateHandle.get<String>("deviceId") ?: ""
        viewModelScope.launch {
            deviceRepository.observeDevice(deviceId).collect(ActionCollector<Device?>(this@ProductInformationViewModel, 18))
        }
    }
}

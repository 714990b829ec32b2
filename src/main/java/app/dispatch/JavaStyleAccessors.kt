/*
 * Setters write straight to the AddDeviceContext they are called on, with no checks, so passing
 * null clears that choice; getters only read the ProductInformationUiState and return its values
 * unchanged, an Int for each title and a nullable String for each text.
 */
package app.dispatch

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AirPurifierType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState

// ActionDispatcher's recovered branches reach these Kotlin properties through their JVM accessor
// names (kind 8: the new device's setters; kind 15: the product information getters). Each
// accessor reads or sets the property of the same name.

fun AddDeviceContext.setDeviceType(value: DeviceTypeFamilyDTO?) { deviceType = value }

fun AddDeviceContext.setRemoteType(value: RemoteControlType?) { remoteType = value }

fun AddDeviceContext.setAirPurifierType(value: AirPurifierType?) { airPurifierType = value }

/**
 * Unlike the other device kinds set here, the blind type is a plain String rather than a type of
 * its own.
 */
fun AddDeviceContext.setBlindType(value: String?) { blindType = value }

fun AddDeviceContext.setLightType(value: LightType?) { lightType = value }

fun AddDeviceContext.setOutletType(value: OutletType?) { outletType = value }

/**
 * Each product row has an Int title getter followed by a String? text getter; a null text passes
 * through as null.
 */
fun ProductInformationUiState.getFirmwareVersionTitle(): Int = firmwareVersionTitle

fun ProductInformationUiState.getFirmwareVersionText(): String? = firmwareVersionText

fun ProductInformationUiState.getModelTitle(): Int = modelTitle

fun ProductInformationUiState.getModelText(): String? = modelText

fun ProductInformationUiState.getProductTitle(): Int = productTitle

fun ProductInformationUiState.getProductText(): String? = productText

fun ProductInformationUiState.getSerialNumberTitle(): Int = serialNumberTitle

fun ProductInformationUiState.getSerialNumberText(): String? = serialNumberText

/**
 * Manufacturer is the last of the five title and text pairs: firmware version, model, product,
 * serial number, manufacturer.
 */
fun ProductInformationUiState.getManufacturerTitle(): Int = manufacturerTitle

fun ProductInformationUiState.getManufacturerText(): String? = manufacturerText

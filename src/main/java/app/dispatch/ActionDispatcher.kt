/*
 * Routes one callback argument to a handler on a bound receiver, where the integer passed as cfg
 * picks both the receiver type and the argument type. Each branch casts receiver and p1 to the
 * types that branch expects and then forwards the value, runs a name check, builds a navigation
 * target or copies text before handing the result back to the receiver. A cfg paired with the
 * wrong receiver or argument type fails with ClassCastException at the cast. Every branch returns
 * Unit except the scroll branch, which returns the drag it consumed as a Float, and the music
 * branch, which returns a title or null.
 */
package app.dispatch

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels.ProductType
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ProductInformationDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ProductInformationUiState
import com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep.OnTheDoorstepDeviceActionsFragment
import com.selravik.system2.legacy_core.model.Device
import commissioning.CommissionedDevice
import common.DeviceEditIntents
import common.NameValidator
import app.qrscan.DeepLinkViewModel
import devicedetail.DeviceDetailState
import devicedetail.DeviceDetailViewModel
import app.scenes.shortcutbutton.DualShortcutButtonArgs
import app.scenes.shortcutbutton.SingleShortcutButtonArgs
import app.doorstep.DevicesCardType
import app.doorstep.LightsCardType
import app.doorstep.OnTheDoorstepDeviceCard
import doorstepnav.DoorstepWhenMappings
import app.devices.doorstep.ToEditRemoteLinks
import app.devices.doorstep.ToSelectClickPattern
import app.devices.doorstep.ToSelectRoom
import doorstepnav.ToSelectScene
import app.hub3.ErrorStateUpdater
import app.form.FormActionListener
import app.ui2.UiUtils
import app.devices5.HomeStateCollector
import app.jalravia.DeviceStateViewModel
import app.jalravia.SelectHubItem
import app.hub2.HubViewModel
import kotlinx.coroutines.launch
import app.ui.compose3.ScreenLambda
import landing.MatterLandingDestination
import launching.ScreenLauncher
import links.DefaultLinkKind
import logging.Logger
import matter.MatterCodeDestination
import app.matter.MatterViewModel
import app.matter.PairingScanCoroutine
import app.flow3.SmartHomeFacade
import app.scenes2.NameValidationUpdater
import app.scenes2.SceneViewModel
import navigation.NavigationHelpers
import app.trigger.ui.PickerCallbacks
import app.device.model.ControlMode
import products.DualShortcutButton
import app.device.model.MultiModeDualButtonController
import app.device.model.SingleShortcutButton
import app.settings.screen.DeepLinkUnknown
import qr.MatterQr
import app.settings.screen.MatterQrCode
import qr.ProductQrCode
import app.obmetix.ui.RemoteActionView
import results.ActivityResultData
import app.createroom.CreateRoomViewModel
import rooms.RoomNameUpdater
import app.rotary.RotaryControlDestination
import app.navigation.destinations.SceneView
import app.scenes.trigger.SunsetSunriseListener
import app.devices2.ScrollController
import shortcut.ClickPatternSelected
import shortcut.FloatStateUpdater
import app.battery.actions.ShortcutButtonState
import app.battery.actions.LanroVikViewModel
import app.battery.actions.SoundViewModelBase
import app.dialog2.AssignSpeakerRoute
import app.scene.trigger2.StateUpdateLambda
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.TriggerInfo
import app.createroom.StateUpdater
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.pow

/**
 * Bound function reference that forwards its single argument to one of several receiver
 * methods, selected by [cfg].
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val cfg: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Picks a branch by cfg and returns that branch's result. Values 1 to 28 have their own
     * branches, and any other value, including 0 or a negative number, falls through to the
     * doorstep device-card handler at the end.
     */
    override fun invoke(p1: Any?): Any? {
        // Branches never share state, so each call depends only on cfg, the receiver and p1.
        when (cfg) {
            1 -> {
                // A non-String argument throws here, before the listener is called.
                val str = p1 as String
                (this.receiver as FormActionListener).onTextChanged(str)
                return Unit
            }
            2 -> {
                // Cases 2 and 3 take the same TriggerInfo type and differ only in whether the
                // scene view shows or removes it.
                val info = p1 as TriggerInfo
                (this.receiver as SceneView).showTrigger(info)
                return Unit
            }
            3 -> {
                val info = p1 as TriggerInfo
                (this.receiver as SceneView).removeTrigger(info)
                return Unit
            }
            4 -> {
                // The selected hub item is wrapped in a StateUpdater with the view model itself,
                // so the update is applied through the view model's own state path and not set
                // directly.
                val item = p1 as SelectHubItem
                val deviceStateViewModel = this.receiver as DeviceStateViewModel
                deviceStateViewModel.updateState(StateUpdater(26, deviceStateViewModel, item))
                return Unit
            }
            5 -> {
                // The drag delta may arrive as any Number and is reduced to a Float, so the return
                // type matches what was consumed.
                val delta = (p1 as Number).toFloat()
                val scrollController = this.receiver as ScrollController
                // Stays 0 when the controller is busy, which reports to the caller that none of
                // the drag was used.
                var totalDelta = 0.0f
                if (!scrollController.isBusy()) {
                    val scrollState = scrollController.dragState
                    // Keeps the drag offset from going below zero. With current 10 and delta -30,
                    // the new offset is 0 and the consumed amount is -10, not -30.
                    val clampedOffset = (scrollState.current() + delta).coerceAtLeast(0.0f)
                    // The consumed part is measured against the clamped value, so the caller gets
                    // back only the movement that was applied.
                    totalDelta = clampedOffset - scrollState.current()
                    scrollState.update(clampedOffset)

                    // offset() is read only after the drag state has been updated, so the position
                    // below is computed from the new drag.
                    val threshold = scrollController.thresholdState
                    // At or below the threshold the position follows the offset one to one.
                    val targetPosition = if (scrollController.offset() <= threshold.current()) {
                        scrollController.offset()
                    } else {
                        // Past the threshold the movement is damped.
                        val overshoot = (Math.abs(scrollController.offset() / threshold.current()) - 1.0f).coerceIn(0.0f, 2.0f)
                        // The curve o - o²/4 rises from 0 to 1 as the overshoot goes from 0 to 2.
                        // With threshold 100 and offset 150, the overshoot is 0.5, the damped
                        // value 0.4375 and the target 143.75. Any offset of 300 or more clamps to
                        // an overshoot of 2, so the target stops at 200, twice the threshold.
                        val damped = overshoot - overshoot.pow(2) / 4
                        val dampedOffset = threshold.current() * damped
                        threshold.current() + dampedOffset
                    }
                    // The position is written only on the non-busy path. When the controller is
                    // busy, neither drag nor position changes.
                    scrollController.positionState.update(targetPosition)
                }
                // Returns the clamped amount consumed, not the delta that was passed in.
                return totalDelta
            }
            6 -> {
                val newName = p1 as String
                val sceneViewModel = this.receiver as SceneViewModel
                val trimmedName = newName.trim()
                // The length cap is checked on the raw text, so 26 characters padded with spaces
                // still reports over-length even if the trimmed name is shorter.
                val isWithinMaxLength = newName.length <= 25
                // Approval uses the trimmed name. "  Kitchen  " trims to 7 characters and passes,
                // while "   " trims to empty and fails.
                val hasValidLength = trimmedName.length in 1..25
                // Any @, period or comma anywhere in the trimmed name rejects it. "a.b" is not
                // approved, whatever its length.
                val noForbiddenChars = !Pattern.compile("[@.,]").matcher(trimmedName).find()
                val isApproved = hasValidLength && noForbiddenChars

                // The updater gets approval, the raw length check, an emptiness flag and the
                // untrimmed text, so the field keeps showing exactly what was typed.
                sceneViewModel.updateState(
                    NameValidationUpdater(isApproved, isWithinMaxLength, trimmedName.length == 0, newName, 0))
                return Unit
            }
            7 -> {
                // Runs the same name checks as case 6, but for a hub. Only the receiver and the
                // final updater argument, 1 instead of 0, differ.
                val newName = p1 as String
                val hubViewModel = this.receiver as HubViewModel
                val trimmedName = newName.trim()
                val isWithinMaxLength = newName.length <= 25
                val hasValidLength = trimmedName.length in 1..25
                val noForbiddenChars = !Pattern.compile("[@.,]").matcher(trimmedName).find()
                val isApproved = hasValidLength && noForbiddenChars

                hubViewModel.updateState(
                    NameValidationUpdater(isApproved, isWithinMaxLength, trimmedName.length == 0, newName, 1))
                return Unit
            }
            8 -> {
                // Case 8 handles the choice of a product family in the add-device flow and moves
                // to that family's next screen.
                val productType = p1 as ProductType
                val productTypeFragment = this.receiver as SelectProductTypeFragment
                // Every subtype is cleared before the new family is set, so a subtype left over
                // from an earlier choice cannot carry into this one.
                with(productTypeFragment.addDeviceViewModel.newDevice) {
                    setRemoteType(null)
                    setAirPurifierType(null)
                    setBlindType(null)
                    setLightType(null)
                    setOutletType(null)
                }
                // Every branch logs the same SelectSubType analytics state before it navigates.
                when (productType) {
                    ProductType.Light -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.LIGHT)
                        NavigationHelpers.navigate(2131428526, productTypeFragment.navController)
                    }
                    ProductType.Remote -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.CONTROLLER)
                        NavigationHelpers.navigate(2131428528, productTypeFragment.navController)
                    }
                    ProductType.Sound -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        // Sound sets no device type, so the new device keeps whatever type it had
                        // before, with only its subtypes cleared.
                        NavigationHelpers.navigate(2131428532, productTypeFragment.navController)
                    }
                    ProductType.Shortcut -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.CONTROLLER)
                        NavigationHelpers.navigate(2131428531, productTypeFragment.navController)
                    }
                    ProductType.AirPurifier -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.AIR_PURIFIER)
                        NavigationHelpers.navigate(2131428524, productTypeFragment.navController)
                    }
                    ProductType.Blind -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.BLINDS)
                        NavigationHelpers.navigate(2131428525, productTypeFragment.navController)
                    }
                    ProductType.Sensor -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.SENSOR)
                        NavigationHelpers.navigate(2131428530, productTypeFragment.navController)
                    }
                    ProductType.Outlet -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.OUTLET)
                        NavigationHelpers.navigate(2131428527, productTypeFragment.navController)
                    }
                    ProductType.Driver -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.LIGHT)
                        // The light type is set after the clearing above; reversing the order
                        // would wipe DRIVER again.
                        productTypeFragment.addDeviceViewModel.newDevice.setLightType(LightType.DRIVER)
                        // Driver and SignalRepeater navigate with the same id and differ only in
                        // the device type they record.
                        NavigationHelpers.navigate(2131428460, productTypeFragment.navController)
                    }
                    ProductType.SignalRepeater -> {
                        productTypeFragment.analyticsViewModel.trackState(AddDevices.AddProductsFlowEvent.State.SelectSubType)
                        productTypeFragment.addDeviceViewModel.newDevice.setDeviceType(DeviceTypeFamilyDTO.REPEATER)
                        NavigationHelpers.navigate(2131428460, productTypeFragment.navController)
                    }
                }
                return Unit
            }
            9 -> {
                val text = p1 as String
                (this.receiver as SoundViewModelBase).onTextEntered(text)
                return Unit
            }
            10 -> {
                val value = (p1 as Number).toFloat()
                // The float is forwarded as-is in a FloatStateUpdater tagged 0, with no clamping
                // here.
                val lanroVikViewModel = this.receiver as LanroVikViewModel
                lanroVikViewModel.updateState(FloatStateUpdater(value, 0))
                return Unit
            }
            11 -> {
                // Case 11 acts only when a device is selected and the selected trigger is an
                // IndexedTrigger. Otherwise the click pattern is dropped silently.
                val click = p1 as ClickPattern
                val lanroVikViewModel = this.receiver as LanroVikViewModel
                val selectedDevice = (lanroVikViewModel.currentState() as ShortcutButtonState).selectedDevice
                if (selectedDevice != null) {
                    val trigger = (lanroVikViewModel.currentState() as ShortcutButtonState).selectedTrigger
                    if (trigger is IndexedTrigger) {
                        // With the default link kind the choice leaves as a one-off event. With
                        // any other kind it is folded into the screen state through ScreenLambda.
                        if ((lanroVikViewModel.currentState() as ShortcutButtonState).linkKind == DefaultLinkKind) {
                            lanroVikViewModel.sendEvent(ClickPatternSelected(selectedDevice, click, trigger))
                        } else {
                            lanroVikViewModel.updateState(ScreenLambda(lanroVikViewModel, trigger, click, 6))
                        }
                    }
                }
                return Unit
            }
            12 -> {
                // Case 12 turns a music id into a display title and returns that title to the
                // caller instead of Unit.
                val musicId = p1 as String
                val smartHomeFacade = this.receiver as SmartHomeFacade
                val musicState = smartHomeFacade.musicState
                // Favorites are searched first, and a match there wins over a playlist with the
                // same id.
                val favorite = musicState.music?.favorites?.firstOrNull { it.id == musicId }
                val playlist = musicState.music?.playlists?.firstOrNull { it.id == musicId }
                val name = favorite?.title ?: playlist?.title
                // Returns null when no music is loaded or neither list holds the id.
                return name
            }
            13 -> {
                val device = p1 as Device
                (this.receiver as CreateEditSetActions).unSelectDevice(device)
                return Unit
            }
            14 -> {
                val device = p1 as Device
                (this.receiver as CreateEditSetActions).selectDevice(device)
                return Unit
            }
            15 -> {
                // Case 15 copies the product details to the clipboard as plain text, with one line
                // per known field, and then closes the dialog.
                val prodInfoState = p1 as ProductInformationUiState
                val productInformationDialog = this.receiver as ProductInformationDialog
                // The clipboard service is cast to a nullable type, and the copy below is skipped
                // when it is missing.
                val clipboardManager = productInformationDialog.requireContext().getSystemService("clipboard") as ClipboardManager?
                val sb = StringBuilder()
                // Each field is added only when its text is non-null, through a formatted string
                // that pairs the field's title with its text.
                if (prodInfoState.getFirmwareVersionText() != null) {
                    sb.append(productInformationDialog.getString(
                        prodInfoState.getFirmwareVersionTitle(),
                        prodInfoState.getFirmwareVersionText(),
                    )).append("\n")
                }
                if (prodInfoState.getModelText() != null) {
                    sb.append(productInformationDialog.getString(
                        prodInfoState.getModelTitle(),
                        prodInfoState.getModelText(),
                    )).append("\n")
                }
                if (prodInfoState.getProductText() != null) {
                    sb.append(productInformationDialog.getString(
                        prodInfoState.getProductTitle(),
                        prodInfoState.getProductText(),
                    )).append("\n")
                }
                if (prodInfoState.getSerialNumberText() != null) {
                    sb.append(productInformationDialog.getString(
                        prodInfoState.getSerialNumberTitle(),
                        prodInfoState.getSerialNumberText(),
                    )).append("\n")
                }
                // Manufacturer is the last line and gets no newline. If it is absent, the text
                // ends with a newline from the previous field, so firmware and serial alone give
                // "firmware line\nserial line\n".
                if (prodInfoState.getManufacturerText() != null) {
                    sb.append(productInformationDialog.getString(
                        prodInfoState.getManufacturerTitle(),
                        prodInfoState.getManufacturerText(),
                    ))
                }
                // If every field is null, an empty clip is still set.
                val clip = ClipData.newPlainText(
                    productInformationDialog.getString(2132019956),
                    sb.toString())
                clipboardManager?.setPrimaryClip(clip)
                // The dialog is dismissed whether or not the copy took place.
                UiUtils.dismiss(productInformationDialog)
                return Unit
            }
            16 -> {
                // Case 16 takes the result of the commissioning activity and decides between
                // success and failure.
                val result = p1 as ActivityResultData
                val matterViewModel = this.receiver as MatterViewModel
                // Only the parse of the activity result is inside runCatching, so any exception it
                // throws leads to the failure path. Exceptions thrown inside the success block are
                // not caught here.
                runCatching { CommissionedDevice.fromResult(result.resultCode, result.data) }.fold(
                    onSuccess = { commissionedDevice ->
                        val log = Logger.tree
                        log.info("Device commissioned successfully! deviceName [" + commissionedDevice.deviceName + "]")
                        log.info("Device commissioned successfully! room [" + commissionedDevice.roomName + "]")
                        val deviceDescriptor = commissionedDevice.descriptor
                        val productId = deviceDescriptor.productId
                        val hashCode = deviceDescriptor.hashCode()
                        val token = commissionedDevice.token
                        log.info(
                            "Device commissioned successfully! DeviceDescriptor of device:\n" +
                                    "productId [" + productId + "]\n" +
                                    "vendorId [" + deviceDescriptor.vendorId + "]\n" +
                                    "hashCode [" + hashCode + "]\n" +
                                    "token [" + token + "]\n")

                        matterViewModel.updateState(StateUpdateLambda(12))

                        if (token != null) {
                            // The pairing scan starts only when the commissioned device has a
                            // token. It runs in viewModelScope, so it is cancelled along with the
                            // view model.
                            matterViewModel.viewModelScope.launch(block = PairingScanCoroutine(matterViewModel, token, null))
                        }
                    },
                    onFailure = { exception ->
                        Logger.tree.error("Failure commissioning device", exception)
                        matterViewModel.updateState(ErrorStateUpdater(exception, 1))
                    },
                )
                // The state is updated before the scan is launched, and this returns without
                // waiting for the scan to finish.
                return Unit
            }
            17 -> {
                // Case 17 opens the shortcut-button setup that fits a product of the current
                // device.
                val productId = p1 as String
                val deviceViewModel = this.receiver as DeviceDetailViewModel
                // Nothing happens until the detail state holds a device id.
                val deviceId = (deviceViewModel.currentState() as DeviceDetailState).deviceId
                if (deviceId != null) {
                    val matchingProduct = (deviceViewModel.currentState() as DeviceDetailState).products.firstOrNull {
                        it.id == productId
                    }
                    // A product id that is not found, or a product of any other type, sends no
                    // event.
                    if (matchingProduct != null) {
                        when (matchingProduct) {
                            is SingleShortcutButton -> deviceViewModel.sendEvent(SingleShortcutButtonArgs(deviceId, productId))
                            is DualShortcutButton, is MultiModeDualButtonController -> deviceViewModel.sendEvent(DualShortcutButtonArgs(deviceId, productId))
                        }
                    }
                }
                return Unit
            }
            18 -> {
                // Case 18 sorts scanned text into a product link, a bare matter code or an unknown
                // value, and navigates to match.
                val text = p1 as String
                val deepLinkViewModel = this.receiver as DeepLinkViewModel
                val isMatterUrl = text.startsWith("https://matter.example")
                // A link carries the matter codes followed by the product reference, all in the "r" parameter.
                val qrData: Any = run {
                    // Needs both the URL prefix and "add/?r=". A matching URL without them drops
                    // to the bare-code check below.
                    if (isMatterUrl && text.contains("add/?r=")) {
                        val rParam = try {
                            // Only UnsupportedOperationException is caught. A missing or failing r
                            // parameter gives DeepLinkUnknown.
                            Uri.parse(text).getQueryParameter("r")
                        } catch (e: UnsupportedOperationException) {
                            null
                        } ?: return@run DeepLinkUnknown
                        // With r = "A,B,REF", the elements before the last are A and B and REF is
                        // the product reference. A single element cannot hold both, so it falls
                        // through to unknown.
                        val codes = rParam.split(",")
                        if (codes.size >= 2) {
                            // Elements that do not match the code format are dropped, and the link
                            // is unknown only if none of them matches.
                            val matterCodes = codes.take(codes.size - 1).filter { MatterQr.codeFormat.matches(it) }
                            if (matterCodes.isNotEmpty()) {
                                return@run ProductQrCode(productRef = codes.last(), matterCodes = matterCodes)
                            }
                        }
                    } else if (MatterQr.codeFormat.matches(text)) {
                        // Text that is the code by itself, with no URL, becomes a MatterQrCode.
                        return@run MatterQrCode(qrCode = text)
                    }
                    DeepLinkUnknown
                }

                // Every case either navigates or leaves the screen, so a scan never leaves the
                // user on the scanner without feedback.
                val navController = deepLinkViewModel.navController
                when (qrData) {
                    is DeepLinkUnknown -> {
                        // An unknown format shows a short toast and steps back.
                        Toast.makeText(deepLinkViewModel.activity, "Unknown format", Toast.LENGTH_SHORT).show()
                        navController.goBack()
                    }
                    is ProductQrCode -> {
                        // When several codes pass the filter, only the last one is sent to the
                        // landing screen. In "A,B,REF" that is B.
                        val matterCode = qrData.matterCodes.last()
                        val destination = MatterLandingDestination.route.withArgs(
                            Pair("product_ref", qrData.productRef),
                            Pair("matter_code", matterCode))
                        navController.navigateToRoute(destination)
                    }
                    is MatterQrCode -> {
                        // A bare code opens the code screen directly, with no product reference.
                        MatterCodeDestination.open(navController, matterCode = qrData.qrCode)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            19 -> {
                // Cases 19 to 21 forward day, time-result and offset changes to the same sunset
                // and sunrise listener without changing them.
                val day = p1 as DayOfWeek
                (this.receiver as SunsetSunriseListener).onDayToggled(day)
                return Unit
            }
            20 -> {
                val result = p1 as ActivityResultData
                (this.receiver as SunsetSunriseListener).onTimeSelected(result)
                return Unit
            }
            21 -> {
                val offset = p1 as SunsetSunriseOffset
                (this.receiver as SunsetSunriseListener).onOffsetChanged(offset)
                return Unit
            }
            22 -> {
                // Cases 22 to 24 all call a RemoteActionView. Case 22 retries with a duration, and
                // cases 23 and 24 open the device or its details for a control mode.
                val duration = p1 as RemoteActionDuration
                (this.receiver as RemoteActionView).onRetry(duration)
                return Unit
            }
            23 -> {
                val controlMode = p1 as ControlMode
                (this.receiver as RemoteActionView).showDevice(controlMode)
                return Unit
            }
            24 -> {
                val controlMode = p1 as ControlMode
                (this.receiver as RemoteActionView).showDeviceDetails(controlMode)
                return Unit
            }
            25 -> {
                val name = p1 as String
                val createRoomViewModel = this.receiver as CreateRoomViewModel
                // Unlike the inline checks in cases 6 and 7, room names go through the shared
                // NameValidator, and the raw name is kept alongside its result.
                val nameValidation = NameValidator.validate(name)
                createRoomViewModel.updateState(RoomNameUpdater(name, nameValidation))
                return Unit
            }
            26 -> {
                val color = p1 as RoomColor
                val createRoomViewModel = this.receiver as CreateRoomViewModel
                // The chosen color is passed to the view model in a HomeStateCollector tagged 25.
                createRoomViewModel.updateState(HomeStateCollector(color, 25))
                return Unit
            }
            27 -> {
                val time = p1 as LocalTime
                (this.receiver as PickerCallbacks).onTimePicked(time)
                return Unit
            }
            28 -> {
                // Case 28 handles a tap on a doorstep card. A lights card opens the editor that
                // fits its device type, and a devices card opens room selection.
                val card = p1 as OnTheDoorstepDeviceCard
                val fragment = this.receiver as OnTheDoorstepDeviceActionsFragment
                val cardType = card.cardType
                val deviceId = card.deviceId
                if (cardType is LightsCardType) {
                    val deviceType = card.deviceType
                    // Cases are the compiled positions of the DeviceTypeDTO constants.
                    when (DoorstepWhenMappings.`$SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO`[deviceType.ordinal]) {
                        // Cases 1, 6 and 7 share the remote-link editor, which gets both id and
                        // type.
                        1, 6, 7 -> {
                            fragment.navigator.navigateTo(ToEditRemoteLinks(deviceId, deviceType))
                        }
                        4 -> {
                            // The lookup may return null. In that case, or for a device that is
                            // not LanroVik2, the choice falls to how far the device list has
                            // loaded.
                            val device = fragment.devicesViewModel.findDeviceById(deviceId)
                            if (device != null && device.isLanroVik2()) {
                                fragment.router.openLanroVik(fragment.requireContext(), deviceId)
                            } else if (fragment.devicesViewModel.loaded) {
                                // Once devices are loaded the click-pattern picker opens, and
                                // before that the scene picker opens with no preset values.
                                fragment.navigator.navigateTo(ToSelectClickPattern(deviceId, true, false))
                            } else {
                                fragment.navigator.navigateTo(ToSelectScene(deviceId, null, null, null))
                            }
                        }
                        5 -> {
                            fragment.router
                            val context = fragment.requireContext()
                            // Opens the speaker assignment with the sound remote's id and a null
                            // group index.
                            ScreenLauncher.open(
                                context,
                                AssignSpeakerRoute.route.withArgs(
                                    Pair("sound_remote_id", deviceId),
                                    Pair("remote_group_idx", null)))
                        }
                        else -> {
                            // Any other mapped value only logs a warning and performs no
                            // navigation.
                            Logger.tree.warn("Unsupported type?")
                        }
                    }
                } else if (cardType is DevicesCardType) {
                    // Card types other than lights and devices do nothing in this branch.
                    fragment.navigator.navigateTo(ToSelectRoom(deviceId))
                }
                return Unit
            }
            else -> {
                // The default branch covers every cfg outside 1 to 28. Like case 28 it sends a
                // devices card to room selection, but any other card opens the device's own screen
                // by family.
                val card = p1 as OnTheDoorstepDeviceCard
                val fragment = this.receiver as OnTheDoorstepDeviceActionsFragment
                val isDevicesCard = card.cardType is DevicesCardType
                val deviceId = card.deviceId
                if (isDevicesCard) {
                    fragment.navigator.navigateTo(ToSelectRoom(deviceId))
                } else {
                    // A device id with no matching device ends the call without any navigation.
                    val device = fragment.devicesViewModel.findDeviceById(deviceId)
                    if (device != null) {
                        when (device.getType()) {
                            DeviceTypeFamilyDTO.OUTLET -> {
                                fragment.router.openOutlet(fragment.requireContext(), deviceId, null)
                            }
                            DeviceTypeFamilyDTO.LIGHT -> {
                                fragment.router.openLight(fragment.requireContext(), deviceId, null)
                            }
                            DeviceTypeFamilyDTO.BLINDS -> {
                                fragment.router.openBlinds(fragment.requireContext(), deviceId, null)
                            }
                            DeviceTypeFamilyDTO.AIR_PURIFIER -> {
                                fragment.router.openAirPurifier(fragment.requireContext(), deviceId, null)
                            }
                            DeviceTypeFamilyDTO.SPEAKER -> {
                                fragment.router.openSpeaker(fragment.requireContext(), deviceId)
                            }
                            DeviceTypeFamilyDTO.CONTROLLER -> {
                                // The order of checks matters: DorviTec2 comes before LanroVik2,
                                // then rotary, then the sound and light controller types, and any
                                // controller that fails all of them gets the generic controller
                                // screen.
                                if (device.isDorviTec2()) {
                                    fragment.router.openDorviTec(fragment.requireContext(), deviceId)
                                } else if (device.isLanroVik2()) {
                                    fragment.router.openLanroVik(fragment.requireContext(), deviceId)
                                } else if (device.isRotaryController()) {
                                    fragment.router
                                    val context = fragment.requireContext()
                                    ScreenLauncher.open(
                                        context,
                                        RotaryControlDestination.route.withArgs(Pair("rotary_id", deviceId)))
                                } else if (device.getDeviceType() === DeviceTypeDTO.SOUND_CONTROLLER) {
                                    fragment.router.openSoundController(fragment.requireContext(), deviceId)
                                } else if (device.getDeviceType() === DeviceTypeDTO.LIGHT_CONTROLLER) {
                                    fragment.router.openLightController(fragment.requireContext(), deviceId)
                                } else {
                                    fragment.router.openController(fragment.requireContext(), deviceId)
                                }
                            }
                            DeviceTypeFamilyDTO.SENSOR -> {
                                // Only motion, open-close and water sensors have their own
                                // screens. Other sensor types use the generic edit screen.
                                val sensorType = device.getDeviceType()
                                when (sensorType) {
                                    DeviceTypeDTO.MOTION_SENSOR -> {
                                        fragment.router.openMotionSensor(fragment.requireContext(), deviceId)
                                    }
                                    DeviceTypeDTO.OPEN_CLOSE_SENSOR -> {
                                        fragment.router.openOpenCloseSensor(fragment.requireContext(), deviceId)
                                    }
                                    DeviceTypeDTO.WATER_SENSOR -> {
                                        fragment.router.openWaterSensor(fragment.requireContext(), deviceId)
                                    }
                                    else -> {
                                        fragment.startActivity(DeviceEditIntents.create(fragment.requireContext(), device.getId()))
                                    }
                                }
                            }
                            else -> {
                                // Families with no branch of their own, such as REPEATER, open the
                                // generic device edit screen by device id.
                                fragment.startActivity(DeviceEditIntents.create(fragment.requireContext(), device.getId()))
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}

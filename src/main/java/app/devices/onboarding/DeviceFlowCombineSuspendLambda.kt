/*
 * Combines a device list with two further flow values, and caseIndex decides how receiver is cast
 * and what is returned. Cases 0 and 1 store the inputs on the receiver and return the devices
 * whose id equals the third value. Case 2 builds a new UI state but does not write it back. Any
 * other index builds a sorted list of device cards. A receiver of the wrong type for its index
 * fails with ClassCastException.
 */
package app.devices.onboarding

import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.model.Device
import app.doorstep.DevicesCardType
import app.doorstep.LightsCardType
import app.doorstep.OnTheDoorstepDevicesUseCase
import app.devices.ui.ShortcutButtonConfigViewModel
import app.settings.ui.ObmeTixViewModel2
import app.dashboard.sensor.SortComparator

class DeviceFlowCombineSuspendLambda(
    private val receiver: Any,
    private val caseIndex: Int
) {
    suspend fun invoke(list: List<Device>, second: Any?, third: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val rooms = second as List<*>
                val deviceId = third as String
                val repository = receiver as RoomRepository
                // The rooms are stored before filtering, so they are kept even when no device
                // matches and an empty list is returned.
                repository.rooms = rooms
                list.filter { it.id == deviceId }
            }
            1 -> {
                val scenes = second as List<*>
                val deviceId = third as String
                val viewModel = receiver as ShortcutButtonConfigViewModel
                viewModel.devices = list
                viewModel.sceneDevices = scenes
                val mutableStateFlow = viewModel.configState
                // Only the brightness-button flag changes; all other fields keep their values.
                while (true) {
                    val old = mutableStateFlow.value
                    val copied = old.copy(
                        showBrightnessButtons = scenes.isNotEmpty()
                    )
                    if (mutableStateFlow.compareAndSet(old, copied)) {
                        break
                    }
                }
                list.filter { it.id == deviceId }
            }
            2 -> {
                val loginState = second as CurrentUser?
                val membership = third as Boolean?
                val viewModel = receiver as ObmeTixViewModel2
                val value = viewModel.uiState.value
                val email = loginState?.user?.email

                // isEnabled is true when membership is false or null, and loginEmailId is null
                // when there is no user.
                value.copy(loginEmailId = email, userProfiles = list, loginState = loginState, isEnabled = membership != true)
            }
            else -> {
                val mutedRoomIds = second as Set<String?>
                val probablyUnreachableRoomIds = third as List<String?>
                val useCase = receiver as OnTheDoorstepDevicesUseCase
                // Links are gathered from every device, reachable or not.
                val remoteLinks = ArrayList<String>()
                for (device in list) {
                    remoteLinks.addAll(device.remoteLinks)
                }
                val remoteLinkIds = remoteLinks.toSet()
                val arrayList = ArrayList<Any>()
                val reachableDevices = list.filter { it.isReachable }
                label@ for (device2 in reachableDevices) {
                    // A device with no room gets a devices card here and still goes through the
                    // checks below, so it can also get a lights card.
                    if (device2.room == null) {
                        val deviceCard = useCase.createDeviceCard(device2, DevicesCardType.INSTANCE)
                        arrayList.add(deviceCard)
                    }
                    if (device2.isLanroVik2()) {
                        // Skip the remote if it or its first sibling is in the excluded set.
                        val id = device2.id
                        val siblingDevices = device2.siblingDevices
                        val id2: String? = if (siblingDevices != null) {
                            siblingDevices.firstOrNull()?.id
                        } else {
                            null
                        }
                        // When there are no siblings, id2 is null and the set is checked for null
                        // as well. The labelled continue moves on to the next device; a plain
                        // continue would only move on to the next id.
                        for (str in listOf(id, id2)) {
                            if (mutedRoomIds.contains(str)) {
                                continue@label
                            }
                        }
                    } else {
                        // Any other device needs canControlDevices, must appear in no device's
                        // remoteLinks and must not be in mutedRoomIds; for example, a controllable
                        // device linked from another device gets no lights card.
                        if (device2.canControlDevices()) {
                            if (remoteLinkIds.contains(device2.id)) {
                                continue
                            }
                            if (mutedRoomIds.contains(device2.id)) {
                                continue
                            }
                        } else {
                            continue
                        }
                    }
                    // Eligibility is judged against the full list, not only the reachable devices.
                    if (useCase.actionSource.isEligible(list, device2) && !probablyUnreachableRoomIds.contains(device2.id)) {
                        val deviceCard2 = useCase.createDeviceCard(device2, LightsCardType.INSTANCE)
                        arrayList.add(deviceCard2)
                    }
                }
                val sortedList = arrayList.sortedWith(SortComparator(2))
                sortedList
            }
        }
    }
}

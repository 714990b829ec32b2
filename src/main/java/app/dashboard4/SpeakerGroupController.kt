/*
 * Turns taps on the dashboard into analytics, navigation and speaker playback actions, with all
 * device state read from homeUiStateStore at the moment of the call. Dismissing the
 * control-anywhere spotlight logs an event and then records the dismissal in preferences. A device
 * tap either launches a sync job on the speaker coroutine scope or opens audio source selection.
 * playRoomDevices stamps a cache entry, refreshes the device list if needed, then picks one of
 * command, pause, resume, sync, group job or navigation from the current playback and reachability
 * of speakers. The controller keeps no state of its own beyond the references it is given, and
 * every job runs in a viewModelScope.
 */
package app.dashboard4

import app.analytics.FirebaseAnalyticsLogger
import app.analytics.ext.param
import com.google.firebase.analytics.ParametersBuilder
import app.dashboard2.DashboardViewModel
import app.dashboard2.DashboardViewModel2
import app.dashboard2.PausePlaybackInRoom
import app.dashboard2.ResumePlaybackInRoom
import app.dashboard2.RoomDevicesCommand
import app.dashboard2.SoundbarViewModel
import app.dashboard2.SpeakerAudioGroupJob
import app.dashboard2.SpeakerRoomSync
import app.dashboard2.WhatIsNewViewModel
import app.analytics.tracking.AnalyticsTracker
import app.device.DeviceActionHandler
import app.devices.actions.DevicesViewModel
import app.devices.sync.DeviceTypeSyncSuspend
import app.devices.sync.SpeakerCoroutineScope
import app.home4.SelectAudioGroupArgs
import app.home4.SelectAudioSourceArgs
import app.home4.ToRoomDetailsAction
import app.roomdevices.SpeakerDefaults
import app.rooms.ui.DevicesViewModel2
import app.ui.compose5.unboxOrFalse
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.WhatsNewScreen
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.Capability
import com.selravik.system2.legacy_core.model.capabilities.Playback
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import timber.log.Timber

class SpeakerGroupController(
    @JvmField
    val navigator: NavController,
    val controlAnywhereSpotlight: WhatIsNewViewModel,
    val deviceRepository: SoundbarViewModel,
    @JvmField
    val audioGroupRepository: AnalyticsTracker,
    @JvmField
    val roomRepository: DashboardViewModel2,
    val settingsRepository: DeviceActionHandler,
    val context: Context,
    val roomSelectionState: DevicesViewModel2,
    @JvmField
    val onRoomSelected: (Any) -> Unit,
    val homeUiStateStore: DashboardViewModel,
    val playbackCoordinator: DevicesViewModel,
    val coroutineScope: SpeakerCoroutineScope
) {
    /**
     * Logs the CONTROL_ANYWHERE event with the screen's value as a false parameter, but only when
     * the logger holds a non-null Firebase instance; the cast throws ClassCastException if the
     * analytics object is of any other class.
     */
    fun dismissControlAnywhereSpotlight() {
        val screen = WhatsNewScreen.CONTROL_ANYWHERE
        val analytics = controlAnywhereSpotlight.ikeaAnalytics as FirebaseAnalyticsLogger
        val eventName = screen.event
        val firebaseAnalytics = analytics.firebaseAnalytics
        if (firebaseAnalytics != null) {
            val logger = Timber
            // This bundle feeds only the debug log line; the event sent to Firebase is built from
            // its own builder below.
            val logParams = ParametersBuilder()
            logParams.param(screen.value, false)
            logger.d("Log Analytics Event: " + eventName + ", " + logParams.bundle)
            val params = ParametersBuilder()
            params.param(screen.value, false)
            firebaseAnalytics.logEvent(eventName, params.bundle)
        }
        // Runs whether or not logging happened, so the dismissal is saved even without a Firebase
        // instance.
        controlAnywhereSpotlight.preferences.setControlAnywhereSpotlightDismissed()
    }

    /** The control-anywhere "what's new" dialog's dismiss: the spotlight is dismissed as above. */
    fun dismissControlAnywhereDialog() = dismissControlAnywhereSpotlight()

    /**
     * Non-speakers always get the sync job. A speaker that is hidden, unreachable or not resumable
     * goes to audio source selection for its audio group instead; any other speaker also gets the
     * sync job.
     */
    fun onDeviceTapped(device: Device) {
        if (device.type != DeviceTypeFamilyDTO.SPEAKER) {
            coroutineScope.viewModelScope.launch(block = DeviceTypeSyncSuspend(device, coroutineScope))
            return
        }
        if (device.isHidden || !device.isReachable || !device.isSpeakerResumable()) {
            // A speaker with no audio group ends the tap with no action at all.
            val audioGroupCapability = device.attributes.audioGroup ?: return
            navigator.navigate(SelectAudioSourceArgs(groupId = audioGroupCapability));
            return
        } else {
            coroutineScope.viewModelScope.launch(block = DeviceTypeSyncSuspend(device, coroutineScope))
        }
    }

    /**
     * The query state is written before the callback fires, so whatever handles
     * ToRoomDetailsAction already sees the new room id.
     */
    fun setSelectedRoom(roomId: String) {
        roomSelectionState.searchQuery.update {
            roomId
        }
        onRoomSelected(ToRoomDetailsAction(room = roomId))
    }

    fun playRoomDevices(type: DeviceTypeFamilyDTO, roomId: String) {
        val navigator = navigator
        // Key joins room and type, for example "r1-SPEAKER", mapped to the current epoch
        // milliseconds; a repeat tap overwrites the earlier time.
        homeUiStateStore.cachedDevices.put(
            key = "$roomId-$type",
            value = Instant.now().toEpochMilli()
        )

        val devicesMatchingType = homeUiStateStore.devices.filter {
            it.type == type && it.room?.id == roomId
        }

        // The merged list is pushed to the UI only when at least one matching device is
        // unreachable; no matches or all reachable leaves the state as is.
        if (devicesMatchingType.isNotEmpty() && !devicesMatchingType.all { it.isReachable }) {
            val w = homeUiStateStore.rooms
            val settings = homeUiStateStore.devices
            val merged = homeUiStateStore.settingsStoreB.merge(w, settings)
            homeUiStateStore.uiState.update {
                it.copy(
                    devices = merged
                )
            }
        }

        // Speaker handling below is skipped when the UI is remote and the type is in
        // speakerFamilyTypes, in which case the tap does nothing further.
        if (type != DeviceTypeFamilyDTO.SPEAKER) {
            homeUiStateStore.viewModelScope.launch(
                block = { RoomDevicesCommand(homeUiStateStore, roomId, type)() }
            )
        } else if (!homeUiStateStore.uiState.value.isRemote.unboxOrFalse()
            || !SpeakerDefaults.speakerFamilyTypes.contains(element = type)
        ) {
            // Visible, reachable devices of this type in this room only.
            val homeControlDevices = homeUiStateStore.devices.filter {
                it.type == type && it.room?.id == roomId && !it.isHidden && it.isReachable
            }
            val playingSpeakers = homeControlDevices.count {
                it.findCapability<Playback>()?.playbackState == PlaybackStateDTO.PLAYING
            }
            // A speaker in no audio group reads an empty group, which is no group.
            val allDeviceAudioGroups = homeControlDevices.mapNotNull {
                it.findCapability<AudioGroup>()?.audioGroup?.takeIf { group -> group.isNotEmpty() }
            }

            val uniqueAudioGroups = allDeviceAudioGroups.distinct()
            // Set only when the visible, reachable devices here that have an audio group share one;
            // with mixed or no groups it stays null.
            val commonGroupId =
                if (uniqueAudioGroups.size == 1) uniqueAudioGroups.first() else null

            // Same filter as above, but for every other room, including devices with no room.
            val devicesInOtherRooms = homeUiStateStore.devices.filter {
                it.type == type && it.room?.id != roomId && !it.isHidden && it.isReachable
            }
            // With a null group id, no device elsewhere counts as sharing it.
            val noDevicesInOtherRooms =
                devicesInOtherRooms.none {
                    commonGroupId != null && it.findCapability<AudioGroup>()?.audioGroup == commonGroupId
                }

            // Pause when something plays here and nothing elsewhere shares the room's single
            // group. Example: room A has two speakers in group "g1", one playing; a reachable
            // speaker in room B also in "g1" makes noDevicesInOtherRooms false, so control falls
            // to the else branch.
            if (playingSpeakers > 0 && noDevicesInOtherRooms) {
                homeUiStateStore.viewModelScope.launch { PausePlaybackInRoom(homeUiStateStore, roomId).pause() }

            } else {
                // Ignores rooms: the first visible, reachable device of this type anywhere in the
                // home.
                val firstSpeaker =
                    homeUiStateStore.devices.filter {
                        it.type == type && !it.isHidden && it.isReachable
                    }.firstOrNull()

                // Resume only when exactly one visible, reachable speaker exists in the whole home
                // and it is resumable.
                if (homeUiStateStore.devices.count {
                        it.type == type && !it.isHidden && it.isReachable
                    } == 1 && firstSpeaker?.isSpeakerResumable() == true) {
                    homeUiStateStore.viewModelScope.launch { ResumePlaybackInRoom(homeUiStateStore, roomId).resume() }

                } else {
                    // Any playing speaker in this room means a sync, and the method stops there.
                    val isAnySpeakerInRoomPlaying = homeUiStateStore.devices.any {
                        it.type == type && !it.isHidden && it.room?.id == roomId && it.isReachable &&
                            it.findCapability<Playback>()?.playbackState == PlaybackStateDTO.PLAYING
                    }
                    if (isAnySpeakerInRoomPlaying) {
                        homeUiStateStore.viewModelScope.launch { SpeakerRoomSync(homeUiStateStore, roomId).sync() }
                        return
                    }
                    // This check also covers the room itself, but since nothing here is playing, a
                    // true result means a speaker is playing in another room.
                    val speakersInOtherRooms =
                        homeUiStateStore.devices.any {
                            it.type == type && !it.isHidden && it.isReachable &&
                                it.findCapability<Playback>()?.playbackState == PlaybackStateDTO.PLAYING
                        }
                    val resumableSpeakersInRoom = homeUiStateStore.devices.any {
                        it.type == type && !it.isHidden && it.room?.id == roomId && it.isReachable && it.isSpeakerResumable()
                    }
                    if (!speakersInOtherRooms && !resumableSpeakersInRoom) {
                        // Audio group of the first reachable speaker in the room, hidden ones
                        // included; null when there is none or it has no group.
                        val playingSpeaker =
                            homeUiStateStore.devices.filter {
                                it.type == DeviceTypeFamilyDTO.SPEAKER && it.room?.id == roomId && it.isReachable
                            }.firstOrNull()?.let {
                                it.findCapability<AudioGroup>()?.audioGroup
                            }

                        // launch returns at once, so navigation to source selection does not wait
                        // for the group job.
                        if (playingSpeaker != null) {
                            homeUiStateStore.viewModelScope.launch(
                                block = { SpeakerAudioGroupJob(homeUiStateStore, roomId, playingSpeaker)() }
                            )
                            navigator.navigate(SelectAudioSourceArgs(groupId = playingSpeaker))
                        }
                    } else {
                        val devicesOfTypeInRoom =
                            homeUiStateStore.devices.any {
                                it.type == type && !it.isHidden && it.room?.id == roomId && it.isReachable
                            }
                        // True when any visible, reachable speaker is resumable or has a playback
                        // state other than IDLE; a speaker without a Playback capability reads
                        // null, which also counts as not IDLE.
                        val hasNonIdleSpeaker =
                            homeUiStateStore.devices.filter {
                                it.type == type && !it.isHidden && it.isReachable
                            }.any { it.isSpeakerResumable() || it.findCapability<Playback>()?.playbackState != PlaybackStateDTO.IDLE }
                        // Group selection opens only when this room has such a speaker and one is
                        // active somewhere.
                        if (devicesOfTypeInRoom && hasNonIdleSpeaker) {
                            navigator.navigate(SelectAudioGroupArgs(roomId = roomId))
                        }
                    }
                }
            }
        }
    }

    // Looks up a capability, preferring the device set's capabilities when the device belongs to a set.
    private inline fun <reified T : Capability> Device.findCapability(): T? {
        // Capabilities are filled in lazily on first lookup.
        if (deviceCapabilities == null) {
            initCapabilities()
        }
        // The set's list is used only when both the set and its capabilities are non-null;
        // otherwise the device's own list.
        val capabilities: List<Capability>? =
            if (deviceSet != null && deviceSetCapabilities != null) deviceSetCapabilities else deviceCapabilities
        // Null when the chosen list is null or holds no capability of type T.
        return capabilities?.firstOrNull { it is T } as T?
    }
}

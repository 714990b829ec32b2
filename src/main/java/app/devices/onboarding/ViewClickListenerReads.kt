package app.devices.onboarding

import app.device.flow.RoomItemsSource
import app.devices5.HubRepository
import app.firmware.FirmwareUpdateViewModel
import app.hub.network.HubSession
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupAdapter

// What ViewClickListener's kinds read, under the names it reads them by, on the classes their builders hand in.

/** Kind 0: its builder (FoundProductsAdapter's row button) hands the found-products adapter. */
typealias DeviceSelectionViewModel = FoundProductsAdapter

/** Kind 0: the found-products adapter's button taps, one device each. */
val FoundProductsAdapter.deviceClicks get() = clickEvent

/** Kind 2: a room header tap selects that room (the move-device screen's room callback). */
val RoomDeviceSelectAdapter.onRoomClick get() = listener

/** Kind 7: an ongoing audio group's card tap opens that group (its id). */
val OngoingAudioGroupAdapter.onGroupClick get() = groupListener

/** The last kind (the debug screen's alpha/dev switch): the firmware screen's hub connection source. */
internal val FirmwareUpdateViewModel.hubRepository: RoomItemsSource get() = hubSession

/** The hub repository that holds the connection. */
val RoomItemsSource.sessionStore: HubRepository get() = homeRepository

/** The connection to the hub in use, null while none is open. */
fun HubRepository.currentSession(): HubSession? = getActiveConnection()

/** The session's authorization, which the hub's firmware calls take first. */
val HubSession.token: String? get() = authorizationHeader()

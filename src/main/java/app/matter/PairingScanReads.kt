package app.matter

import app.home3.ShortcutSceneManager
import app.rooms.model.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What the pairing scan (PairingScanCoroutine) reads: the hub's side of a commissioned Matter device.

/** A pairing code a device was commissioned under: the hub's id of the device, which the commissioning hands back as its token. */
class PairingRegistration(val pairingCode: String)

/** One of the home's devices as the pairing scan watches it: the code it was commissioned under and the room it is in. */
class PairingMonitor(val didRegister: List<PairingRegistration>, val location: Room?)

/** The home's devices as pairing monitors, each time the hub's home changes. */
val ShortcutSceneManager.flow: Flow<List<PairingMonitor?>>
    get() = devices.map { devices -> devices.map { PairingMonitor(listOf(PairingRegistration(it.id)), it.room) } }

/**
 * The commissioned device under [pairingCode] is listed by the hub in the room [location]: the commissioning is done,
 * which the screen shows (no longer busy, commissioned).
 */
@Suppress("UNUSED_PARAMETER")
internal fun setup(scope: CoroutineScope, viewModel: MatterViewModel, pairingCode: String, location: Room?) {
    viewModel.updateState { copy(loading = false, isCommissioningDevice = false, isDeviceCommissioned = true) }
}

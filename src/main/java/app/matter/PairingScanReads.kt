package app.matter

import app.home3.ShortcutSceneManager
import app.device.model.ProductSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What the pairing scan (PairingScanCoroutine) reads: the hub's side of a commissioned Matter device.

/** A pairing code a device was commissioned under: the hub's id of the device, which the commissioning hands back as its token. */
class PairingRegistration(val pairingCode: String)

/** One of the home's devices as the pairing scan watches it: the code it was commissioned under and the device itself (where the hub lists it). */
class PairingMonitor(val didRegister: List<PairingRegistration>, val location: ProductSummary?)

/** The home's devices as pairing monitors, each time the hub's home changes. */
val ShortcutSceneManager.flow: Flow<List<PairingMonitor?>>
    get() = devices.map { devices -> devices.map { PairingMonitor(listOf(PairingRegistration(it.id)), it) } }

/**
 * The commissioned device under [pairingCode] is listed by the hub ([location]): the commissioning is done, which the
 * screen shows (no longer busy, commissioned).
 */
@Suppress("UNUSED_PARAMETER")
internal fun setup(scope: CoroutineScope, viewModel: MatterViewModel, pairingCode: String, location: ProductSummary?) {
    viewModel.updateState { copy(loading = false, isCommissioningDevice = false, isDeviceCommissioned = true) }
}

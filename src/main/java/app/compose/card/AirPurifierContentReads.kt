package app.compose.card

import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import app.device.model.DeviceCount
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.AirPurifierMotorState

// What the purifier card (AirPurifierContent) reads of the purifiers' state and calls on their actions, under the
// names it uses. The actions follow the purifier view model (airpurifier.ui.AirPurifierViewModel): each card control
// runs one member of PurifierActions.

/** The air's particle density (PM 2.5) the purifier measures, null while not known. */
val PurifierState.pm25: Int? get() = particleDensity

/** Whether the child lock and status light toggles show (the purifiers allow changing them). */
val PurifierState.showControls: Boolean get() = canModifyStatusLightAndChildLock

/** The fan's speed level the speed control shows. */
val PurifierState.fanSpeed: Int get() = motorLevel

/** The purifier's picture while it is online. */
val PurifierState.activeImage: ProductPicture get() = primaryProductPicture

/** The purifier's picture while it is offline. */
val PurifierState.inactiveImage: ProductPicture get() = secondaryProductPicture

/** The picture laid over the offline purifier's. */
val PurifierState.overlayImage: ProductPicture get() = tertiaryProductPicture

/** Every purifier the card shows is offline. */
fun DeviceCount.allOffline(): Boolean = total > 0 && offline == total

/** At least one purifier the card shows is online. */
fun DeviceCount.isOnline(): Boolean = total > offline

/** The mode chips (off, auto, manual): the purifiers' motor state. */
fun PurifierActions.selectMotorState(state: AirPurifierMotorState) = setMotorState(state)

/** The child lock toggle (the view model's reset: the lock flipped on the purifiers). */
fun PurifierActions.toggleChildLock() = reset()

/** The status light toggle (the view model's refresh: the light flipped on the purifiers). */
fun PurifierActions.toggleStatusLight() = refresh()

/** The speed control: the fan set to speed [speed]. */
fun PurifierActions.toggleMotorState(speed: Int) = setFanSpeed(speed)

/** The offline help: the purifier's help screen (the view model's disconnect: ManualModeAction, routed to it). */
fun PurifierActions.onRenleVelClick() = disconnect()

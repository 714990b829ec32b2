package devicecontrols

import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Outlet
import app.device.model.Speaker
import app.ui.compose5.airPurifierGroupItems
import app.ui.compose5.blindGroupItems
import app.ui.compose5.outletGroupItems
import app.ui.compose5.speakerGroupItems

// A scene's devices of one kind switched together (app.ui2.DialogComposables' SceneItem.toTypedDevices), under the
// names it imports from this package: the group toggles of app.ui.compose5 (DeviceGroupToggles.kt).

/** Outlets: off when any reachable one is on, else all on. */
fun List<Outlet>.findPrimary(): ArrayList<Outlet> = outletGroupItems()

/** Air purifiers: off when any reachable one runs, else all in automatic mode. */
fun List<AirPurifier>.applyMotorStateToAll(): ArrayList<AirPurifier> = airPurifierGroupItems()

/** Blinds: closed when any reachable one is open, else all open. */
fun List<Blind>.withExclusiveL(): ArrayList<Blind> = blindGroupItems()

/** Speakers: paused when any reachable one plays, else all playing. */
fun List<Speaker>.toggleAllSpeakers(): ArrayList<Speaker> = speakerGroupItems()

package app.ui.compose5

import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Outlet
import app.device.model.Speaker
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.PlaybackState

/**
 * A device group's on/off toggle for each kind that groupDevicesByType (PackedFloats.kt) switches on, the
 * same way [toggleAll] toggles lights: when any reachable member is on (open, running, playing), every
 * member is switched off (closed, off, paused); otherwise every member is switched on.
 */

fun List<Outlet>.outletGroupItems(): ArrayList<Outlet> {
    val anyOn = any { it.isOn && it.reachable }
    return mapTo(ArrayList(size)) { it.copy(isOn = !anyOn) }
}

/** Off when any reachable purifier runs; else every purifier back on in automatic mode. */
fun List<AirPurifier>.airPurifierGroupItems(): ArrayList<AirPurifier> {
    val anyOn = any { it.motorState != AirPurifierMotorState.Off && it.reachable }
    val target = if (anyOn) AirPurifierMotorState.Off else AirPurifierMotorState.Auto
    return mapTo(ArrayList(size)) { it.copy(motorState = target) }
}

/** Closed (level 0) when any reachable blind is open; else fully open (level 100). */
fun List<Blind>.blindGroupItems(): ArrayList<Blind> {
    val anyOpen = any { it.currentLevel > 0 && it.reachable }
    val target = if (anyOpen) 0 else 100
    return mapTo(ArrayList(size)) { it.copy(targetLevel = target) }
}

/** Paused when any reachable speaker plays; else every speaker playing. */
fun List<Speaker>.speakerGroupItems(): ArrayList<Speaker> {
    val anyPlaying = any { it.playbackState == PlaybackState.Playing && it.reachable }
    val target = if (anyPlaying) PlaybackState.Paused else PlaybackState.Playing
    return mapTo(ArrayList(size)) { it.copy(playbackState = target) }
}

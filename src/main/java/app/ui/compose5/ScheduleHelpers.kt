/*
 * Extension helpers over outlet lists and floats: whether any outlet is on and reachable, which
 * timer event fits how many outlets are on, a float rounded to one decimal place as text, and
 * every outlet's on flag switched based on current activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose5

import app.device.model.Outlet
import app.scenes.PollTimer
import app.scenes.StartTimer
import app.scenes.StopTimer
import app.scenes.TimerEvent
import kotlin.math.pow

fun ArrayList<Outlet>.hasEnabledAndActive(): Boolean {
    return isNotEmpty() && any { it.isOn && it.reachable }
}

/**
 * Empty lists give StopTimer, because the count of 0 is checked before the size comparison.
 */
fun List<Outlet>.computeSelectionState(): TimerEvent {
    val selectedCount = this.count { it.isOn }
    return when {
        selectedCount == 0 -> StopTimer
        selectedCount == this.size -> PollTimer
        else -> StartTimer
    }
}

fun Float.formatRounded(): String {
    // Always keeps at least one decimal place
    val places = maxOf(1, 0)
    val factor = 10.0.pow(places).toFloat()
    val scaled = this * factor
    val whole = scaled.toInt()
    // Rounds half up at one place: 2.46 scales to 24.6, rounds to 25 and prints "2.5".
    return ((if (scaled - whole >= 0.5f) whole + 1 else whole) / factor).let {
        if (places > 0) it.toString() else it.toInt().toString()
    }
}

fun List<Outlet>.withFlagsNormalized(): List<Outlet> {
    // If any outlet is on and reachable, every outlet is switched off; otherwise every outlet is
    // switched on.
    val isDeviceActive = any { it.isOn && it.reachable }
    return map { slot ->
        slot.copy(
            isOn = !isDeviceActive
        )
    }
}

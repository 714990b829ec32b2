package com.selravik.system2.legacy_app.screens.scenes.details

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import app.device.DeviceActionHandler
import app.navigation.destinations.SceneState
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.WaterSensorTrigger
import app.ui.ActivityContextHolder

/** A tile of the scene details' intro: its label and what tapping it does. */
class TileAction(@JvmField val label: String, @JvmField val onClick: () -> Unit)

/**
 * The intro's tiles when the details screen is created: one for each enabled trigger that a sensor starts (motion,
 * open/close, water leak), opening that sensor's screen through the legacy navigation.
 */
internal fun actionsToShowInIntroScreen(
    bridge: DeviceActionHandler,
    activityContextHolder: ActivityContextHolder,
    triggeredSceneLauncher: SceneState,
): List<TileAction> {
    val context = activityContextHolder.activity
    return triggeredSceneLauncher.triggers.mapNotNull { trigger ->
        when (trigger) {
            is MotionSensorTrigger -> if (trigger.disabled) null else
                TileAction(trigger.connectedDeviceName) { bridge.openMotionSensor(context, trigger.deviceId) }
            is OpenCloseSensorTrigger -> if (trigger.disabled) null else
                TileAction(trigger.connectedDeviceName) { bridge.openOpenCloseSensor(context, trigger.deviceId) }
            is WaterSensorTrigger -> if (trigger.disabled) null else
                TileAction(trigger.connectedDeviceName) { bridge.openWaterLeakSensor(context, trigger.deviceId) }
            else -> null
        }
    }
}

/** Shows the intro's tiles as a list over the details screen; tapping one runs its action. */
internal class DetailsScreenActionLaunchAppStarter(
    private val fragmentHost: Fragment,
    private val context: ActivityContextHolder,
) {
    fun launch(actions: List<TileAction>) {
        if (!fragmentHost.isAdded) return
        AlertDialog.Builder(context.activity)
            .setItems(actions.map { it.label }.toTypedArray()) { _, which -> actions[which].onClick() }
            .show()
    }
}

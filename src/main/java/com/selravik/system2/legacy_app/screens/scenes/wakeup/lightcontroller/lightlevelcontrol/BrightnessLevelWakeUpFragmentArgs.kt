package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.lightlevelcontrol

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/**
 * The wake-up brightness screen's arguments: the light to control ("controlArgs", the JSON string of
 * its [DeviceFragmentNavigationArgs]) and whether the screen opens the wake-up start state
 * ("isStart", false when absent), as ControlArgsReader reads them.
 */
data class BrightnessLevelWakeUpFragmentArgs(
    val controlArgs: DeviceFragmentNavigationArgs,
    val enabled: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrightnessLevelWakeUpFragmentArgs {
            bundle.classLoader = BrightnessLevelWakeUpFragmentArgs::class.java.classLoader
            val controlArgsJson = bundle.getString("controlArgs")
                ?: throw IllegalArgumentException("control arguments missing")
            return BrightnessLevelWakeUpFragmentArgs(
                DeviceFragmentNavigationArgs.fromNavArgs(controlArgsJson),
                bundle.getBoolean("isStart", false),
            )
        }
    }
}

package com.selravik.system2.legacy_app.screens.scenes.wakeup.lightcontroller.changecolorcontrol

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The wake-up colour screen's argument: whether it opens the wake-up start state ("isStart", false
 * when absent), as WakeUpStateAction reads it.
 */
data class DeviceLightColorWakeUpFragmentArgs(val enabled: Boolean) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceLightColorWakeUpFragmentArgs {
            bundle.classLoader = DeviceLightColorWakeUpFragmentArgs::class.java.classLoader
            return DeviceLightColorWakeUpFragmentArgs(bundle.getBoolean("isStart", false))
        }
    }
}

package com.selravik.system2.legacy_app.screens.scenes.configure

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.dashboard2.DashboardToolbarViewModel
import app.device.DeviceActionHandler
import app.form.ConfigureState
import app.ui.ActivityContextHolder
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * The configure-actions step's work on its lifecycle (ConfigureActionsFragment hands it each lifecycle event with the
 * screen's current actions): when the step shows again (ON_RESUME) the scene flow's toolbar is put back to its
 * defaults, as the flow's other steps do on resume (a step shown before may have changed it; the fragment hides the
 * subtitle on pause). The legacy bridge, the context and the analytics config come with the call; this step opens
 * nothing through them.
 */
class ScreenActions(fragment: ConfigureActionsFragment) {
    private val toolbar by fragment.activityViewModels<DashboardToolbarViewModel>()

    @Suppress("UNUSED_PARAMETER")
    fun injectActions(
        startActions: List<DevicesItem>,
        lifecycleEvent: Lifecycle.Event,
        analyticsConfig: Any?,
        legacyNavigationBridge: DeviceActionHandler,
        context: ActivityContextHolder,
    ) {
        if (lifecycleEvent == Lifecycle.Event.ON_RESUME) toolbar.resetToDefaults()
    }
}

/** The scene's actions as the configure screen shows them (one row a device or group). */
val ConfigureState.spec: List<DevicesItem>
    get() = items

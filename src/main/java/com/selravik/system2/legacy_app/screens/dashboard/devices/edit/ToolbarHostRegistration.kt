package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.dashboard2.DashboardToolbarViewModel
import app.devices.sync.SceneEventListener

/**
 * Registers [host] (an activity whose screens sit in the nav host [SceneEventListener.layoutId]) with the toolbar:
 * a navigation target a screen sets on the toolbar (navigationTarget) is followed in the host's nav host, as the
 * dashboard's toolbar leads to its target; only while the host lives. A host without a nav host registers nothing.
 */
fun DashboardToolbarViewModel.registerEventListener(host: SceneEventListener) {
    val activity = host as? FragmentActivity ?: return
    val navHostId = host.layoutId ?: return
    navigationTarget.observe(activity) { target ->
        if (target != null) activity.findNavController(navHostId).navigate(target)
    }
}

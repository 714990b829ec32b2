/*
 * Hosts the device edit navigation graph for the device id passed in the intent extra. onCreate
 * registers with the toolbar view model as its SceneEventListener and sets the content view. It
 * also starts DeviceEditViewModel observing the device set, mirrors the device's firmware version
 * into ScreenTimeViewModel and installs the graph with its start destination. onPostCreate then
 * adds a destination listener that records each destination id in pendingId and resets
 * SceneListViewModel, except for the delete dialog. The view models are created with viewModels
 * here, so fragments using activityViewModels share these instances.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.camera.compat.PlaceholderFrameBinding
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import deviceedit.DeviceEditViewModel
import app.devices.edit.ScreenTimeViewModel
import app.devices.sync.SceneEventListener
import scenes.SceneListViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.DialogScreens
import ui.setInsetsListener

/**
 * An activity hosting the device edit navigation graph.
 */
@AndroidEntryPoint
class DeviceEditActivity : Hilt_DeviceEditActivity(), SceneEventListener {

    companion object {
        /**
         * A destination id equal to this is still recorded in pendingId but does not trigger a
         * scene list reset.
         */
        private val DEFAULT_STATE = 0

        /** Opens the edit screens for [deviceId]; onCreate reads it back from EXTRAS_DEVICE_ID. */
        fun newIntent(context: Context, deviceId: String): Intent =
            Intent(context, DeviceEditActivity::class.java).putExtra("EXTRAS_DEVICE_ID", deviceId)

        /** [newIntent] under the name the motion-sensor screen's edit event calls it by. */
        fun createIntent(context: Context, deviceId: String): Intent = newIntent(context, deviceId)
    }

    /**
     * Id of the last destination other than the delete dialog; null until the listener first
     * fires.
     */
    var pendingId: Int? = null
    /**
     * Lazy; it is first inflated when setContentView reads binding.root.
     */
    private val binding by lazy { PlaceholderFrameBinding.inflate(layoutInflater) }
    private val deviceViewModel by viewModels<DeviceEditViewModel>()
    /** The edit screens' analytics view model (activity-scoped, as the screens read it). */
    private val screenTimeViewModel by viewModels<ScreenTimeViewModel>()
    private val eventViewModel by viewModels<SceneListViewModel>()
    val stateViewModel by viewModels<DashboardToolbarViewModel>()
    /**
     * Lazy because navHost exists only after setContentView; an earlier access would find no view.
     */
    private val navController by lazy {
        findViewById<FragmentContainerView>(R.id.navHost)
            .getFragment<NavHostFragment>()
            .navController
    }
    /**
     * Skipping the delete dialog keeps pendingId and the scene list state of the screen beneath
     * it.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id != R.id.devicesDeleteDialogFragment) {
            pendingId = destination.id
            // The reset is run through runOnUiThread, so it happens on the main thread.
            if (pendingId != DEFAULT_STATE) runOnUiThread {
                eventViewModel.resetToDefaults()
            }
        }
    }

    override val layoutId: Int? get() = R.id.navHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the content view is set.
        stateViewModel.registerEventListener(this)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so observeDeviceSet always receives a non-null
        // id.
        val deviceId = intent.getStringExtra("EXTRAS_DEVICE_ID").orEmpty()
        deviceViewModel.observeDeviceSet(deviceId)
        // The edited device's firmware goes into the edit screens' analytics (the placement success event).
        deviceViewModel.device.observe(this) { device ->
            screenTimeViewModel.deviceFirmwareVersions = listOfNotNull(device?.attributes?.firmwareVersion)
        }

        // This is null when the container holds no fragment, and graph setup is then skipped.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment?
        if (navHostFragment != null) {
            val navGraph = navHostFragment.navController.navInflater
                .inflate(R.navigation.device_edit_nav_graph)
            // The start destination is set in code, which overrides the one declared in the graph.
            navGraph.setStartDestination(R.id.DevicesEditManageFragment)
            navHostFragment.navController.graph = navGraph
        }

        // This reset is needed because the destination listener is added only in onPostCreate.
        eventViewModel.resetToDefaults()
        DialogScreens.setStatusBarLight(window, false)
        setInsetsListener(binding.root) { view: View, windowInsets: WindowInsetsCompat? ->
            onWindowInsets(view, windowInsets)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Added after onCreate has set the graph; NavController calls a newly added listener at
        // once with the current destination, if there is one.
        navController.addOnDestinationChangedListener(destinationListener)
    }
}

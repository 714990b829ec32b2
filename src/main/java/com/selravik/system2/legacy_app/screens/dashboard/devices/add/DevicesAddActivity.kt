/*
 * Hosts the add-devices flow. It owns the activity-scoped view models that the flow's fragments
 * share, and it shows onboarding warnings in a bottom sheet laid over the content. onCreate
 * attaches the host view model and copies the add-device context into the placement model before
 * setting the layout. Back first closes an open warning sheet, and an onboarding error finishes
 * the activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.content.res.Configuration
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.navArgs
import base.LayoutIdProvider
import bindings.ActivityDevicesAddBinding
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning
import devices.DeviceOnboardingAnalyticsViewModel
import app.devices.onboarding.AddDeviceViewModel
import app.devices.onboarding.DevicesAddActivityArgs
import devices.DevicesAddViewModel
import devices.OnboardWarningHost
import events.observeEvent
import host.ActivityHostViewModel
import onboarding.DevicesAddFlowViewModel
import ui.hide
import ui.show

class DevicesAddActivity : Hilt_DevicesAddActivity(), LayoutIdProvider, OnboardWarningHost, app.devices.onboarding.DeviceAddMarker {

    private val binding = lazy { ActivityDevicesAddBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so fragments using activityViewModels get this same instance; the
     * flow, analytics and host models are shared the same way.
     */
    private val devicesViewModel: DevicesAddViewModel by viewModels()

    private val flowViewModel: DevicesAddFlowViewModel by viewModels()

    private val analyticsViewModel: DeviceOnboardingAnalyticsViewModel by viewModels()

    private val hostViewModel: ActivityHostViewModel by viewModels()

    /** Its placement and remote suggestion steps' view model, which reads the flow's context (handed over in onCreate). */
    private val addDeviceViewModel: AddDeviceViewModel by viewModels()

    val args: DevicesAddActivityArgs by navArgs()

    /** The add flow's view model, under the name the flow's shared actions read it by (ActionDispatcher2 kind 7). */
    val viewModel: DevicesAddViewModel get() = devicesViewModel

    override fun getLayoutId(): Int? = 2131427680

    override fun onBackPressed() {
        // A visible warning sheet takes the back press and the activity stays; only with no sheet
        // showing does back reach the default handling.
        when (binding.value.warningSheet.isVisible) {
            true -> binding.value.warningSheet.hide()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hostViewModel.attach(this)
        addDeviceViewModel.addDeviceContext = devicesViewModel.addDeviceContext

        setContentView(binding.value.root)

        // Any onboarding error ends the whole flow, not just the current step.
        devicesViewModel.onboardError.observeEvent(this) {
            finish()
        }

        // Draw edge to edge and keep the content below the status bar
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.value.let {
            // Hands back the insets it received and only moves the root's top margin: a 24 px
            // status bar gives a 24 px margin in portrait, while landscape always gives 0.
            ViewCompat.setOnApplyWindowInsetsListener(it.root) { _, insets ->
                insets.apply {
                    (it.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0
                        else getInsets(WindowInsetsCompat.Type.statusBars()).top
                }
            }
        }

        flowViewModel.onScreenShown()
    }

    override fun showWarning(warning: OnboardWarning, content: () -> Unit) {
        // The sheet is shown and then its content is recomposed, so each call replaces any earlier
        // warning; the content callback is passed through to BottomSheet with the binding and this
        // activity.
        binding.value.apply {
            warningSheet.show()

            warningSheet.setContent {
                BottomSheet(
                    warning = warning,
                    binding = this,
                    activity = this@DevicesAddActivity,
                    content = content
                )
            }
        }
    }
}

/*
 * Shows the global add flow as Compose content inside a Hilt-injected dialog fragment that shares
 * two activity-scoped view models with its host activity. When the view is created, it first
 * starts collecting the dashboard view model's UI state through a GlobalAddStateCollector bound to
 * this dialog. It then returns a ComposeView that renders GlobalAddContent.
 */
package com.selravik.system2.legacy_app.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardViewModel
import dashboard.GlobalAddStateCollector
import dashboard.GlobalAddViewModel
import app.device.DeviceActionHandler
import util.collectInLifecycle

@AndroidEntryPoint
class GlobalAddDialog(val argument: String?) : Hilt_GlobalAddDialog() {

    /**
     * The framework recreates fragments through a no-argument constructor, so in that case
     * argument is null.
     */
    constructor() : this(null)

    private val viewModel: GlobalAddViewModel by activityViewModels()
    private val addViewModel: DashboardViewModel by activityViewModels()

    @JvmField
    var isDismissed = false
    @JvmField
    var pendingBinding: DeviceActionHandler? = null
    @JvmField
    var bindingHolder: DeviceActionHandler? = null
    @JvmField
    var hasPendingRequest = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        collectInLifecycle(this, addViewModel.uiStateFlow, GlobalAddStateCollector(this, null))
        return ComposeView(requireContext()).apply {
            // Dispose the composition when the view lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GlobalAddContent()
            }
        }
    }

}

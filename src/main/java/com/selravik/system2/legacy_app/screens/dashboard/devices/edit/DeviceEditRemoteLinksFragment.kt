/*
 * Lets the user edit a device's remote links, reading the device id and device family from lazily
 * resolved arguments and working with the shared RemoteLinkEditViewModel. When the view is
 * created, it clears any pending link changes, refreshes the selectable remotes and sensors,
 * starts loading the device, and records the family being edited. It then sends toolbar
 * visibility, window insets and view-model events to RemoteLinksFragmentCallback instances. It
 * collects mutableUiState into RemoteLinksStateCollector, which compares each new state with
 * lastState. Every binding!! access relies on the binding existing only between onCreateView and
 * onDestroyView.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import com.selravik.system2.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.DeviceEditRemoteLinkUIState
import app.core.LocationSetupBinding
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard2.FunctionObserverAdapter
import app.devices.edit.RemoteLinkEditViewModel
import app.devices.edit.RemoteLinkToggleLambda
import app.devices.edit.RemoteLinksArgumentLambda
import app.devices.edit.RemoteLinksClickListener
import app.devices.edit.RemoteLinksFragmentCallback
import app.devices.edit.RemoteLinksStateCollector
import app.devices.onboarding.MultiTypeAdapter
import app.ui2.collectFlow
import ui.setInsetsListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class DeviceEditRemoteLinksFragment() : Hilt_DeviceEditRemoteLinksFragment() {

    /**
     * Each RemoteLinksArgumentLambda gets this fragment and a different index (0, 1 or 2), and its
     * value is computed the first time the property is read.
     */
    val args by lazy(RemoteLinksArgumentLambda(this, 0))

    /** Resolved on first use; the remote-links runnables read it as a Lazy and navigate with its value. */
    val navController: Lazy<NavController> = lazy { findNavController() }
    /**
     * Read as a String in onViewCreated, so the argument must be a non-null String or the cast
     * there throws.
     */
    private val deviceId by lazy(RemoteLinksArgumentLambda(this, 1))
    private val deviceTypeFamily by lazy(RemoteLinksArgumentLambda(this, 2))

    /**
     * Scoped to the activity, so it keeps edits made on earlier visits to this screen;
     * onViewCreated clears them before loading.
     */
    val viewModel by activityViewModels<RemoteLinkEditViewModel>()
    private val toolbarViewModel by activityViewModels<DashboardToolbarViewModel>()
    lateinit var remotesSensorAdapter: MultiTypeAdapter

    /**
     * Non-null only from onCreateView until onDestroyView; code run outside that window gets an
     * exception from binding!!.
     */
    var binding: RemoteLinksBinding? = null
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var uiState: DeviceEditRemoteLinkUIState

    /** The binding under the name the state collector reads (the list's title, description and save button). */
    val bindingHeader: RemoteLinksBinding?
        get() = binding

    /** The state last applied to the views; RemoteLinksStateCollector compares each new state with it. */
    var lastState: DeviceEditRemoteLinkUIState? = null

    /** The toolbar's view model, under the name the state collector reads. */
    val editViewModel: DashboardToolbarViewModel
        get() = toolbarViewModel

    /** The family whose links are edited (CONTROLLER or SENSOR), read by the state collector. */
    val remoteLinks: DeviceTypeFamilyDTO
        get() = deviceTypeFamily as DeviceTypeFamilyDTO

    /**
     * Inflated without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RemoteLinksBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the adapter from the old view before the binding is dropped, because the adapter
        // field outlives the view.
        binding!!.rangeHolder.adapter = null
        binding = null
    }

    /**
     * Runs again every time the fragment starts, so it sets the activity-wide toolbar's loading
     * state, colour and secondary click listener each time.
     */
    override fun onStart() {
        super.onStart()
        toolbarViewModel.run {
            showLoading()
            setTitleRes(resources.getColor(R.color.regularWhite, null))
            setSecondaryClickListener(RemoteLinksClickListener(this@DeviceEditRemoteLinksFragment, 0))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            // Both collections are cleared before the selectable lists and button state are
            // recomputed, so the recomputation does not count changes left from an earlier visit.
            remoteLinkChanges.clear()
            sensorLinkStates.clear()
            updateSelectableRemotes()
            updateSelectableSensors()
            updateButtonActive()
            val id = deviceId as String
            lastSelectedDeviceId = id
            collectDevice(id)
            selectedDeviceFamily = deviceTypeFamily as DeviceTypeFamilyDTO
        }

        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // never run while binding is null.
        toolbarViewModel.actionVisible.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(8, RemoteLinksFragmentCallback(this, 0)),
        )

        setInsetsListener(view, RemoteLinksFragmentCallback(this, 1))

        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(8, RemoteLinksFragmentCallback(this, 2)),
        )

        // Created again for each view, which replaces the adapter from an earlier view.
        remotesSensorAdapter = MultiTypeAdapter(1).apply {
            listener = RemoteLinkToggleLambda(this@DeviceEditRemoteLinksFragment, 0)
            onSettingsClick = RemoteLinkToggleLambda(this@DeviceEditRemoteLinksFragment, 1)
        }

        binding!!.run {
            rangeHolder.adapter = remotesSensorAdapter
            settingsState.setOnClickListener(RemoteLinksClickListener(this@DeviceEditRemoteLinksFragment, 1))
            // Runs after the binding and adapter are set up, because the collector reads
            // bindingHeader when it applies a state.
            collectFlow(viewModel.mutableUiState, RemoteLinksStateCollector(this@DeviceEditRemoteLinksFragment))
        }
    }

}

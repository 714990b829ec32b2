/*
 * Shows the devices linked to one remote control, using a RemoteConfigViewModel2 scoped to the
 * activity and therefore shared with other screens. onViewCreated reads the deviceId argument,
 * stores it in the view model and requests a refresh. It then observes deviceTypeLive so that
 * bindDeviceType fills the header texts and switches between the device list card and the
 * empty-state card. The primary button calls navigateToDevice, which looks the device up in the
 * view model's device list and navigates with ControlledDevicesArgs. The binding exists only
 * between onCreateView and onDestroyView.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_core.model.Device
import common.observeValue
import app.devices.ui.ControlledDevicesArgs
import app.devices.ui.DeviceListAdapter
import app.devices.ui.DeviceNameComparator
import app.devices.ui.DeviceTypeMapping
import app.devices.ui.RemoteConfigViewModel2
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.collectWithLifecycle
import app.ui2.hide as gone
import ui.setInsetsListener
import app.ui2.show as visible

/**
 * Shows the devices linked to a remote control and lets the user continue to the device configuration.
 */
class RemoteConfigFragment : Fragment(R.layout.fragment_device_remote_config) {
    /**
     * Non-null only from onCreateView until onDestroyView; each binding!! below throws
     * NullPointerException if it runs outside that window.
     */
    var binding: RemoteConfigBinding? = null
    val navigator by lazy { findNavController() }

    /**
     * Activity-scoped, so selectedDeviceId and selectedDeviceIds written here are visible to every
     * fragment of the same activity that uses this view model.
     */
    val configViewModel: RemoteConfigViewModel2 by activityViewModels()

    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Read once from the arguments under "deviceId"; when it is absent, onViewCreated skips all
     * setup and navigateToDevice returns at once.
     */
    val deviceId: String? by lazy {
        arguments?.getString("deviceId")
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the one instance
     * outlives view recreation.
     */
    private val adapter: DeviceListAdapter by lazy {
        DeviceListAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RemoteConfigBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first keeps the longer-lived adapter from holding on to the
        // destroyed list view.
        binding!!.deviceList.adapter = null
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Hides the shared dashboard subtitle whenever this screen stops.
        dashboardViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectWithLifecycle(configViewModel.events) {
        }
        // A local copy of the lazy property lets the null check smart-cast it to String.
        val deviceId = deviceId
        if (deviceId != null) {
            // The id goes to the view model through this property, because refreshSelectedDevice
            // takes no argument.
            configViewModel.selectedDeviceId = deviceId
            configViewModel.refreshSelectedDevice()
            // Observing with viewLifecycleOwner stops delivery after onDestroyView, so
            // bindDeviceType never meets a null binding here.
            configViewModel.deviceTypeLive.observe(viewLifecycleOwner) {
                bindDeviceType(it)
            }
            view.setInsetsListener { }
            configViewModel.sensorConfig.observe(viewLifecycleOwner) {

            }
            configViewModel.uiState.observe(viewLifecycleOwner) {

            }
            configViewModel.linkedDevices.observeValue(viewLifecycleOwner) {

            }
            configViewModel.remoteState.observe(viewLifecycleOwner) {

            }
            // Clears the shared selection each time the view is created.
            configViewModel.selectedDeviceIds = emptyList()
            binding!!.bottomBar.primaryButton.visibility = View.VISIBLE
            binding!!.bottomBar.primaryButton.setOnClickListener {
                navigateToDevice()
            }
            binding!!.bottomBar.secondaryButton.setOnClickListener {
            }
            binding!!.selectorLayout.setOnClickListener {
            }
            binding!!.clickArea.setOnClickListener {
            }

            configViewModel.deviceTypeLive.observe(viewLifecycleOwner) {
            }
        }
    }

    /**
     * Returns without navigating if deviceId is null, devices holds no value, or no device has
     * that id.
     */
    fun navigateToDevice(){
        val deviceId = deviceId ?: return
        // Unchecked cast; a null value ends the method.
        val alldevices = configViewModel.devices.value as List<Device>? ?: return
        val device = alldevices.find { it.id == deviceId } ?: return // find the device from the list of all devices
        val selectedIds = emptyList<String>()
        // Clears the shared selection again just before leaving the screen.
        configViewModel.selectedDeviceIds = selectedIds
        navigator.navigate(ControlledDevicesArgs(deviceId, device.deviceType)) }

    // Fills the header texts and shows either the linked devices or the empty state
    private fun bindDeviceType(deviceType: Pair<DeviceTypeDTO?, List<*>?>) {
        // A null device type leaves every view untouched.
        val deviceTypeDto = deviceType.first ?: return
        // The table is indexed by the enum ordinal, and only entries 1, 2 and 3 get texts and the
        // list; for example, a type whose entry is 0 gets an empty title and subtitle, and both
        // cards keep their previous visibility.
        val deviceTypeCases = DeviceTypeMapping.`$SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO`

        val deviceTypeText = when (deviceTypeCases[deviceTypeDto.ordinal]) {
            1, 2, 3 -> getString(2132017955)
            else -> ""
        }

        val subtitleText = when (deviceTypeCases[deviceTypeDto.ordinal]) {
            // The second string resource is passed as the format argument of the first.
            1, 2, 3 -> getString(2132019717, getString(2132020107))
            else -> ""
        }
        // The description is the same for every device type.
        val deviceNameLabel = getString(R.string.dimm)
        binding!!.titleText.text = deviceTypeText
        binding!!.subtitleText.text = subtitleText
        binding!!.descriptionText.text = deviceNameLabel

        // Display the list of linked devices
        val linkedSensors = deviceType.second

        when (deviceTypeCases[deviceTypeDto.ordinal]) {
            1, 2, 3 -> if (deviceId != null) {
                // With linked devices, the list card is shown and the subtitle hidden; with a null
                // or empty list, the empty-state card and the subtitle are shown instead.
                if (!linkedSensors.isNullOrEmpty()) {
                    adapter.apply {
                        // Items that are not Device are dropped; for example, three items with one
                        // non-Device leave two rows, ordered by DeviceNameComparator.
                        devices = linkedSensors.filterIsInstance<Device>().sortedWith(DeviceNameComparator())
                        notifyItemRangeChanged(0, devices.size)
                    }
                    binding!!.deviceListCard.visible()
                    binding!!.emptyStateCard.gone()
                    // Reattaches the adapter, which onDestroyView detached from any earlier view.
                    binding!!.deviceList.adapter = adapter
                    binding!!.subtitleText.gone()
                } else {
                    binding!!.deviceListCard.gone()
                    binding!!.emptyStateCard.visible()
                    binding!!.subtitleText.visible()
                }
            }
            else -> {}
        }
    }
}

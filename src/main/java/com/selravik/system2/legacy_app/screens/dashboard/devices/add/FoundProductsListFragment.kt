/*
 * Step that lists the devices a search found and lets the user add the selected ones. It reads the
 * search result from the activity-shared DevicesAddViewModel, while the shared flow view model
 * carries toolbar, background and back or close behaviour, which this step sets again on every
 * resume. The adapter's selection LiveData drives the add button's label and enabled state. Search
 * events, a true NAV_STACK_EXTRA value and onboarding errors pop this screen or finish the
 * activity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import devices.DevicesAddViewModel
import app.devices.onboarding.FoundProductsAdapter
import onboarding.DevicesAddFlowViewModel
import productbindings.FragmentFoundProductsListBinding
import products.ProductSelectionViewModel
import ui.getDeviceTypeString
import ui.getStackEntryLiveData
import ui.onScreenshot
import androidx.navigation.NavController

class FoundProductsListFragment : Hilt_FoundProductsListFragment() {

    private var _binding: FragmentFoundProductsListBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding get() = _binding!!

    lateinit var adapter: FoundProductsAdapter

    private val navArgsLazy = lazy { findNavController() }

    /** The screen's nav controller, as its list callbacks read it. */
    val navController: NavController get() = navArgsLazy.value

    val devicesViewModel: DevicesAddViewModel by activityViewModels()

    private val flowViewModel: DevicesAddFlowViewModel by activityViewModels()

    /**
     * Fragment-scoped, unlike the other two, so screenshot tracking state is not shared with other
     * steps.
     */
    private val foundViewModel: ProductSelectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFoundProductsListBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the list no longer holds it after
        // the view is gone.
        binding.productsList.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        flowViewModel.setToolbarTitle("")
        // A single-device flow has nothing to go back to, so close finishes the activity and back
        // is cleared; otherwise close is cleared and back pops to the previous step.
        when (devicesViewModel.isSingleDeviceFlow()) {
            true -> {
                flowViewModel.setCloseClickListener { requireActivity().finish() }
                flowViewModel.setBackClickListener(null)
            }

            else -> {
                flowViewModel.setCloseClickListener(null)
                flowViewModel.setBackClickListener { navArgsLazy.value.popBackStack() }
            }
        }
        flowViewModel.setBackgroundEnabled(true)
        flowViewModel.setBackgroundColor(requireContext().getColor(R.color.primitive_blue_20))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        flowViewModel.backPressedEvent.observe(viewLifecycleOwner) { navArgsLazy.value.popBackStack() }
        // The result is nullable, so with no such stack entry nothing is observed.
        val dialogSelectedValue = navArgsLazy.value
            .getStackEntryLiveData<Boolean>("NAV_STACK_EXTRA")

        dialogSelectedValue?.observe(viewLifecycleOwner) { closed ->
            if (closed == true) requireActivity().finish()
        }
        // Starting a specific-device search leaves this list by popping it.
        devicesViewModel.specificDeviceSearchStarted.observe(viewLifecycleOwner) { navArgsLazy.value.popBackStack() }
        devicesViewModel.searchState.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        devicesViewModel.onboardError.observe(viewLifecycleOwner) { requireActivity().finish() }

        flowViewModel.onScreenShown()

        binding.toolbarTitle.text = getString(R.string.toolbar_title_found_devices)

        val info = devicesViewModel.searchInfo
        // A single device type gets its own name in the subtitle
        val deviceType = info.foundDevices?.map { it.type }?.toList()?.distinct()
        // With foundDevices null the count is null, so the plural wording is used; a bulb and a
        // remote give two distinct types, also plural.
        binding.subtitle.text = if (deviceType?.count() == 1) {
            resources.getDeviceTypeString(
                R.string.subtitle_found_products,
                info.deviceType ?: DeviceTypeFamilyDTO.OTHER,
                info.subType
            )
        } else {
            getString(R.string.subtitle_found_products, getString(R.string.connected_devices_plural))
        }

        adapter = FoundProductsAdapter(requireContext())
        binding.productsList.adapter = adapter

        view.onScreenshot {
            // Reports how many items the list holds at the moment of the screenshot.
            foundViewModel.trackScreenshot(adapter.itemCount)
        }

        binding.buttonAddAll.setOnClickListener {
            devicesViewModel.addSelectedDevices()
        }

        adapter.selectedCount.observe(viewLifecycleOwner) { numOfSelectedDevices ->
            when (numOfSelectedDevices == 1) {
                true -> getString(R.string.button_list_add_single_device, numOfSelectedDevices)
                else -> getString(R.string.button_list_add_multiple_devices, numOfSelectedDevices)
            }.also(binding.buttonAddAll::setText)
        }
        adapter.deviceSelection.observe(viewLifecycleOwner) { listOfDevices ->
            binding.buttonAddAll.isEnabled = listOfDevices.any { it.selected }
        }
    }
}

/*
 * Drives the speaker step with a view-binding layout whose list is filled by a
 * DeviceSelectionAdapter, held in analyticsViewModel. devicesState from the shared
 * AddDevicesViewModel feeds the adapter. Four triggers all lead to the same room-selection action:
 * a debounced click on the root view, the action button, a non-null saved-state event and a
 * non-null adapter stateLiveData. The toolbar is driven through DashboardToolbarViewModel: its
 * message shows in onResume and when the hub connects, it hides once the device list is non-empty,
 * and both of its callbacks reset to the dashboard. binding is non-null only between onCreateView
 * and onDestroyView.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import adddevice.AnalyticsTracker
import app.devices.onboarding.DeviceSelectionAdapter
import app.devices.onboarding.AddDevicesViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent.State
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.FragmentSelectSoundBinding
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboarding
import components.getDeviceTypeName
import app.ui2.NavHelpers
import app.ui2.setOnDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import com.selravik.system2.legacy_app.screens.dashboard.`ToolbarViewModel$HubStatus` as HubStatus
import app.ui.compose5.observeLiveData
import app.di2.PlayStoreChecker

@AndroidEntryPoint
class SelectSoundFragment : Hilt_SelectSoundFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; each !! access below relies on being
     * inside that window.
     */
    var binding: FragmentSelectSoundBinding? = null


    /**
     * Exposed as a plain JVM field; it caches the checker that appInfo creates on first read.
     */
    @JvmField var ringtonePlayer: PlayStoreChecker? = null

    val flowViewModel: AddDevicesViewModel by activityViewModels()
    private val speakerViewModel: AnalyticsTracker by activityViewModels()
    private val searchViewModel: DashboardToolbarViewModel by activityViewModels()
    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter is
     * reattached when the view is rebuilt.
     */
    private val analyticsViewModel: DeviceSelectionAdapter by lazy {
        DeviceSelectionAdapter(requireContext())
    }

    val navigation by lazy {
        findNavController()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view.
        val root = inflater.inflate(R.layout.fragment_select_sound, container, false)
        binding = FragmentSelectSoundBinding.bind(root)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the list from the adapter, which outlives the view, before the binding is
        // dropped.
        binding!!.speakerList.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.showMessage(true)
        // An empty string clears any title left by an earlier step.
        searchViewModel.setTitle("")
        // popUpTo dashboard inclusive removes the existing dashboard entry and everything above
        // it, so the add-flow screens leave the back stack and a fresh dashboard is on top.
        searchViewModel.setNavigationTarget {
            navigation.navigate(
                R.id.dashboard_fragment, null, NavOptions.Builder().setPopUpTo(
                    R.id.dashboard_fragment, inclusive = true
                ).build()
            )
        }
        // The secondary toolbar action repeats the same reset to the dashboard.
        searchViewModel.setSecondaryClickListener {
            navigation.navigate(
                R.id.dashboard_fragment, null, NavOptions.Builder().setPopUpTo(
                    R.id.dashboard_fragment, inclusive = true
                ).build()
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        speakerViewModel.sendScreenView(DeviceOnboarding.SELECT_SPEAKER())
        speakerViewModel.trackAddProductsFlow(State.SelectSpeaker)
        // Only CONNECTED shows the message; other statuses leave it as it is.
        searchViewModel.hubStatus.observe(viewLifecycleOwner) {
            if(it == HubStatus.CONNECTED) {
                searchViewModel.showMessage(true)
            }
        }
        // Debounced, so a quick double tap on the root view should not navigate twice.
        view.setOnDebouncedClick {
            navigation.navigate(
                R.id.action_selectSoundFragment_to_selectRoomFragment
            )
        }

        // Each emission replaces the adapter's list, including null or empty ones.
        flowViewModel.devicesState.observe(viewLifecycleOwner) {
            analyticsViewModel.submitList(it)
        }
        // The saved-state live data can be null, in which case nothing is observed. Any non-null
        // result continues to room selection.
        with(NavHelpers) { navigation.getSavedStateViewModel("NAV_STACK_EXTRA") }?.let { event ->
            event.observe(viewLifecycleOwner) {
                if (it != null) {
                    navigation.navigate(
                        R.id.action_selectSoundFragment_to_selectRoomFragment
                    )
                }
            }
        }

        // The adapter is attached after the observers are registered, so the first submitted list
        // reaches it either way.
        binding!!.speakerList.adapter = analyticsViewModel
        // getDeviceTypeName builds the title from resources, a string resource id and the SPEAKER
        // family, with no extra argument.
        binding!!.title.text =
            getDeviceTypeName(resources, 2132017499, DeviceTypeFamilyDTO.SPEAKER, null)

        binding!!.actionButton.setOnClickListener {
            navigation.navigate(
                R.id.action_selectSoundFragment_to_selectRoomFragment
            )
        }
        binding!!.secondaryActionButton.setOnClickListener {
            // The secondary button goes back one step in the flow.
            navigation.popBackStack()
        }

        flowViewModel.devicesState.observeLiveData(viewLifecycleOwner) {
            // A null or empty list leaves the message showing; the first non-empty list hides it.
            if (it.isNullOrEmpty()) return@observeLiveData
            searchViewModel.showMessage(false)
        }
        analyticsViewModel.stateLiveData.observeLiveData(viewLifecycleOwner) {
            // A non-null state from the adapter, such as a picked speaker, continues to room
            // selection; null emissions are ignored.
            if (it == null) return@observeLiveData
            navigation.navigate(
                R.id.action_selectSoundFragment_to_selectRoomFragment
            )
        }
    }




    /** The speaker list's adapter, as the screen's callbacks (SelectSoundCallback) fill and redraw it. */
    fun getSpeakerViewModel(): DeviceSelectionAdapter = analyticsViewModel

    /** Whether the Play Store is there (the Sonos app step opens its store page then); made on first use. */
    val appInfo: PlayStoreChecker
        get() = ringtonePlayer ?: PlayStoreChecker(requireContext()).also { ringtonePlayer = it }
}

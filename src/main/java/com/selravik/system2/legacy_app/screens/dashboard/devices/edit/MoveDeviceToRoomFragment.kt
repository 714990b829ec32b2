/*
 * Moves a device into a room. When the view is created, it asks the fragment-scoped
 * MoveDeviceToRoomViewModel to load the device's name. It collects uiStateFlow by wrapping each
 * state in a new MoveDeviceToRoomStateHandler, and lists rooms in a RoomDeviceSelectAdapter that
 * reports choices to MoveDeviceToRoomCallback. The activity-wide toolbar is reset on every start.
 * The bottom button's clicks are debounced, and the button starts disabled. The binding exists
 * only between onCreateView and onDestroyView.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import com.selravik.system2.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.MoveDeviceToRoomUIState
import kotlinx.coroutines.flow.MutableStateFlow
import core.PostRunnable
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.MoveDeviceToRoomCallback
import app.devices.edit.MoveDeviceToRoomLazyGetter
import app.devices.edit.MoveDeviceToRoomStateHandler
import app.devices.edit.MoveDeviceToRoomSupplier
import app.devices.edit.MoveDeviceToRoomViewModel
import app.devices.onboarding.FunctionAdapter
import app.devices.onboarding.RoomDeviceSelectAdapter
import app.ui2.collectFlow
import ui.debounceClicks
import view.FragmentClickListener

class MoveDeviceToRoomFragment : Hilt_MoveDeviceToRoomFragment() {

    val args by lazy(MoveDeviceToRoomLazyGetter(this, 1))
    private val deviceId by lazy(MoveDeviceToRoomSupplier(2, this))

    /**
     * Scoped to this fragment, unlike the toolbar model, so its state is lost when the fragment is
     * destroyed.
     */
    val viewModel by viewModels<MoveDeviceToRoomViewModel>()
    private val toolbarViewModel by activityViewModels<DashboardToolbarViewModel>()

    /** The activity's toolbar model (the same instance as toolbarViewModel) as the state handler reads it. */
    val editViewModelLazy: Lazy<DashboardToolbarViewModel> = activityViewModels()

    /** The navigation the state handler uses for the success and hiccup screens. */
    val lazyUnused: Lazy<NavController> = lazy { findNavController() }
    lateinit var roomAdapter: RoomDeviceSelectAdapter

    var binding: MoveDeviceToRoomBinding? = null
    /**
     * Null until a state has been stored.
     */
    var uiState: MoveDeviceToRoomUIState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MoveDeviceToRoomBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the adapter from the old view before the binding is released, because the
        // adapter field outlives the view.
        binding!!.recyclerView.adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        toolbarViewModel.run {
            showLoading()
            setTitleRes(resources.getColor(R.color.regularWhite, null))
            // Set again on each start, because other screens share this activity-scoped toolbar.
            setSecondaryClickListener(FragmentClickListener(this@MoveDeviceToRoomFragment, 4))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The device id must be a non-null String; it is also passed to the room adapter below.
        viewModel.collectDeviceName(deviceId as String)

        toolbarViewModel.actionVisible.observe(
            viewLifecycleOwner,
            FunctionAdapter(5, MoveDeviceToRoomCallback(this, 0)),
        )

        // The cast fails at runtime if uiStateFlow is not a MutableStateFlow. Each emitted state
        // gets its own short-lived handler.
        collectFlow(viewModel.uiStateFlow as MutableStateFlow<MoveDeviceToRoomUIState>) { MoveDeviceToRoomStateHandler(it, this).handleState() }

        roomAdapter = RoomDeviceSelectAdapter(requireContext(), deviceId as String).apply {
            listener = MoveDeviceToRoomCallback(this@MoveDeviceToRoomFragment, 1)
        }

        binding!!.run {
            recyclerView.adapter = roomAdapter
            buttons.bottomButton.debounceClicks(MoveDeviceToRoomSupplier(0, this@MoveDeviceToRoomFragment))
            // Disabled again every time the view is created.
            buttons.bottomButton.isEnabled = false

            // Keep the list content clear of the bottom buttons
            buttons.doOnLayout {
                // doOnLayout runs once the buttons have a measured height; for example, 160 px
                // tall buttons give the content 160 px of bottom padding.
                binding!!.content.updatePadding(bottom = it.height)
                // Posting the runnable makes it run after the current layout pass, when the new
                // padding is already in place.
                binding!!.recyclerView.let { list -> list.post(PostRunnable(list, 9)) }
            }
        }

    }

}

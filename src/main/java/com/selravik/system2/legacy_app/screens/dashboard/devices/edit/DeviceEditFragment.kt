package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.devices.edit.DeviceEditViewModel
import app.devices.edit.DeviceEditViewModel2
import app.devices.edit.FavoriteOrChipCheckListener
import app.devices.edit.Gf2Math
import app.devices.edit.ToMoveDeviceAction
import app.devices5.DevicesRepository
import app.observer.AnimatedContentHost
import app.ui2.setOnDebouncedClick
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.Device
import dagger.hilt.android.AndroidEntryPoint

/**
 * The device edit screen, the start destination of the edit flow (DevicesEditManageFragment). It
 * shows the device that the activity's edit view model has selected: Gf2Math binds the device to
 * the views (kind 4), refreshes the device-set count when the set's devices change (kind 3) and
 * closes the activity once the edited device is gone (kind 5). The rows' clicks go to
 * DeviceEditClickListener, DeviceEditClickListener2, DeviceEditCallback and FragmentClickListener.
 */
@AndroidEntryPoint
class DeviceEditFragment : Hilt_DeviceEditFragment() {

    /** Set by the Hilt base on first attach: the devices repository (read as [devicesRepository]). */
    lateinit var viewModelFactory: DevicesRepository

    /** Set by the Hilt base on first attach: the app preferences (read as [preferences]). */
    lateinit var corePreferences: CorePreferences

    /**
     * Set in onCreateView and cleared in onDestroyView; the callbacks force it non-null, so they
     * must not run after the view is gone.
     */
    var binding: DeviceEditBinding? = null

    /** The device last bound to the views; it stays when the selection becomes null. */
    var device: Device? = null

    /** The edit screen's activity view model, which selects and loads the device. */
    private val editViewModel: DeviceEditViewModel2 by activityViewModels()

    /** The name and icon editor's view model; its createEditModel is set before opening the editor. */
    val devicesViewModel: Lazy<DeviceEditViewModel> = activityViewModels()

    /** Looked up on first use, after the fragment is attached to its nav host. */
    val navArgs: NavController by lazy { findNavController() }

    val devicesRepository: DevicesRepository
        get() = viewModelFactory

    val preferences: CorePreferences
        get() = corePreferences

    /** The favourites store the favourite toggle adds the shown device to or removes it from. */
    val settingsViewModel: Lazy<CorePreferences>
        get() = lazyOf(corePreferences)

    /** [getDeviceViewModel] under the property name the click listeners read. */
    @get:JvmName("deviceViewModelValue")
    val deviceViewModel: DeviceEditViewModel2
        get() = editViewModel

    fun getDeviceViewModel(): DeviceEditViewModel2 = editViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeviceEditBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getDeviceViewModel()
        viewModel.selectedDeviceLiveData.observe(viewLifecycleOwner) { Gf2Math(this, 4)(it) }
        viewModel.devicesInSetLiveData.observe(viewLifecycleOwner) { Gf2Math(this, 3)(it) }
        viewModel.editedDeviceLiveData.observe(viewLifecycleOwner) { Gf2Math(this, 5)(it) }
        // Adds or removes the shown device from the favourites the toggle's state is read from.
        binding!!.toggle.setOnCheckedChangeListener(FavoriteOrChipCheckListener(this, 0))
        // The delete sheet (the destination the activity's listener passes over) asks before it deletes.
        binding!!.deleteButton.setOnDebouncedClick { navArgs.navigate(R.id.devicesDeleteDialogFragment) }
    }

    /**
     * Opens the move of the shown device to another room (the room row and its room button; the product information
     * row opens the product information).
     */
    fun openDeviceDetails() {
        val device = getDeviceViewModel().device.value ?: return
        AnimatedContentHost.navigate(this, ToMoveDeviceAction(device.id), navArgs)
    }
}

package com.selravik.system2.screen.device.scene

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/**
 * Builds the device scene's picker view model (app.device.ui.DevicePickerViewModel) for the device control arguments
 * [value]: the app's view-model factory ([viewModels]) creates it over the fragment's creation extras ([extras]) with
 * the arguments' JSON as the saved state's "controlArgs" entry, which the picker reads.
 */
class DevicePickerViewModelFactory(
    /** The device control arguments (the scene's device screen opens the control screen with them). */
    val value: DeviceFragmentNavigationArgs,
    private val viewModels: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val withArgs = MutableCreationExtras(extras)
        withArgs[DEFAULT_ARGS_KEY] = bundleOf("controlArgs" to value.toNavArg())
        return viewModels.create(modelClass, withArgs)
    }
}

/** The fragment's view-model factory (the app's graph), which the picker factory hands the creation to. */
internal val DeviceSceneFragment.deviceProductService: ViewModelProvider.Factory get() = defaultViewModelProviderFactory

/** The fragment's view-model creation extras (its saved state and view-model store owners, its arguments). */
internal val DeviceSceneFragment.appSystemService: CreationExtras get() = defaultViewModelCreationExtras

/*
 * Shows a two-column grid that offers two remote kinds, and records the picked kind in the flow's
 * shared state before moving on. Content builds one section of two SettingsItem entries, and each
 * entry's route lambda calls onRemoteTypeSelected with its RemoteControlType. That method writes
 * to the activity-scoped DevicesViewModel's addDeviceContext, so later add-flow steps read the
 * choice. onBackClicked pops one destination, and onCloseClicked finishes the host activity.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import adddevice.DevicesViewModel
import app.devices.onboarding.RemotesListSection
import adddevice.SettingsItem
import adddevice.remotesListSections
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType
import components.SettingsGrid
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.navigation.navigateTo as navigateSafe
import app.tokens.Dimens

@AndroidEntryPoint
class SelectLanroVikTypeFragment: Hilt_SelectLanroVikTypeFragment() {
    /**
     * Scoped to the activity, so every add-flow fragment shares this instance and its
     * addDeviceContext survives navigation between steps.
     */
    private val flowViewModel: DevicesViewModel by activityViewModels()
    /**
     * Lazy, so the controller is looked up on first use, after the fragment is attached, and not
     * during construction.
     */
    private val navigation by lazy { findNavController() }
    private val searchViewModel: DashboardToolbarViewModel by activityViewModels()

    /** The step's navigation as the top bar's back reads it (OnboardingActions kind 7: back pops this step). */
    val navController: Lazy<androidx.navigation.NavController> = lazy { findNavController() }
    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, such as coming back from the next step, so the
        // toolbar message stays hidden on this screen.
        searchViewModel.showMessage(false)
    }
    @Composable
    override fun Content() {
        val title = getString(R.string.connected_devices)
        // Both entries share the hub-required subtitle; only the title, icon and the
        // RemoteControlType passed on differ.
        val deviceStateBluetoothPanel = listOf(
            SettingsItem(
                title = getString(R.string.dc30_tradfri_remote_title),
                subTitle = getString(R.string.dc30_hub_required_subtitle),
                iconDrawableResId = R.drawable.i_remote_control_regular_20px,
                route = { onRemoteTypeSelected(RemoteControlType.TRADFRI) }
            ), SettingsItem(
                title = getString(R.string.dc30_zigbee_remote_title),
                subTitle = getString(R.string.dc30_hub_required_subtitle),
                iconDrawableResId = R.drawable.i_dirigera_hub_regular_20px,
                route = { onRemoteTypeSelected(RemoteControlType.ZIGBEE) }
            )
        )
        // One section titled with the connected_devices string wraps both entries; the grid header
        // shows the same string.
        val list = listOf(
            RemotesListSection(
                sectionTitle = title,
                content = deviceStateBluetoothPanel
            )
        )
        // Two-column grid of the remote type sections
        SettingsGrid(
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            header = { Text(text = getString(R.string.connected_devices)) }
        ) {
            // remotesListSections lays the section list out inside the grid's scope.
            remotesListSections(list)
        }
    }
    
    /**
     * Writes deviceType before remoteType and only then navigates. SelectRoomForProductsFragment
     * branches on deviceType, and it treats CONTROLLER with a chosen room as a case to dispatch
     * without showing rooms.
     */
    fun onRemoteTypeSelected(type: RemoteControlType) {
        flowViewModel.addDeviceContext.deviceType = DeviceTypeFamilyDTO.CONTROLLER
        flowViewModel.addDeviceContext.remoteType = type
        // navigateSafe is app.navigation.navigateTo under an alias; it gets the action id and this
        // fragment's controller.
        navigateSafe(
            R.id.action_selectSoundFragment_to_selectShortcutRoom,
            navigation
        )
    }

    /** The top bar's back button (ScreenContentLambda kind 10): one step back in the add flow. */
    fun onBackClicked() {
        // Going back leaves the addDeviceContext fields already set in the shared view model.
        navigation.popBackStack()
    }

    /** The top bar's close button: leaves the add flow, as SelectRemoteTypeFragment's does. */
    fun onCloseClicked() {
        // With no attached activity the safe call does nothing.
        activity?.finish()
    }
}

/*
 * First step of an add flow, shown in Compose. It builds a list of instruction steps, each a text
 * and image resource pair chosen by the searched device type and subtype. Header and footer come
 * from the same search info, and the footer moves on to the watch-instructions step with the
 * selected room. Types without a list, or with no type at all, show the header and footer around
 * an empty list.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LightType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType
import devices.DevicesAddViewModel
import onboarding.DevicesAddFlowViewModel
import state.ListScrollState
import ui.ScrollableListLayout
import ui.rememberListScrollState

class GetStartedFragment : Hilt_GetStartedFragment() {

    @JvmField
    val contentLazy = lazy { findNavController() }

    val flowViewModel: DevicesAddFlowViewModel by activityViewModels()

    val devicesViewModel: DevicesAddViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Turns the shared flow background off each time this step returns.
        flowViewModel.setBackgroundEnabled(false)
    }

    @Composable
    override fun Content() {
        val deviceType = devicesViewModel.searchInfo.deviceType
        val subType = devicesViewModel.searchInfo.subType
        // A null type maps to null here and then to an empty list at the call below, so the two
        // empty cases end up the same.
        val products = when (deviceType) {
            null -> null

            DeviceTypeFamilyDTO.BLINDS ->
                listOf(
                    Pair(getString(2132017206), 2131230868),
                    Pair(getString(2132017209), 2131230869),
                    Pair(getString(2132017205), 2131230870),
                    Pair(getString(2132017214), 2131230871),
                )

            DeviceTypeFamilyDTO.REPEATER ->
                listOf(
                    Pair(getString(2132017564), 2131232491),
                    Pair(getString(2132017480), 2131232492),
                )

            DeviceTypeFamilyDTO.CONTROLLER ->
                if (subType is RemoteControlType) {
                    // The second step has two variants: round, legacy round, square and shortcut
                    // remotes share one text and image, and every other remote gets the other
                    // pair.
                    val secondImage = when (subType) {
                        RemoteControlType.ROUND_1,
                        RemoteControlType.ROUND_1_LEGACY,
                        RemoteControlType.SQUARE,
                        RemoteControlType.SHORTCUT_BUTTON -> 2131232465

                        else -> 2131232466
                    }
                    val secondText = when (subType) {
                        RemoteControlType.ROUND_1,
                        RemoteControlType.ROUND_1_LEGACY,
                        RemoteControlType.SQUARE,
                        RemoteControlType.SHORTCUT_BUTTON -> getString(2132017437)

                        else -> getString(2132017517)
                    }
                    // The first step picks among dimmers, blinds remotes and everything else,
                    // chosen apart from the second step, so a DIMMER gets the dimmer first step
                    // and the non-round second step.
                    val firstImage = when (subType) {
                        RemoteControlType.DIMMER,
                        RemoteControlType.DIMMER_LEGACY -> 2131232460

                        RemoteControlType.BLINDS_REMOTE,
                        RemoteControlType.BLINDS_REMOTE_LEGACY -> 2131232461

                        else -> 2131232463
                    }
                    val firstText = when (subType) {
                        RemoteControlType.DIMMER,
                        RemoteControlType.DIMMER_LEGACY -> getString(2132017170)

                        RemoteControlType.BLINDS_REMOTE,
                        RemoteControlType.BLINDS_REMOTE_LEGACY -> getString(2132017171)

                        else -> getString(2132017501)
                    }
                    listOf(Pair(firstText, firstImage), Pair(secondText, secondImage))
                } else {
                    emptyList()
                }

            DeviceTypeFamilyDTO.LIGHT ->
                if (subType is LightType && subType == LightType.DRIVER) {
                    listOf(
                        Pair(getString(2132017227), 2131230929),
                        Pair(getString(2132017226), 2131230930),
                        Pair(getString(2132017480), 2131230931),
                        Pair(getString(2132017224), 2131230932),
                    )
                } else {
                    emptyList()
                }

            else -> emptyList()
        }
        ProductList(products ?: emptyList(), rememberListScrollState())
    }

    @Composable
    fun ProductList(
        products: List<Pair<String, Int>>,
        key: ListScrollState
    ) {
        // The header re-reads the device type from searchInfo instead of taking it from Content.
        ScrollableListLayout(
            header = { GetStartedHeader(deviceType = devicesViewModel.searchInfo.deviceType) },
            footer = { GetStartedFooter(onClick = { contentLazy.value.navigate(app.devices.onboarding.ToWatchInstructionsDestination2(devicesViewModel.addDeviceContext.selectedRoom)) }) },
        ) {
            // Each pair is destructured into one step, and every step shares the same scroll
            // state.
            items(products) { (text, image) ->
                GetStartedStep(text = text, image = image, state = key)
            }
        }
    }
}

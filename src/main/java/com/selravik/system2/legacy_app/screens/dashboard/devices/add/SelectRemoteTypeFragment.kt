/*
 * Shows remote-control types as a sectioned Compose list: four titled sections holding five, two,
 * one and two items. Each item carries a ContentMapper with its own index, from 1 to 10, each used
 * once, while index 0 lazily builds the navigation controller. Choosing a remote records
 * CONTROLLER and the remote type in the activity-shared add-device context and navigates to the
 * next destination. onStart hides the toolbar's secondary element, and the navigator, back and
 * close members serve the top bar.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType
import androidx.compose.runtime.internal.composableLambda
import app.dashboard2.DashboardToolbarViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavController
import app.injection.ScreenContentLambda
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.ContentMapper
import onboarding.RemoteSectionsContent
import app.devices.onboarding.RemotesListItem
import app.devices.onboarding.RemotesListSection
import app.navigation.navigateTo
import app.tokens.Dimens
import dashboard.ui.a_2
import ui.SectionedList

class SelectRemoteTypeFragment : Hilt_SelectRemoteTypeFragment() {

    private val deviceAddViewModel: AddDevicesViewModel by activityViewModels()
    /**
     * The lazy value is cast to NavController wherever it is used, so a value of any other type
     * throws only at that point.
     */
    private val navController by lazy(ContentMapper(this, 0))
    private val onboardingViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onStart() {
        // flags the lifecycle callback as completed
        super.onStart()
        // Applied in onStart, so it is set again every time the fragment becomes visible.
        onboardingViewModel.setSecondaryVisible(false)
    }

    @Composable
    override fun Content() {
        // Not remembered, so the lists and their getString lookups are rebuilt on every
        // recomposition. Several items share one title resource and differ only in icon and mapper
        // index.
        val firstSectionItems = listOf(
            RemotesListItem(
                getString(2132019977),
                null,
                2131232474,
                ContentMapper(this, 4),
            ),
            RemotesListItem(
                getString(2132019981),
                null,
                2131232471,
                ContentMapper(this, 5),
            ),
            RemotesListItem(
                getString(2132019984),
                null,
                2131232472,
                ContentMapper(this, 6),
            ),
            RemotesListItem(
                getString(2132019984),
                null,
                2131232464,
                ContentMapper(this, 7),
            ),
            RemotesListItem(
                getString(2132019984),
                null,
                2131232473,
                ContentMapper(this, 8),
            ),
        )
        // Both items in the last section use the same subtitle resource, unlike the earlier items,
        // which have none.
        val lastSectionItems = listOf(
            RemotesListItem(
                getString(2132019979),
                getString(2132017518),
                2131232468,
                ContentMapper(this, 9),
            ),
            RemotesListItem(
                getString(2132019984),
                getString(2132017518),
                2131232467,
                ContentMapper(this, 10),
            ),
        )
        // The order of the list is the order on screen: the first five-item group, an inline pair,
        // a single item, then the last pair.
        val sections = listOf(
            RemotesListSection(
                getString(2132017510),
                firstSectionItems,
            ),
            RemotesListSection(
                getString(2132017514),
                listOf(
                    RemotesListItem(
                        getString(2132019982),
                        null,
                        2131232470,
                        ContentMapper(this, 1),
                    ),
                    RemotesListItem(
                        getString(2132019984),
                        null,
                        2131232469,
                        ContentMapper(this, 2),
                    ),
                ),
            ),
            RemotesListSection(
                getString(2132017509),
                listOf(
                    RemotesListItem(
                        getString(2132019984),
                        null,
                        2131232462,
                        ContentMapper(this, 3),
                    ),
                ),
            ),
            RemotesListSection(
                getString(2132017512),
                lastSectionItems,
            ),
        )
        // One spacing value serves both arrangements, so the gap between sections and between
        // items is the same.
        val spacing = Dimens.itemSpacing
        SectionedList(
            null,
            null,
            a_2(2),
            false,
            Arrangement.spacedBy(spacing),
            Arrangement.spacedBy(spacing),
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            PaddingValues(horizontal = Dimens.horizontalPadding),
            composableLambda(currentComposer, 371917327, true, ScreenContentLambda(this, 7)),
            null,
            remember(sections) { RemoteSectionsContent(sections, 0) },
        )
    }

    /**
     * The context is filled before navigation so the next destination can read the device type and
     * remote type.
     */
    fun onRemoteTypeSelected(remoteControlType: RemoteControlType) {
        deviceAddViewModel.addDeviceContext.deviceType = DeviceTypeFamilyDTO.CONTROLLER
        deviceAddViewModel.addDeviceContext.remoteType = remoteControlType
        // A lazy value that is not a NavController throws ClassCastException here, before any
        // navigation.
        navigateTo(2131428460, navController as NavController)
    }

    /** The add flow's navigation (this fragment's NavController). */
    val navigator: NavController get() = navController as NavController

    /** The top bar's back arrow: the previous step of the add flow (ScreenActionReference kind 25's body). */
    fun onBackClicked() {
        // popBackStack returns false when there is nothing to pop; the result is ignored, so a tap
        // at the start of the graph does nothing.
        navigator.popBackStack()
    }

    /** The top bar's close button: leaves the add flow (ScreenActionReference kind 26's body). */
    fun onCloseClicked() {
        // Ends the whole add flow along with its activity-scoped view models, and does nothing
        // when the fragment is detached.
        activity?.finish()
    }
}

/*
 * Holds the arguments of one of four screens in seven untyped slots and turns them into content
 * when invoked. Each constructor fixes variant and fills the slots in its own order, which is not
 * always argument order. invoke casts the slots back using the same layout, so a slot read with
 * the wrong type fails with ClassCastException. Variants 0 and 1 add items to a ScreenContentScope
 * receiver. Variant 2 ignores the receiver and returns a new GroupSelectionState. Any other
 * variant registers routes on a NavGraphBuilder receiver.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.analytics.ScreenViewAnalyticsHelper
import app.dashboard2.DashboardViewModel2
import app.dashboard.asScopedContent
import app.dashboard.asScopedContentOf
import app.dashboard.home.HomeScreenLambda
import app.dashboard4.HomeRouteContent
import app.dialog.RoomScreenContent
import app.home.HomeRouteNavigation
import app.ui.compose.LambdaDispatcher
import app.legacy.LegacyNavigationBridge
import app.navigation.DashboardNavigation
import app.navigation.SettingsNavigation
import app.screens.NavigationHostLambda
import app.settings.SettingsViewModel
import consent.CookieLabelContent
import app.ui.compose.ItemRenderer
import consent.LinkRowContent
import consent.RegionInventoryListener
import app.ui.compose.RegionItemContent
import app.ui.compose.RegionSettingsLambdas
import app.ui.compose.ScreenContentScope
import app.ui.compose4.ContentRenderer
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.SelectableDevice
import app.dashboard.sensor.SelectableDeviceGroup
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping

/**
 * Shared builder for the user profile list, the region settings list, the device group selection
 * state and the dashboard navigation graph; [variant] picks which one [invoke] runs.
 */
class DashboardContentBuilder : Function1<Any?, Any?> {

    /**
     * Set only by the constructors: 0 for user profiles, 1 for region settings, 2 for group
     * selection and 3 for the navigation graph. invoke treats every value other than 0, 1 or 2 as
     * the navigation graph.
     */
    val variant: Int
    /**
     * Slot contents depend on variant. For example, the navigation constructor puts safeNavigate
     * in senary and legacyNavigationBridge in tertiary, and invoke must read each slot with the
     * matching cast.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?
    val senary: Any?
    val septenary: Any?

    constructor(
        dto: RegionInventoryDTO,
        labels: Labels,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        listener: RegionInventoryListener,
        topic: RegionInventoryTopicDTO,
    ) {
        // Region settings: the slots follow argument order, so primary is the RegionInventoryDTO
        // and septenary the topic.
        variant = 1
        primary = dto
        secondary = labels
        tertiary = firstState
        quaternary = secondState
        quinary = thirdState
        senary = listener
        septenary = topic
    }

    constructor(
        navigation: DashboardNavigation,
        homeNavigation: HomeRouteNavigation,
        safeNavigate: Function1<Any?, Any?>,
        legacyNavigationBridge: LegacyNavigationBridge,
        dashboardViewModel: DashboardViewModel2,
        settingsNavigation: SettingsNavigation,
        settingsViewModel: SettingsViewModel,
    ) {
        // Navigation graph: safeNavigate goes to senary, not tertiary, and the else branch of
        // invoke reads it from there as a (String) -> Unit.
        variant = 3
        primary = navigation
        secondary = homeNavigation
        senary = safeNavigate
        tertiary = legacyNavigationBridge
        quaternary = dashboardViewModel
        quinary = settingsNavigation
        septenary = settingsViewModel
    }

    constructor(
        listUserDetails: List<Any?>,
        userProfiles: List<Any?>,
        keyAliases: String,
        fragment: UserProfilesFragment,
        text: String,
        firstAction: Function1<Any?, Any?>,
        secondAction: Function1<Any?, Any?>,
    ) {
        // User profiles: fragment lands in quinary and text in quaternary, swapped against
        // argument order. keyAliases in tertiary is used only when the first list is non-empty.
        variant = 0
        primary = listUserDetails
        secondary = userProfiles
        tertiary = keyAliases
        quinary = fragment
        quaternary = text
        senary = firstAction
        septenary = secondAction
    }

    constructor(
        current: GroupSelectionState?,
        grouping: DeviceGrouping,
        devices: List<Any?>?,
        firstList: ArrayList<Any?>,
        secondList: ArrayList<Any?>,
        viewModel: GroupSelectionViewModel,
        selection: Set<Any?>,
    ) {
        // Group selection: devices go to primary and current to secondary. The view model in
        // senary supplies count and initialSelection, and the two ArrayLists become the group
        // lists of the new state.
        variant = 2
        secondary = current
        tertiary = grouping
        primary = devices
        quaternary = firstList
        quinary = secondList
        senary = viewModel
        septenary = selection
    }

    /**
     * The receiver must be a ScreenContentScope for variants 0 and 1 and a NavGraphBuilder for
     * variants above 2. Variant 2 never reads it. Every branch except variant 2 returns Unit after
     * adding content.
     */
    override fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = receiver as ScreenContentScope
                // The first header is always added, even when both user lists are empty.
                scope.item(content = SettingsDialogHost.headerContent)
                val users = primary as List<*>
                // The ContentRenderer row appears only when primary holds at least one user. With
                // an empty first list, the header is followed directly by the second section.
                if (users.isNotEmpty()) {
                    scope.item(
                        content = composableLambdaInstance(
                            1815963712,
                            true,
                            ContentRenderer(tertiary as String, 8)
                        ).asScopedContent()
                    )
                }
                // Each user of the first list gets a row built with 0 and each user of the second
                // list a row built with 1. Both kinds share the fragment, the text and the two
                // callbacks, and every element must be a UserDTO or the cast throws.
                for (userDTO in users) {
                    scope.item(
                        content = composableLambdaInstance(
                            -822623326,
                            true,
                            UserProfileItemContent(
                                quinary as UserProfilesFragment,
                                userDTO as UserDTO,
                                quaternary as String,
                                senary as (UserDTO) -> Unit,
                                septenary as (UserDTO) -> Unit,
                                0
                            )
                        ).asScopedContent()
                    )
                }
                val otherUsers = secondary as List<*>
                // The second header is added only for a non-empty second list, so an empty one
                // adds nothing after the first section.
                if (otherUsers.isNotEmpty()) {
                    scope.item(content = SettingsDialogHost.secondHeaderContent)
                }
                for (userDTO in otherUsers) {
                    scope.item(
                        content = composableLambdaInstance(
                            -1253684967,
                            true,
                            UserProfileItemContent(
                                quinary as UserProfilesFragment,
                                userDTO as UserDTO,
                                quaternary as String,
                                senary as (UserDTO) -> Unit,
                                septenary as (UserDTO) -> Unit,
                                1
                            )
                        ).asScopedContent()
                    )
                }
                return Unit
            }

            1 -> {
                val lazyListScope = receiver as ScreenContentScope
                // Item order is fixed: intro, first CookieLabelContent, RegionItemContent, the
                // ItemRenderer over the three MutableStates, the section header and the second
                // CookieLabelContent. Two LambdaDispatcher rows follow, then up to two link rows.
                lazyListScope.item(content = RegionSettingsLambdas.introContent)
                val labels = secondary as Labels
                lazyListScope.item(
                    content = composableLambdaInstance(-2050020378, true, CookieLabelContent(labels, 0)).asScopedContent()
                )
                lazyListScope.item(
                    content = composableLambdaInstance(825622887, true, RegionItemContent(3)).asScopedContent()
                )
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -593701144,
                        true,
                        ItemRenderer(
                            labels,
                            tertiary as MutableState<*>,
                            quaternary as MutableState<*>,
                            quinary as MutableState<*>,
                            8
                        )
                    ).asScopedContent()
                )
                lazyListScope.item(content = RegionSettingsLambdas.sectionHeaderContent)
                lazyListScope.item(
                    content = composableLambdaInstance(862618090, true, CookieLabelContent(labels, 1)).asScopedContent()
                )
                // The DTO and the listener are shared by both LambdaDispatcher rows and by the
                // link rows below.
                val regionInventoryDTO = primary as RegionInventoryDTO
                val regionInventoryListener = senary as RegionInventoryListener
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -556705941,
                        true,
                        LambdaDispatcher(labels, regionInventoryDTO, regionInventoryListener, 26)
                    ).asScopedContent()
                )
                val topic = septenary as RegionInventoryTopicDTO
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1976029972,
                        true,
                        LambdaDispatcher(labels, regionInventoryListener, topic, 27)
                    ).asScopedContent()
                )
                // A link row is added only when the document exists, has a language and that
                // language has a linkIntent; a null at any step of the chain skips the row.
                val analyticsLink = regionInventoryDTO.getDocument(DocumentType.GoogleAnalytic)?.language?.linkIntent
                if (analyticsLink != null) {
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            -1805425958,
                            true,
                            LinkRowContent(labels, regionInventoryListener, analyticsLink, 0)
                        ).asScopedContent()
                    )
                }
                // The same rule applies to the supervisory document, so the list ends with zero,
                // one or two link rows.
                val supervisoryLink = regionInventoryDTO.getDocument(DocumentType.Supervisory)?.language?.linkIntent
                if (supervisoryLink != null) {
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            936828369,
                            true,
                            LinkRowContent(labels, regionInventoryListener, supervisoryLink, 1)
                        ).asScopedContent()
                    )
                }
                return Unit
            }

            2 -> {
                // current is null when there is no previous state, and the grouping then falls
                // back to the one passed in tertiary.
                val current = secondary as GroupSelectionState?
                val grouping = current?.selectedGrouping ?: tertiary as DeviceGrouping
                val viewModel = senary as GroupSelectionViewModel
                val count = viewModel.count
                val selection = viewModel.initialSelection
                // Confirming stays enabled when the selection changed, or in edit mode with a non-empty initial selection.
                var confirmEnabled = true
                // Example: with septenary {a} and initialSelection {a}, confirm is disabled when
                // not editing and stays enabled when editing, because {a} is non-empty. A null
                // initialSelection never equals septenary, so confirm stays enabled.
                if (septenary as Set<*> == selection) {
                    if (viewModel.isEditing) {
                        if (viewModel.initialSelection?.isNotEmpty() != true) {
                            confirmEnabled = false
                        }
                    } else {
                        confirmEnabled = false
                    }
                }
                // Carried over from the previous state, and null when there is none.
                val confirmActionState = current?.confirmActionState
                // count comes from the view model, not from the lists. primary may be null, while
                // quaternary and quinary must be non-null lists.
                return GroupSelectionState(
                    grouping,
                    primary as List<SelectableDevice>?,
                    quaternary as List<SelectableDeviceGroup>,
                    quinary as List<SelectableDeviceGroup>,
                    count,
                    confirmEnabled,
                    confirmActionState
                )
            }

            else -> {
                // Registers five routes in this order: dashboard_home, dashboard_scenes,
                // dashboard_insights, dashboard_settings and experimental_features.
                val navGraphBuilder = receiver as NavGraphBuilder
                val navigation = primary as DashboardNavigation
                val homeNavigation = secondary as HomeRouteNavigation
                val safeNavigate = senary as (String) -> Unit
                val legacyNavigationBridge = tertiary as LegacyNavigationBridge
                val dashboardViewModel = quaternary as DashboardViewModel2
                navGraphBuilder.composable(
                    "dashboard_home",
                    content = composableLambdaInstance(
                        -350310020,
                        true,
                        HomeRouteContent(dashboardViewModel, navigation, safeNavigate, homeNavigation, legacyNavigationBridge)
                    ).asScopedContentOf()
                )
                // The scenes route receives the same view model, navigations and bridge as home,
                // through HomeScreenLambda.
                navGraphBuilder.composable(
                    "dashboard_scenes",
                    content = composableLambdaInstance(
                        -523586399,
                        true,
                        HomeScreenLambda(dashboardViewModel, homeNavigation, navigation, legacyNavigationBridge, 0)
                    ).asScopedContentOf()
                )
                // Runs immediately while the graph is being built, between registering scenes and
                // insights, not when any route is shown.
                dashboardViewModel.setEnabled(false)
                // The cast throws ClassCastException if the bridge's screenViewAnalyticsHelper is
                // not a ScreenViewAnalyticsHelper.
                val analyticsHelper = legacyNavigationBridge.screenViewAnalyticsHelper as ScreenViewAnalyticsHelper
                navGraphBuilder.composable(
                    "dashboard_insights",
                    content = composableLambdaInstance(
                        294121187,
                        true,
                        NavigationHostLambda(2, analyticsHelper, navigation)
                    ).asScopedContentOf()
                )
                val settingsViewModel = septenary as SettingsViewModel
                val settingsNavigation = quinary as SettingsNavigation
                // dashboard_settings reuses HomeRouteContent with a different argument list,
                // taking the settings navigation and view model from quinary and septenary.
                navGraphBuilder.composable(
                    "dashboard_settings",
                    content = composableLambdaInstance(
                        -89301416,
                        true,
                        HomeRouteContent(dashboardViewModel, safeNavigate, settingsNavigation, settingsViewModel, legacyNavigationBridge)
                    ).asScopedContentOf()
                )
                // This route receives only settingsNavigation, and its content is a plain lambda
                // instead of one wrapped by composableLambdaInstance.
                navGraphBuilder.composable(
                    "experimental_features",
                    // RoomScreenContent is a composable class, not a compiled body: the route calls it.
                    content = { RoomScreenContent(settingsNavigation, 8)(this, it) }
                )
                return Unit
            }
        }
    }
}

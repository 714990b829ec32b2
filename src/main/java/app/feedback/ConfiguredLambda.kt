/*
 * Implements one callback type that runs one of many small behaviours, chosen by the integer kind
 * fixed at construction. Some behaviours return a modified copy of a screen's UI state. Others add
 * items to a ScreenContentScope, pass events on to view models, fragments or callbacks, or
 * register navigation graphs. Each instance captures two untyped values, first and second, and
 * each branch casts them, and the invoke argument, to the types it needs. A kind paired with
 * values of the wrong types fails only when invoke runs, with a ClassCastException from the first
 * cast that does not match.
 */
package app.feedback

import app.activity.HostActivity
import app.activitylog.ActivityLogComposables
import app.activitylog.ListItemGetter
import app.common.Browser
import app.common.FeatureGraphs
import app.common.UsageFormatter
import androidx.compose.material3.SheetState as AppContext
import app.control.ControlScene
import app.device.model.TemperatureReading
import app.devices.DeviceItem
import app.devices.selection2.StateUpdateLambda
import energy.ConsentState
import energy.ConsentViewModel
import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.energy2.EnergyFeature
import app.energy2.ZenveVoFeature
import app.energy6.EnergyHome
import app.energy.model.HomeProfile
import app.energy.appliances.EnergyOnboardingAppliancesState
import app.energy.appliances.OnboardingViewModel
import app.energy.profile.EnergyProfileActions
import app.energy.profile.EnergyProfileComposables
import app.energy.profile.EnergyProfileRow
import app.energy.profile.EnergyProfileUiState
import app.zenvevo.ZenveVoActions
import app.energy.settings.ZenveVoState
import energy.settings.SettingsItemContent
import app.zenvevo.SettingsRowsContent
import app.energy.settings.SettingsSectionHeaders
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.EnergyUsageState
import app.experimentalfeatures.ExperimentalFeatureListener
import app.experimentalfeatures.ExperimentalFeatureUiModel
import app.experimentalfeatures.ExperimentalFeaturesUiState
import app.experimentalfeatures.FeatureToggles
import app.gesture.TouchArea
import app.gesture.TouchPoint
import app.helpers.EnergyLabels
import app.helpers.Routes
import app.helpers.ViewModelCoroutines
import app.addhub.AddHubFeature
import app.layout.HitTest
import app.lifecycle.LifecycleResumeScope
import app.navigation.MatterNavGraph
import app.push.RegisterFcmTokenCoroutine
import app.navigation.GraphBuilder
import app.navigation.HostController
import app.navigation.actions.NavigationActions
import app.privacy.PrivacyStatementEvent
import app.push.PushTokenRegistrar
import app.region3.RegionUiState
import app.region3.RegionViewModel
import app.consent.RegionRepository
import app.rooms.RoomFlowUi
import scenes.SceneRegistry
import app.scope.ComposeFocusState
import energy.estimate.SettingsComposeLambda
import app.settings.feature.SettingsFeature
import app.settings.ui.ComposeCache
import app.settings.ui.PowerOnLearnMoreModel
import app.settings.ui.PowerOnLearnMoreStep
import app.settings.ui.PowerOnLearnMoreStepList
import app.settings.ui.SuspendStateLambda
import app.sound.detail.WelneRiaState
import app.welneRia.WelneRiaViewModel
import app.welneRia.DorviTecContentLambda
import app.device3.DeviceScreenContent
import app.device3.DorviTecState
import app.device3.DorviTecViewModel
import app.dialog2.DialogHost
import app.dialog2.DialogSpecs
import app.dialog2.SoundControlState
import app.dialog2.SpeakerCardContent
import app.state.AnimatedFloat
import app.state.StateHolder
import app.statechanges.StateCopyLambda
import runtime.ObservedState
import app.time.ExtendedDate
import app.ui.compose.ComposableLambda
import app.ui.components2.ScreenComposables
import app.home.ContentLambda
import app.control.generic.EntryItem
import app.ui.indexed.IndexedItemLambda
import app.ui.compose.DashboardItemRenderer
import app.ui.compose.ListIndexValidator
import app.ui.lazy.ScreenContentScope
import app.devices.onboarding.LazyItemContent
import app.devices.onboarding.NavScreenContent
import ui.text.DynamicString
import ui.text.Empty
import ui.text.FormattedStringResource
import app.ui.text.UiText
import app.ui.toggle.ToggleState
import app.update.UpdateViewModel
import com.selravik.system2.data.model.dto.region.Region
import com.selravik.system2.domain.model.home.energy.HomeAppliance
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.privacystatement.PrivacyStatementOptionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels.WebViewLaunchState
import energy.settings.remove.RemoveProfileLoadCoroutine
import energy.settings.remove.RemoveProfileState
import energy.settings.remove.RemoveProfileViewModel
import energy.settings.remove.RemoveProfileWebViewLauncher
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import com.selravik.system2.R

/**
 * Callback shared by several screens: [kind] selects the behaviour, while
 * [first] and [second] hold the captured values it works with.
 */
class ConfiguredLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * The branch is picked by kind alone. Any kind not listed from 0 to 28, including negative
     * values, falls through to the final branch, which expects a Boolean argument. Reducer
     * branches return the new state, branch 27 returns a launcher object, and the other branches
     * return Unit.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // Scene selection reducer: the chosen scene becomes selectedScene, and the done button
            // is enabled only when that scene differs from the view model's initial scene.
            0 -> {
                val state = arg as SelectionState
                val scene = first as UserScene
                val initialScene = (second as ShortcutViewModel).state.initialScene
                // The comparison uses equality, not identity. Choosing the initial scene again
                // therefore disables the done button, and choosing any other scene enables it.
                state.copy(selectedScene = scene, doneButtonEnabled = scene != initialScene)
            }
            // Period selection reducer: loading ends, a selection is marked, and the title and
            // chart are rebuilt for the chosen period.
            1 -> {
                val state = arg as EnergyUsageState
                val viewModel = first as TortaTixUsageViewModel
                val period = second as ExtendedDate
                // Both the title and the chart use the view model's current resolution. The chart
                // is rebuilt from the chartData already held in the incoming state; no new data is
                // loaded here.
                val title = viewModel.chartFactory.formatTitle(viewModel.state.resolution, period)
                state.copy(
                    isLoading = false,
                    hasSelection = true,
                    title = title,
                    period = period,
                    chart = viewModel.chartFactory.buildChart(state.chartData, period, viewModel.state.resolution),
                )
            }
            // Scene colour reducer: only a WakeupScene is changed, and the other listed scene
            // types are returned as they are.
            2 -> {
                val scene = arg as DataState
                when (scene) {
                    is UserScene -> scene
                    is WakeupScene -> scene.copy(
                        startColor = if ((first as UpdateViewModel).hasTapped) {
                            // When hasTapped is true, the swatch temperature replaces startColor
                            // and endColor is kept. When it is false, startColor is kept and the
                            // temperature goes to endColor. The same flag is read twice, so
                            // exactly one end changes on each call.
                            TemperatureReading((second as ColorSwatch).temperature)
                        } else scene.startColor,
                        endColor = if ((first as UpdateViewModel).hasTapped) {
                            scene.endColor
                        } else {
                            TemperatureReading((second as ColorSwatch).temperature)
                        },
                    )

                    is OpenAndCloseSensorScene -> scene
                    is WaterLeakSensorScene -> scene
                }
            }
            // Slider handler: the AnimatedFloat is updated before the captured callback receives
            // the same value, so the callback runs after the animated value has changed.
            3 -> {
                val value = arg as Float
                (second as AnimatedFloat).update(value)
                (first as (Any?) -> Any?).invoke(value)
                Unit
            }
            4 -> {
                val count = arg as Int
                val appliance = second as HomeAppliance
                (first as OnboardingViewModel).updateState(StateUpdateLambda(count, 5, appliance))
                Unit
            }
            // Appliance list reducer: both lists are replaced from the captured values, the
            // button's loading indicator is cleared and the confirm button is enabled, all in one
            // copy.
            5 -> (arg as EnergyOnboardingAppliancesState).copy(
                kitchenAppliances = first as List<HomeAppliance>,
                other = second as List<HomeAppliance>,
                showButtonLoading = false,
                confirmButtonEnabled = true,
            )
            // Toggles the tapped feature
            6 -> {
                // The current enabled flag is read and its inverse is sent to the listener. For
                // example, a feature that is enabled produces setFeatureEnabled(id, false). The
                // list item itself is not changed here.
                val feature = (second as ExperimentalFeatureUiModel).state
                (first as ExperimentalFeatureListener).setFeatureEnabled(feature.id, !feature.isEnabled)
                Unit
            }
            // Experimental features list builder: two fixed header items come first, then a
            // loading item while isLoading is true, then one row per feature.
            7 -> {
                val scope = arg as ScreenContentScope
                scope.item(content = FeatureToggles.FIRST)
                scope.item(content = FeatureToggles.SECOND)
                val uiState = first as ExperimentalFeaturesUiState
                if (uiState.isLoading) {
                    scope.item(content = FeatureToggles.THIRD)
                }
                // The features are listed even while loading. The item count is 2, plus 1 when
                // loading, plus features.size. For example, loading with three features gives six
                // items.
                val features = uiState.features
                // The item count, the validator and the row content all use the same features
                // list, so each index that is asked for maps to the matching entry in that list.
                scope.items(
                    features.size,
                    null,
                    ListIndexValidator(features, 25),
                    ComposableLambda(-632812321, ContentLambda(2, features, second as ExperimentalFeatureListener), true),
                )
                Unit
            }
            // Settings list builder: two cached items are added first, then one content block
            // built from the captured UI state and the action callback it calls.
            8 -> {
                val scope = arg as ScreenContentScope
                scope.item(content = ComposeCache.first)
                scope.item(content = ComposeCache.second)
                val uiState = first as ObmeTixUiState
                val onAction = second as (Any?) -> Any?
                scope.item(content = ComposableLambda(-9390801, SettingsComposeLambda(11, uiState, onAction), true))
                Unit
            }
            // Learn-more builder: each PowerOnSetting is mapped to a model holding two step lists
            // of three steps each, plus a title and warning texts.
            9 -> {
                val scope = arg as ScreenContentScope
                val setting = first as PowerOnSetting
                val model = when (setting) {
                    // The first step list uses the vismiga heading and the second uses the tradfri
                    // heading. Steps pair a drawable with a text resource and appear in the order
                    // given.
                    PowerOnSetting.Latest -> PowerOnLearnMoreModel(
                        steps = listOf(
                            PowerOnLearnMoreStepList(
                                R.string.power_on_learn_more_for_vismiga,
                                listOf(
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_round_buttons, R.string.power_on_learn_more_step_just_plugged_in),
                                    PowerOnLearnMoreStep(R.drawable.ic_light_bulb, R.string.power_on_learn_more_step_hub),
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_round_buttons, R.string.power_on_learn_more_step_ready),
                                ),
                            ),
                            PowerOnLearnMoreStepList(
                                R.string.power_on_learn_more_for_tradfri,
                                listOf(
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, R.string.power_on_learn_more_step_just_plugged_in_now),
                                    PowerOnLearnMoreStep(R.drawable.ic_light_bulb, R.string.power_on_learn_more_step_hub),
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, R.string.power_on_learn_more_step_ready_now),
                                ),
                            ),
                        ),
                        title = R.string.power_on_learn_more_latest_title,
                        warningTitle = R.string.power_on_learn_more_warning_title_latest,
                        warningText = R.string.power_on_learn_more_warning_text_latest,
                    )
                    // Hybrid keeps the same two-list, three-step layout as Latest, with its own
                    // images, step texts, title and warnings.
                    PowerOnSetting.Hybrid -> PowerOnLearnMoreModel(
                        steps = listOf(
                            PowerOnLearnMoreStepList(
                                R.string.power_on_learn_more_for_vismiga,
                                listOf(
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, R.string.power_on_learn_more_step_just_plugged_in),
                                    PowerOnLearnMoreStep(R.drawable.ic_light_bulb, R.string.power_on_learn_more_step_hub),
                                    PowerOnLearnMoreStep(2131231580, R.string.power_on_learn_more_step_ready),
                                ),
                            ),
                            PowerOnLearnMoreStepList(
                                R.string.power_on_learn_more_for_tradfri,
                                listOf(
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, 2132019880),
                                    PowerOnLearnMoreStep(R.drawable.ic_light_bulb, R.string.power_on_learn_more_step_hub),
                                    PowerOnLearnMoreStep(2131231580, R.string.power_on_learn_more_step_ready),
                                ),
                            ),
                        ),
                        title = R.string.power_on_learn_more_hybrid_title,
                        warningTitle = R.string.power_on_learn_more_warning_title_hybrid,
                        warningText = R.string.power_on_learn_more_warning_text_hybrid,
                    )
                    // Latest_Advanced keeps the same layout again, with the advanced warning
                    // texts. Any setting not matched above gets an empty step list with the hybrid
                    // title and warnings.
                    PowerOnSetting.Latest_Advanced -> PowerOnLearnMoreModel(
                        steps = listOf(
                            PowerOnLearnMoreStepList(
                                R.string.power_on_learn_more_for_vismiga,
                                listOf(
                                    PowerOnLearnMoreStep(2131231580, R.string.power_on_learn_more_step_just_plugged_in),
                                    PowerOnLearnMoreStep(2131232299, 2132019890),
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, 2132019885),
                                ),
                            ),
                            PowerOnLearnMoreStepList(
                                R.string.power_on_learn_more_for_tradfri,
                                listOf(
                                    PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, 2132019880),
                                    PowerOnLearnMoreStep(2131232299, 2132019890),
                                    PowerOnLearnMoreStep(2131231580, 2132019887),
                                ),
                            ),
                        ),
                        title = 2132019900,
                        warningTitle = R.string.power_on_learn_more_warning_title_advanced,
                        warningText = R.string.power_on_learn_more_warning_text_advanced,
                    )
                    else -> PowerOnLearnMoreModel(
                        steps = emptyList(),
                        title = R.string.power_on_learn_more_hybrid_title,
                        warningTitle = R.string.power_on_learn_more_warning_title_hybrid,
                        warningText = R.string.power_on_learn_more_warning_text_hybrid,
                    )
                }
                // The model, the fragment and the original setting are all passed to one content
                // lambda, which becomes a single lazy item.
                val content = SettingsComposeLambda(model, second as PowerOnRoomsSettingsFragment, setting)
                scope.item(content = ComposableLambda(1021531868, content, true))
                Unit
            }
            10 -> {
                // Sheet handler: the SuspendStateLambda, which captures the sheet state, is
                // started through the focus state's launch. The branch returns Unit at once and
                // does not wait for the block.
                val context = second as AppContext
                (first as ComposeFocusState).launch(block = SuspendStateLambda(context, null))
                Unit
            }
            // User profiles list builder: one item per profile. The list must be an ArrayList,
            // because the cast at 316 rejects other List implementations.
            11 -> {
                val scope = arg as ScreenContentScope
                val profiles = first as ArrayList<*>
                // The index getter and the row content both receive the same profiles list, so the
                // rows line up with the item count taken from that list.
                scope.items(
                    profiles.size,
                    null,
                    IndexedItemLambda(5, profiles),
                    ComposableLambda(-1091073711, ContentLambda(4, profiles, second as UserProfilesFragment), true),
                )
                Unit
            }
            // Speaker dialog builder: the items are title, subtitle and a speaker card, followed
            // by one row per speaker.
            12 -> {
                val scope = arg as ScreenContentScope
                scope.item(content = DialogSpecs.title)
                scope.item(content = DialogSpecs.subtitle)
                val host = second as DialogHost
                val soundState = first as SoundControlState
                // The same host and sound state go to both the card and the per-speaker rows, so
                // the card and the list show one shared state.
                scope.item(content = ComposableLambda(152497621, SpeakerCardContent(host, soundState), true))
                val speakers = soundState.speakers
                scope.items(
                    speakers.size,
                    null,
                    ListIndexValidator(speakers, 28),
                    ComposableLambda(-632812321, DashboardItemRenderer(13, host, soundState, speakers), true),
                )
                Unit
            }
            // Activity log builder: the request status decides what is shown. Loading, Error and
            // Empty each add one fixed item. A null status, or any status not listed, adds
            // nothing.
            13 -> {
                val scope = arg as ScreenContentScope
                when (first as ActivityLogRequestStatus?) {
                    ActivityLogRequestStatus.Loading -> scope.item(content = ActivityLogComposables.loading)
                    ActivityLogRequestStatus.Error -> scope.item(content = ActivityLogComposables.error)
                    ActivityLogRequestStatus.Empty -> scope.item(content = ActivityLogComposables.empty)
                    ActivityLogRequestStatus.Success -> {
                        // One header per group, followed by the group's log entries
                        for (entry in (second as Map<*, *>).entries) {
                            scope.item(content = ComposableLambda(-1527046185, EntryItem(entry, 1), true))
                            // Each map value must be a List, or the cast fails before any rows for
                            // that group are added.
                            val logs = entry.value as List<*>
                            scope.items(
                                logs.size,
                                null,
                                ListItemGetter(logs, 0),
                                ComposableLambda(-632812321, LazyItemContent(logs, 9), true),
                            )
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            // Sound detail builder with three outcomes. With no items and an active index, one
            // item is added. With items and an active index, a header, a content block and one row
            // per item are added. Without an active index, nothing is added.
            14 -> {
                val scope = arg as ScreenContentScope
                val detailState = first as WelneRiaState
                val isEmpty = detailState.items.isEmpty()
                val viewModel = second as WelneRiaViewModel
                val activeIndex = detailState.activeIndex
                if (isEmpty && activeIndex != null) {
                    // DorviTecContentLambda is constructed here with its arguments in a different
                    // order and a different trailing number than at 374.
                    scope.item(content = ComposableLambda(528475211, DorviTecContentLambda(detailState, viewModel, 1), true))
                } else if (activeIndex != null) {
                    scope.item(content = ComposableLambda(1631663874, ScreenComposables(detailState, 9), true))
                    scope.item(content = ComposableLambda(-1722371605, DorviTecContentLambda(viewModel, detailState, 3), true))
                    val items = detailState.items
                    // The rows use the same items list that was checked for emptiness, so this
                    // branch only runs when at least one row exists.
                    scope.items(
                        items.size,
                        null,
                        ListItemGetter(items, 1),
                        ComposableLambda(-632812321, DashboardItemRenderer(14, detailState, viewModel, items), true),
                    )
                }
                Unit
            }
            // Region reducer: the selected region comes from the repository's current region, and
            // the list comes from the captured regions. Both are converted with toUi.
            15 -> {
                val uiState = arg as RegionUiState
                val region = ((first as RegionViewModel).regionSource.value as RegionRepository).currentRegion()
                // If no current region is set, selectedRegion becomes null. In the same way, a
                // null region list gives a null regions field instead of an empty list.
                val selectedRegion = region?.toUi()
                val regions = (second as List<Region>?)?.map { it.toUi() }
                uiState.copy(selectedRegion = selectedRegion, regions = regions)
            }
            // Device remote builder: one item whose content receives both the remote state and the
            // view model.
            16 -> {
                val scope = arg as ScreenContentScope
                val viewModel = second as DorviTecViewModel
                val remoteState = first as DorviTecState
                scope.item(content = ComposableLambda(-32226649, DeviceScreenContent(remoteState, viewModel, 2), true))
                Unit
            }
            // Touch handler: the index under the touch is found from the point's value and the
            // area's value, and the callback receives the original point together with that index.
            17 -> {
                val point = arg as TouchPoint
                val index = HitTest.indexAt(point.value, (second as TouchArea).value)
                (first as (Any?, Any?) -> Any?).invoke(point, index)
                Unit
            }
            // Push token handler: registration runs on the IO dispatcher in the captured scope,
            // and the returned Job is stored in the registrar's registerJob.
            18 -> {
                val token = arg as String
                val registrar = first as PushTokenRegistrar
                registrar.registerJob = (second as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = RegisterFcmTokenCoroutine(registrar, token, null),
                )
                Unit
            }
            // Navigation graph builder: eight feature graphs are registered on the same controller
            // before the start destination is added.
            19 -> {
                val builder = arg as GraphBuilder
                val navController = first as HostController
                FeatureGraphs.register(builder, navController, AddHubFeature)
                FeatureGraphs.register(builder, navController, RoomFlowUi)
                FeatureGraphs.register(builder, navController, EnergyFeature)
                FeatureGraphs.register(builder, navController, ZenveVoFeature)
                FeatureGraphs.register(builder, navController, SettingsFeature)
                FeatureGraphs.register(builder, navController, ControlScene)
                FeatureGraphs.register(builder, navController, SceneRegistry)
                FeatureGraphs.register(builder, navController, MatterNavGraph)
                val activity = second as ComposeNavActivity
                // The "_start" destination's content receives both the controller and the
                // activity, so that screen can navigate and reach the host activity.
                Routes.composable(
                    builder,
                    "_start",
                    content = ComposableLambda(1247284549, NavScreenContent(1, navController, activity), true),
                )
                Unit
            }
            // Home state reducer: editing is disabled when the home is incomplete, when it is
            // inactive, or when the stored profile has no id.
            20 -> {
                val homeState = arg as EnergyHomeState
                val home = first as EnergyHome
                homeState.copy(
                    isEditDisabled = !home.isComplete() || !home.isActive ||
                        (second as EnergyDashboardViewModel).repository.store.profile.value.id == null,
                    homeName = home.name,
                )
            }
            // Privacy statement handler: back navigates up, privacy options navigates to a
            // destination id, and terms opens a page in the browser through the host activity.
            21 -> {
                val event = arg as PrivacyStatementEvent
                val fragment = first as PrivacyStatementOptionsFragment
                when (event) {
                    PrivacyStatementEvent.NavigateBack -> fragment.navController.navigateUp()
                    PrivacyStatementEvent.OpenPrivacyOptions -> NavigationActions.navigate(2131428489, fragment.navController)
                    PrivacyStatementEvent.OpenTerms -> Browser.open(
                        second as HostActivity,
                        "https://www.terms.example/energy-management/terms-conditions.html",
                    )
                }
                Unit
            }
            // ZenveVo settings builder with six items in a fixed order: title, subtitle, a state
            // item, two row blocks and a final state item.
            22 -> {
                val scope = arg as ScreenContentScope
                scope.item(content = SettingsSectionHeaders.title)
                scope.item(content = SettingsSectionHeaders.subtitle)
                val settingsState = first as ZenveVoState
                scope.item(content = ComposableLambda(-195123115, SettingsItemContent(settingsState, 1), true))
                val actions = second as ZenveVoActions
                // The two SettingsRowsContent items take the actions and the state in opposite
                // argument orders.
                scope.item(content = ComposableLambda(-555582826, SettingsRowsContent(actions, settingsState), true))
                scope.item(content = ComposableLambda(-916042537, SettingsRowsContent(settingsState, actions), true))
                scope.item(content = ComposableLambda(-1276502248, SettingsItemContent(settingsState, 2), true))
                Unit
            }
            // Promotion builder: one item whose content captures the fragment and the text.
            23 -> {
                val scope = arg as ScreenContentScope
                val fragment = first as PromotionFragment
                val text = second as String
                scope.item(content = ComposableLambda(-1899675107, SettingsComposeLambda(26, fragment, text), true))
                Unit
            }
            // Energy profile builder: a keyed title item comes first, then nine keyed rows.
            24 -> {
                val scope = arg as ScreenContentScope
                scope.item(key = "title", content = EnergyProfileComposables.title)
                val actions = second as EnergyProfileActions
                val profileState = first as EnergyProfileUiState
                // Every row gets the same state and actions. The trailing index from 0 to 8
                // follows the order of the keys, from postcode to annualUsage.
                scope.item(key = "postcode", content = ComposableLambda(-1055655058, EnergyProfileRow(profileState, actions, 0), true))
                scope.item(key = "homeType", content = ComposableLambda(-2095946897, EnergyProfileRow(profileState, actions, 1), true))
                scope.item(key = "livingSpace", content = ComposableLambda(1158728560, EnergyProfileRow(profileState, actions, 2), true))
                scope.item(key = "livingPeople", content = ComposableLambda(118436721, EnergyProfileRow(profileState, actions, 3), true))
                scope.item(key = "heating", content = ComposableLambda(-921855118, EnergyProfileRow(profileState, actions, 4), true))
                scope.item(key = "waterHeating", content = ComposableLambda(-1962146957, EnergyProfileRow(profileState, actions, 5), true))
                scope.item(key = "appliances", content = ComposableLambda(1292528500, EnergyProfileRow(profileState, actions, 6), true))
                scope.item(key = "extras", content = ComposableLambda(252236661, EnergyProfileRow(profileState, actions, 7), true))
                scope.item(key = "annualUsage", content = ComposableLambda(-788055178, EnergyProfileRow(profileState, actions, 8), true))
                Unit
            }
            // Builds the profile summary; missing values are shown as empty text
            25 -> {
                val profileState = arg as EnergyProfileUiState
                val profile = first as HomeProfile
                val postcode: UiText = profile.postcode?.let { DynamicString(it) } ?: Empty
                val homeType: UiText = profile.homeType?.let { EnergyLabels.homeType(it) } ?: Empty
                val livingSpace: UiText =
                    profile.livingSpace?.let { FormattedStringResource(arrayOf<Any>(it.toString()), 2132019121) } ?: Empty
                val residents: UiText = profile.residents?.let { DynamicString(it.toString()) } ?: Empty
                val heating: UiText = profile.heatSource?.let { EnergyLabels.heatSource(it).text } ?: Empty
                val waterHeating: UiText = profile.waterHeating?.let { EnergyLabels.waterHeating(it).text } ?: Empty
                // Appliances and extras show the sum of their map values. For example, values of 2
                // and 1 are shown as "3".
                val appliances: UiText = profile.appliances?.let { DynamicString(it.values.sum().toString()) } ?: Empty
                val extras: UiText = profile.extras?.let { DynamicString(it.values.sum().toString()) } ?: Empty
                val home = second as EnergyHome?
                val annualUsage: UiText = home?.let {
                    // The annual amount is rounded to the nearest whole number and followed by the
                    // unit's name. For example, 1234.6 becomes "1235 " followed by that name.
                    DynamicString(it.annualUsage.amount.roundToInt().toString() + " " + it.annualUsage.unit.name)
                } ?: Empty
                // When no home is given, UsageFormatter.format receives null. Its result is turned
                // into a string either way.
                val rawAnnualUsage = UsageFormatter.format(home?.let { it.annualUsage.amount.roundToInt() }).toString()
                // The copy call uses positional arguments, starting with false. Each later
                // argument must match the order of the copy parameters, or fields would be
                // assigned to the wrong slots.
                profileState.copy(
                    false,
                    postcode,
                    homeType,
                    livingSpace,
                    residents,
                    heating,
                    waterHeating,
                    appliances,
                    extras,
                    annualUsage,
                    rawAnnualUsage,
                )
            }
            // Consent reducer: it applies the same three-part edit rule as branch 20 and also sets
            // the home name, here on the consent state using the consent view model's stored
            // profile.
            26 -> {
                val consentState = arg as ConsentState
                val home = first as EnergyHome
                consentState.copy(
                    isEditDisabled = !home.isComplete() || !home.isActive ||
                        (second as ConsentViewModel).repository.store.profile.value.id == null,
                    homeName = home.name,
                )
            }
            // Resume handler for profile removal. It returns a new RemoveProfileWebViewLauncher on
            // every call, whether or not the web view was open.
            27 -> {
                val scope = arg as LifecycleResumeScope
                val screenState = second as ObservedState<RemoveProfileState>
                val viewModel = first as RemoveProfileViewModel
                // Returning from the web view: reload and mark the web view as closed
                if (screenState.value.webViewLaunchState == WebViewLaunchState.Launched) {
                    // The reload coroutine is launched before the state is marked Disposed. The
                    // check at 536 then stops a later resume from reloading again.
                    ViewModelCoroutines.launchIn(viewModel, block = RemoveProfileLoadCoroutine(viewModel, null))
                    viewModel.updateState(StateCopyLambda(WebViewLaunchState.Disposed, 3))
                }
                RemoveProfileWebViewLauncher(scope, viewModel, screenState)
            }
            // Toggle handler: On requests false and Off requests true. Indeterminate also requests
            // false, the same as On.
            28 -> {
                val onToggle = second as (Any?) -> Any?
                when (first as ToggleState) {
                    ToggleState.On -> onToggle(false)
                    ToggleState.Off -> onToggle(true)
                    ToggleState.Indeterminate -> onToggle(false)
                }
                Unit
            }
            else -> {
                // Default branch for every kind not matched above. The argument must be a Boolean,
                // and the callback receives the captured DeviceItem first and the checked flag
                // second.
                val checked = arg as Boolean
                (first as (Any?, Any?) -> Any?).invoke(second as DeviceItem, checked)
                Unit
            }
        }
}

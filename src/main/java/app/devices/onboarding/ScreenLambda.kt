/*
 * Holds the bodies of many small composable lambdas in one class. The constructor's kind picks
 * which body invoke runs, and first and second carry the two captured values, which each body
 * casts to its own types. Every body receives the Composer and the changed flags, jumps to its
 * group end when recomposition allows it, and otherwise emits its UI. Callbacks handed to child
 * composables are cached in the composer's remembered slots and rebuilt only when a captured value
 * changes. Bodies that lay out children open layout nodes by hand, and each body must close
 * exactly the groups and nodes it opened, in reverse order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import app.ui.compose5.modifierMaterializerOf
import app.ui.compose5.composeImage as Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.dashboard.asScopedContent
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import app.ui.material.IconComposables.icon as Icon
import app.ui.compose5.composeText as Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.airquality.AirQualityIconLambda
import app.airquality.AirQualityUiState
import app.airquality.AirQualityViewModel
import app.battery.BatteryUiState
import app.battery.indicator.BatteryIndicatorState
import app.changes.ValueChangeLambda
import app.clicks.ClickLambda
import app.dashboard.DashboardActionLambda
import app.dashboard.DashboardLambda
import app.dashboard.DashboardViewModel
import app.detail.DetailActions
import app.detail.DetailState
import app.devices.model.CarbonDioxideCapability
import app.devices.model.DeviceSummary
import app.devices.model.HumidityCapability
import app.devices.model.ParticleCapability
import app.devices.model.TemperatureCapability
import app.devices.select.DeviceSelectionUiState
import app.devices.select.PickerHeaderState
import app.devices.select.PickerUiState
import app.devices.select.PickerViewModel
import app.headers.HeaderLambda
import app.lights.schedule.ColorScheduleUiState
import app.lights.schedule.ColorScheduleViewModel
import app.lights.schedule.ModeSelectLambda
import app.lights.schedule.ScheduleEditLambda
import app.measurements.MissingMeasurement
import app.musicplayer.SessionActionLambda
import app.musicplayer.SessionSelectLambda
import app.navigation.graph.NavGraphLambda
import app.navigation.transitions.NavTransitionLambda
import app.overview.OverviewActions
import app.overview.OverviewState
import app.panels.PanelContentLambda
import app.remote.RemoteActionLambda
import app.remote.RemoteSetupViewModel
import app.remotes.sensors.RemoteSensorsViewModel
import app.schedule.mode.AutomaticMode
import app.schedule.mode.ManualMode
import app.settings.update.UpdateScreenSlots
import app.slots.SlotSelectLambda
import app.speaker.SpeakerUiState
import app.speaker.SpeakerViewModel
import app.ui.bars.BottomBarDimens
import app.ui2.AppTheme
import app.ui2.ButtonStyle
import app.ui.common.Checkboxes
import app.ui2.ChipButtons
import app.ui2.ChipButton
import app.ui.common.Labels
import app.ui.common.ModifierExtensions
import app.ui.common.Painters
import app.ui.common.ProductPictureIcons
import app.ui.common.ScreenParts
import androidx.compose.ui.platform.LocalContext
import app.ui.common.SegmentedControls
import app.ui.common.SessionLists
import app.ui.common.ShapeProviders
import app.ui.common.TopBars
import app.ui.model.DefaultChipStyle
import app.ui.model.SegmentItem
import app.ui.model.SegmentStyle
import app.ui.model.SelectedChipStyle
import app.ui.sliders.Sliders
import app.ui.text.TextVariant
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui2.LocalAppColors
import app.ui.theme.Spacing
import app.ui.widgets.ActionButtons
import app.ui.widgets.AirQualityCards
import app.ui.widgets.Artwork
import app.ui.widgets.AudioSourceRows
import app.ui.widgets.BatteryIndicators
import app.ui.widgets.Elevations
import app.ui.widgets.ModeSelectors
import app.ui.widgets.ModeSettingsPanels
import com.selravik.system2.domain.model.device.AirQualityModels
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.screen.ComposeNavActivity
import app.ui2.compositeKeyHash

/**
 * Composable content of several screens, chosen by [kind].
 */
class ScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Builds kind 18, which invoke sends to detailPanelContent. That body casts first to
     * DetailState and second to DetailActions, so the typed parameters here keep those casts from
     * failing.
     */
    constructor(state: DetailState, actions: DetailActions) : this(18, state, actions)

    /**
     * Builds kind 20. No case in invoke matches 20, so it falls to the else branch, which casts
     * first to OverviewState and second to OverviewActions. Any other kind outside 0 to 19 also
     * lands there and throws ClassCastException unless it carries those two types.
     */
    constructor(state: OverviewState, actions: OverviewActions) : this(20, state, actions)

    /**
     * Body for kind 9. It casts first to DeviceSelectionUiState and second to DashboardViewModel.
     * It emits button bars only while no device is selected, and it emits nothing once
     * selectedDevices holds an entry. canCreateGroup chooses between a two-button bar and a
     * one-button bar.
     */
    private fun selectionButtons(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        // The low two bits of the changed flags equal 2 only when no input of this lambda is
        // marked changed. Together with composer.skipping, that lets recomposition reuse the last
        // output by jumping to the end of this group. Every body in the class starts with this
        // check.
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val selectionState = first as DeviceSelectionUiState
            // With a non-empty selection neither branch runs, so no group is opened and none needs
            // closing. The method still returns Unit.
            if (selectionState.selectedDevices.isEmpty()) {
                val viewModel = second as DashboardViewModel
                if (selectionState.canCreateGroup) {
                    // Each branch opens a replaceable group with its own key. When canCreateGroup
                    // flips, the composer drops the old branch's slots instead of reading them as
                    // the new branch's, so remembered callbacks cannot leak from one bar into the
                    // other.
                    composer.startReplaceableGroup(448297093)
                    val primaryLabel = ScreenParts.stringResource(composer, 2132020918)
                    val secondaryLabel = ScreenParts.stringResource(composer, 2132017448)
                    composer.startReplaceableGroup(568658885)
                    // The usual remember pattern follows. The cached callback is read from the
                    // slot table and rebuilt only on first composition, when the slot holds
                    // Composer.Empty, or when a different view model instance arrives. Between
                    // those events the button receives the same callback object and can skip its
                    // own recomposition.
                    val primaryChanged = composer.changedInstance(viewModel)
                    var onPrimaryClick = composer.rememberedValue()
                    if (primaryChanged || onPrimaryClick === Composer.Empty) {
                        // Index 0 is the primary action of the two-button bar. The secondary
                        // action below uses index 1, and the one-button branch uses index 2. All
                        // three wrap the same view model.
                        onPrimaryClick = DashboardActionLambda(viewModel, 0)
                        composer.updateRememberedValue(onPrimaryClick)
                    }
                    composer.endReplaceableGroup()
                    // Each remembered value sits in its own small group, so the primary and
                    // secondary callbacks occupy distinct slots. Reordering these groups would
                    // make each read the other's cached lambda.
                    composer.startReplaceableGroup(568661543)
                    val secondaryChanged = composer.changedInstance(viewModel)
                    var onSecondaryClick = composer.rememberedValue()
                    if (secondaryChanged || onSecondaryClick === Composer.Empty) {
                        onSecondaryClick = DashboardActionLambda(viewModel, 1)
                        composer.updateRememberedValue(onSecondaryClick)
                    }
                    composer.endReplaceableGroup()
                    // Only the two labels and the two callbacks are real inputs. The nulls and
                    // falses fill the remaining parameters, and the trailing integers are the
                    // changed and default flags the callee reads for them, so they must stay in
                    // step with this argument list.
                    ScreenParts.DualButtonBar(
                        primaryLabel, secondaryLabel, null, null, false, false, null, null, null, null, false, false,
                        null, null, null, null, null, null, null, false, false, onPrimaryClick as () -> Unit,
                        onSecondaryClick as () -> Unit, composer, 0, 0, 0, 2097148
                    )
                    // Closes the branch group. Both remember groups inside it were already closed,
                    // so the group nesting stays balanced.
                    composer.endReplaceableGroup()
                } else {
                    // In this branch the secondary label alone becomes the bar's single button,
                    // wired to index 2 of DashboardActionLambda.
                    composer.startReplaceableGroup(448737386)
                    val label = ScreenParts.stringResource(composer, 2132017448)
                    composer.startReplaceableGroup(568667899)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (viewModelChanged || onClick === Composer.Empty) {
                        onClick = DashboardActionLambda(viewModel, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    ScreenParts.PrimaryButtonBar(
                        label, null, false, null, null, false, null, null, null, null, onClick as () -> Unit,
                        composer, 0, 0, 1022
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
        // Every body returns Unit because invoke is typed to return Any? and composable bodies
        // yield no value.
        return Unit
    }

    /**
     * Body for kind 10. It casts first to ColorScheduleUiState and second to
     * ColorScheduleViewModel, then builds one full-screen column. The column holds the artwork, a
     * header image under a gradient, a three-way slot selector, a mode selector, and a settings
     * panel for the current mode. Three layout nodes are opened by hand: the column, the header
     * box and the panel box.
     */
    private fun colorScheduleContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fullSize = Modifier.fillMaxSize()
            val medium = Spacing.medium
            // The column fills the screen and keeps Spacing.medium free at the bottom. Children
            // are centered horizontally by the alignment that follows.
            val columnModifier = fullSize.padding(bottom = medium)
            val centerHorizontally = Alignment.CenterHorizontally
            // Column layout node
            composer.startReplaceableGroup(-483455358)
            // The policy puts children from the top and centers them horizontally. It is computed
            // inside the outer group so its cached slot belongs to this column.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = modifierMaterializerOf(columnModifier)
            composer.startReusableNode()
            // On first composition the composer is inserting and must create the node from the
            // factory. On later passes the existing node is reused, and only changed properties
            // are applied.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set writes a property into the node only while inserting or when the value
            // differs from the cached one, so unchanged policies and locals cause no work.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is cached separately and applied only on insert or when it changes.
            // This avoids touching the node on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            // Applies the column's modifier chain to the node just created or reused. This must
            // follow node setup, because it updates that current node.
            columnContent(SkippableUpdater(composer), composer, 0)
            // Opens the content group for the column's children. It is closed just before the
            // column's endNode further down.
            composer.startReplaceableGroup(2058660585)
            val state = first as ColorScheduleUiState
            // Without an image the placeholder is shown, otherwise the image. Each choice sits in
            // its own group so switching between them drops the other's slots.
            if (!state.hasImage) {
                composer.startReplaceableGroup(2146877223)
                Artwork.ArtworkPlaceholder(0, 7, composer, null, null, false)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(2146879080)
                Artwork.ArtworkImage(null, state.image, composer, 0, 1)
                composer.endReplaceableGroup()
            }
            // Leaves a gap of Spacing.medium between the artwork and the header box.
            invokeComposable(composer) { Spacer(Modifier.height(medium)) }
            val headerModifier = Modifier.fillMaxWidth()
            // Box layout node holding the header image and its gradient
            composer.startReplaceableGroup(733328855)
            val topStart = Alignment.TopStart
            // TopStart alignment with no propagation of minimum constraints stacks the children at
            // the top left corner, each at its own size. That lets the gradient box overlay the
            // top of the image.
            val headerPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val headerKeyHash = composer.compositeKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerContent = modifierMaterializerOf(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                composer.updateRememberedValue(headerKeyHash)
                composer.apply(headerKeyHash, setKeyHash)
            }
            headerContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Draws a drawable looked up by resource id. The gradient box emitted after it is
            // drawn on top, because box children paint in emission order.
            Image(Painters.painterResource(composer, 2131232482), null, null, null, null, 0.0f, null, composer, 48, 124)
            val gradientModifier = Modifier.fillMaxWidth().height(60.dp)
            // The first quarter of the strip is solid gradient color, and from there it fades to
            // the same color at 25% alpha. With the 60 dp height, the top 15 dp are solid and the
            // bottom 45 dp blend down to quarter opacity.
            val gradientStops = arrayOf(
                Pair(0.0f, AppTheme.colors(composer).gradient),
                Pair(0.25f, AppTheme.colors(composer).gradient),
                Pair(1.0f, AppTheme.colors(composer).gradient.copy(alpha = 0.25f))
            )
            Box(gradientModifier.background(Brush.verticalGradient(*gradientStops)), composer, 0)
            // Closes the header box in reverse order of opening: its content group, the node, then
            // the inner and outer groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val segmentModifier = Modifier.padding(horizontal = Spacing.extraLarge)
            // Three fixed segments, each created with the flag true. state.selectedSlot picks
            // which one is shown as selected.
            val slots = listOf(
                SegmentItem("[Slot 1]", true),
                SegmentItem("[Slot 2]", true),
                SegmentItem("[Slot 3]", true)
            )
            val subtle = SegmentStyle.Subtle
            composer.startReplaceableGroup(2146926810)
            // SlotSelectLambda captures both state and view model, so the callback is keyed on
            // both. Keying on the view model alone would keep a callback that still holds the
            // previous state after the state object changes.
            val stateChanged = composer.changedInstance(state)
            val viewModel = second as ColorScheduleViewModel
            val slotChanged = stateChanged or composer.changedInstance(viewModel)
            var onSlotSelected = composer.rememberedValue()
            if (slotChanged || onSlotSelected === Composer.Empty) {
                onSlotSelected = SlotSelectLambda(17, state, viewModel)
                composer.updateRememberedValue(onSlotSelected)
            }
            composer.endReplaceableGroup()
            // Selecting a segment calls the remembered callback with the chosen value. The
            // callback forwards it to the view model together with the state it captured.
            SegmentedControls.SegmentedControl(
                slots, state.selectedSlot, segmentModifier, false, 0L, subtle,
                onSlotSelected as (Any?) -> Any?, composer, 196608, 24
            )
            composer.startReplaceableGroup(2146938717)
            // ModeSelectLambda captures only the view model, so the view model is its only key.
            val modeChanged = composer.changedInstance(viewModel)
            var onModeSelected = composer.rememberedValue()
            if (modeChanged || onModeSelected === Composer.Empty) {
                onModeSelected = ModeSelectLambda(viewModel, 0)
                composer.updateRememberedValue(onModeSelected)
            }
            composer.endReplaceableGroup()
            // Reads the mode once. The selector shows it, and the panel below branches on the same
            // value, so both agree within one composition.
            val mode = state.mode
            ModeSelectors.ModeSelector(mode, onModeSelected as (Any?) -> Any?, composer, 0)
            val panelModifier = Modifier.padding(horizontal = medium)
            // Box layout node holding the settings of the selected mode
            composer.startReplaceableGroup(733328855)
            val panelPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val panelKeyHash = composer.compositeKeyHash
            val panelLocals = composer.currentCompositionLocalMap
            val panelContent = modifierMaterializerOf(panelModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(panelPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(panelLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != panelKeyHash) {
                composer.updateRememberedValue(panelKeyHash)
                composer.apply(panelKeyHash, setKeyHash)
            }
            panelContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Only ManualMode gets the manual panel. AutomaticMode and every other mode value fall
            // through to the automatic panel.
            if (mode is ManualMode) {
                composer.startReplaceableGroup(1822475964)
                // The panel receives the ManualMode object itself along with manualValue and
                // manualOptions. The automatic branch passes AutomaticMode with its own value and
                // options.
                val manualMode = ManualMode
                composer.startReplaceableGroup(-1188127416)
                val editChanged = composer.changedInstance(viewModel)
                var onEdit = composer.rememberedValue()
                if (editChanged || onEdit === Composer.Empty) {
                    // Index 0 edits the manual settings and index 1 edits the automatic ones. Both
                    // are remembered in separate keyed groups, so switching modes builds a fresh
                    // callback rather than reusing the other mode's.
                    onEdit = ScheduleEditLambda(viewModel, 0)
                    composer.updateRememberedValue(onEdit)
                }
                composer.endReplaceableGroup()
                val manualOptions = state.manualOptions
                ModeSettingsPanels.ModeSettingsPanel(
                    manualMode, state.manualValue, manualOptions, onEdit as () -> Unit, composer, 0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1188122362)
                val automaticMode = AutomaticMode
                composer.startReplaceableGroup(-1188114426)
                val editChanged = composer.changedInstance(viewModel)
                var onEdit = composer.rememberedValue()
                if (editChanged || onEdit === Composer.Empty) {
                    onEdit = ScheduleEditLambda(viewModel, 1)
                    composer.updateRememberedValue(onEdit)
                }
                composer.endReplaceableGroup()
                val automaticOptions = state.automaticOptions
                ModeSettingsPanels.ModeSettingsPanel(
                    automaticMode, state.automaticValue, automaticOptions, onEdit as () -> Unit, composer, 0
                )
                composer.endReplaceableGroup()
            }
            // Closes the mode branch's parent content group, then the panel box's node and groups.
            // After that it closes the column's content group, its node and its two groups. The
            // order mirrors the opening sequence exactly.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }

    /**
     * Body for kind 11. It wraps caller content in a full-width box clipped to the
     * RoundedCornerShape held in first, then runs second as the composable content. Clipping crops
     * anything the content draws outside the rounded outline.
     */
    private fun clippedContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val boxModifier = Modifier.fillMaxWidth().clip(first as RoundedCornerShape)
            // Box layout node
            composer.startReplaceableGroup(733328855)
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = modifierMaterializerOf(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            boxContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            (second as (Any?, Any?) -> Any?).invoke(composer, 0)
            composer.endReplaceableGroup()
            // Closes the box's content group, node and two groups, in reverse order of opening.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }

    /**
     * Body for kind 13. It casts first to UpdateViewModelUiState and second to the click callback.
     * The top bar action appears for every update state except INSTALLED, and nothing is emitted
     * once the update is installed.
     */
    private fun updateTopBarAction(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if ((first as UpdateViewModelUiState).updateState != UpdateViewModel.UpdateState.INSTALLED) {
            TopBars.TopBarAction(UpdateScreenSlots.icon, true, second as () -> Unit, composer, 54, 0)
        }
        return Unit
    }

    /**
     * Body for kind 14. It shows a single primary button bar labeled with the String in first and
     * wired to the callback in second. Neither value is remembered here, so the caller owns their
     * stability.
     */
    private fun singleButtonBar(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClick = second as () -> Unit
            ScreenParts.PrimaryButtonBar(
                first as String, null, false, null, null, false, null, null, null, null, onClick, composer, 0, 0, 1022
            )
        }
        return Unit
    }

    /**
     * Body for kind 15. It builds a full-size NavHost for the NavHostController in first, starting
     * at the route "_start". The graph comes from a NavGraphLambda that also captures the
     * ComposeNavActivity in second.
     */
    private fun navHostContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val hostModifier = Modifier.fillMaxSize()
            composer.startReplaceableGroup(750861259)
            // The four transition lambdas capture nothing and are keyed on nothing. They are
            // created on first composition and then kept for as long as this group stays in the
            // composition.
            var enterTransition = composer.rememberedValue()
            if (enterTransition === Composer.Empty) {
                enterTransition = NavTransitionLambda(24)
                composer.updateRememberedValue(enterTransition)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(750865418)
            var exitTransition = composer.rememberedValue()
            if (exitTransition === Composer.Empty) {
                exitTransition = NavTransitionLambda(25)
                composer.updateRememberedValue(exitTransition)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(750863403)
            var popEnterTransition = composer.rememberedValue()
            if (popEnterTransition === Composer.Empty) {
                popEnterTransition = NavTransitionLambda(26)
                composer.updateRememberedValue(popEnterTransition)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(750867498)
            var popExitTransition = composer.rememberedValue()
            if (popExitTransition === Composer.Empty) {
                popExitTransition = NavTransitionLambda(27)
                composer.updateRememberedValue(popExitTransition)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(750870020)
            val navController = first as NavHostController
            val controllerChanged = composer.changedInstance(navController)
            val activity = second as ComposeNavActivity
            // The graph builder captures both controller and activity, so it is rebuilt when
            // either instance changes. A rebuilt builder is a new object, which NavHost sees as
            // changed input.
            val graphChanged = controllerChanged or composer.changedInstance(activity)
            var graphBuilder = composer.rememberedValue()
            if (graphChanged || graphBuilder === Composer.Empty) {
                graphBuilder = NavGraphLambda(19, navController, activity)
                composer.updateRememberedValue(graphBuilder)
            }
            composer.endReplaceableGroup()
            // Passes the modifier, the four transitions and the graph builder. The trailing
            // integers are the changed and default flags for NavHost's parameters and must match
            // the arguments given.
            NavHost(
                navController, "_start", hostModifier, null, null,
                enterTransition as (Any?) -> Any?, exitTransition as (Any?) -> Any?,
                popEnterTransition as (Any?) -> Any?, popExitTransition as (Any?) -> Any?,
                graphBuilder as (Any?) -> Any?, composer, 115016112, 24
            )
        }
        return Unit
    }

    /**
     * Body for kind 16. It draws a clickable card with the DeviceSummary in second as a
     * single-line headline. first is the click callback.
     */
    private fun deviceCardContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shadow comes first, then the surface background in AppShapes.large, then
            // Spacing.extraSmall padding. The padding therefore sits inside the colored card,
            // between its edge and the title.
            val cardModifier = Elevations.shadowed(Modifier)
                .background(AppTheme.colors(composer).surface, AppShapes.large)
                .padding(Spacing.extraSmall)
            composer.startReplaceableGroup(-1685887195)
            val onClick = first as () -> Unit
            // changed compares by equality rather than identity. A new callback that equals the
            // old one keeps the cached ClickLambda.
            val onClickChanged = composer.changed(onClick)
            var onCardClick = composer.rememberedValue()
            if (onClickChanged || onCardClick === Composer.Empty) {
                onCardClick = ClickLambda(onClick, 1)
                composer.updateRememberedValue(onCardClick)
            }
            composer.endReplaceableGroup()
            val boxModifier = ModifierExtensions.clickable(cardModifier, onCardClick as () -> Unit)
            // Box layout node
            composer.startReplaceableGroup(733328855)
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compositeKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val boxContent = modifierMaterializerOf(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            boxContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            TextVariant.Headline.SingleLineText((second as DeviceSummary).title(), null, null, null, null, composer, 0, 30)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }

    /**
     * Body for kind 17. It shows a text action button whose click goes through a DashboardLambda
     * capturing first and second. first is used without a cast and only as a key and captured
     * value.
     */
    private fun confirmButtonContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1511796094)
            val keyboardController = first
            val controllerChanged = composer.changed(keyboardController)
            val onConfirm = second as () -> Unit
            // Both captured values are keys, compared by equality. A change in either rebuilds the
            // combined callback, so it never holds a stale controller or confirm action.
            val confirmChanged = controllerChanged or composer.changed(onConfirm)
            var onClick = composer.rememberedValue()
            if (confirmChanged || onClick === Composer.Empty) {
                onClick = DashboardLambda(24, keyboardController, onConfirm)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            ActionButtons.TextActionButton(onClick as () -> Unit, composer, 0)
        }
        return Unit
    }

    /**
     * Body for kind 18, reached through the DetailState constructor. It places a
     * PanelContentLambda for the state and actions inside a full-size BoxWithConstraints padded 70
     * dp at the bottom. The else branch of invoke does the same for OverviewState without that
     * padding.
     */
    private fun detailPanelContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fullSize = Modifier.fillMaxSize()
            val bottomBarHeight = BottomBarDimens.height
            val panelModifier = fullSize.padding(bottom = 70.dp)
            val actions = second as DetailActions
            val state = first as DetailState
            // composableLambda caches a tracked lambda under a fixed key and swaps in the new
            // block on each pass. The panel content can then recompose on its own when what it
            // reads changes, and BoxWithConstraints gives it the measured constraints through its
            // scope.
            invokeComposable(composer) { BoxWithConstraints(
                panelModifier, Alignment.TopStart, false,
                composableLambda(composer, -1282261534, true, PanelContentLambda(state, actions)).asScopedContent()
            ) }
        }
        return Unit
    }

    /**
     * Body for kind 19. It renders the session list for the SessionFragment in first, reading the
     * sessions from the State in second and the selected id from the fragment.
     */
    private fun sessionListContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading State.value during composition subscribes this scope to it, so a new session
            // list recomposes this body. The cast requires the value to be a List.
            val sessions = (second as State<*>).value as List<*>
            val fragment = first as SessionFragment
            // The value must be a non-null String. A null or any other type makes this cast throw
            // during composition.
            val selectedSessionId = fragment.selectedSessionId.value as String
            composer.startReplaceableGroup(-344356468)
            // Both callbacks capture only the fragment and are keyed on it. The select and action
            // callbacks use indexes 3 and 1 of their lambda types.
            val selectChanged = composer.changedInstance(fragment)
            var onSessionSelected = composer.rememberedValue()
            if (selectChanged || onSessionSelected === Composer.Empty) {
                onSessionSelected = SessionSelectLambda(fragment, 3)
                composer.updateRememberedValue(onSessionSelected)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-344353281)
            val actionChanged = composer.changedInstance(fragment)
            var onSessionAction = composer.rememberedValue()
            if (actionChanged || onSessionAction === Composer.Empty) {
                onSessionAction = SessionActionLambda(fragment, 1)
                composer.updateRememberedValue(onSessionAction)
            }
            composer.endReplaceableGroup()
            SessionLists.SessionList(
                sessions, 0L, selectedSessionId, onSessionSelected as (Any?) -> Any?,
                onSessionAction as (Any?, Any?) -> Any?, composer, 384
            )
        }
        return Unit
    }

    /**
     * Routes to the body for kind. Kinds 0 to 8, 12 and the else branch are written inline, and 9
     * to 11 and 13 to 19 call private methods. Every path returns Unit. A kind paired with values
     * of the wrong types fails at the first cast.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        when (kind) {
            // Next button for the product set screen. While isDeletingDeviceSet is true the button
            // is disabled and the same flag is passed in the sixth slot. When false, the button is
            // enabled and that slot is false.
            0 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val nextLabel = ScreenParts.stringResource(composer, 2132019050)
                val state = first as CreateProductSetUiState
                val nextEnabled = !state.isDeletingDeviceSet
                val deletingDeviceSet = state.isDeletingDeviceSet
                composer.startReplaceableGroup(-661858120)
                val viewModel = second as CreateProductSetViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onNextClicked = composer.rememberedValue()
                // A bound reference like viewModel::onNextClicked is a new object on each
                // evaluation. Remembering it keeps the button's input identical across passes
                // until the view model instance changes.
                if (viewModelChanged || onNextClicked === Composer.Empty) {
                    onNextClicked = viewModel::onNextClicked
                    composer.updateRememberedValue(onNextClicked)
                }
                composer.endReplaceableGroup()
                ScreenParts.PrimaryButtonBar(
                    nextLabel, null, nextEnabled, null, null, deletingDeviceSet, null, null, null, null,
                    onNextClicked as () -> Unit, composer, 0, 0, 986
                )
                return Unit
            }
            // Bottom bar for sensor placement. While the view model is editing it shows only a
            // done button, and otherwise a skip button beside a done button. Each branch has its
            // own group, so the remembered callbacks of one are never read by the other.
            1 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val viewModel = first as SensorPlacementViewModel
                // isEditing is called during composition, so the branch follows its value on each
                // pass. This body reads no State here, so nothing in it subscribes to later
                // changes of that value.
                if (viewModel.isEditing()) {
                    composer.startReplaceableGroup(73817270)
                    val doneLabel = ScreenParts.stringResource(composer, 2132018949)
                    composer.startReplaceableGroup(1942048345)
                    val doneChanged = composer.changedInstance(viewModel)
                    var onDoneClicked = composer.rememberedValue()
                    if (doneChanged || onDoneClicked === Composer.Empty) {
                        onDoneClicked = viewModel::onDoneClicked
                        composer.updateRememberedValue(onDoneClicked)
                    }
                    composer.endReplaceableGroup()
                    ScreenParts.PrimaryButtonBar(
                        doneLabel, null, false, null, null, false, null, null, null, null,
                        onDoneClicked as () -> Unit, composer, 0, 0, 1022
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(74029465)
                    val skipLabel = ScreenParts.stringResource(composer, 2132020622)
                    val doneLabel = ScreenParts.stringResource(composer, 2132018949)
                    composer.startReplaceableGroup(1942057913)
                    val skipChanged = composer.changedInstance(viewModel)
                    var onSkipClicked = composer.rememberedValue()
                    if (skipChanged || onSkipClicked === Composer.Empty) {
                        onSkipClicked = viewModel::onSkipClicked
                        composer.updateRememberedValue(onSkipClicked)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1942059833)
                    val doneChanged = composer.changedInstance(viewModel)
                    var onDoneClicked = composer.rememberedValue()
                    if (doneChanged || onDoneClicked === Composer.Empty) {
                        onDoneClicked = viewModel::onDoneClicked
                        composer.updateRememberedValue(onDoneClicked)
                    }
                    composer.endReplaceableGroup()
                    // In the skip-and-done bar, the sixth argument is true only when the
                    // SensorPlacementUiState in second has a selectedPlacement. The trailing flag
                    // integer differs from the selection bar's for the same reason.
                    ScreenParts.DualButtonBar(
                        skipLabel, doneLabel, null, null, false,
                        (second as SensorPlacementUiState).selectedPlacement != null, null, null, null, null,
                        false, false, null, null, null, null, null, null, null, false, false,
                        onSkipClicked as () -> Unit, onDoneClicked as () -> Unit, composer, 0, 0, 0, 2097116
                    )
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            // Icon action button for remote setup. The RemoteActionLambda captures the selection
            // in first and the RemoteSetupViewModel in second. The selection is compared by
            // equality and the view model by instance.
            2 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceableGroup(677322504)
                val selection = first
                val selectionChanged = composer.changed(selection)
                val viewModel = second as RemoteSetupViewModel
                val actionChanged = selectionChanged or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick === Composer.Empty) {
                    onClick = RemoteActionLambda(selection, viewModel, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                ActionButtons.IconActionButton(0, 1, 0L, composer, onClick as () -> Unit)
                return Unit
            }
            // Speaker screen. A full-size column holds a bordered row of play and pause chips,
            // then either the audio source row while playing or a hint text otherwise. Below that
            // is a scrolling list with one row per channel, each row holding an icon, the channel
            // name and a volume slider.
            3 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val columnModifier = Modifier.fillMaxSize()
                val centerHorizontally = Alignment.CenterHorizontally
                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compositeKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                columnContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val small = Spacing.small
                val horizontalPadded = Modifier.padding(horizontal = small)
                val large = Spacing.large
                val topPadded = horizontalPadded.padding(top = large)
                val colorsLocal = LocalAppColors
                // The border is a 1 dp circle-shaped outline in the theme's border color. It is
                // drawn after the outer padding, so it sits Spacing.small in from the sides and
                // Spacing.large below the top.
                val bordered = topPadded.border(1.dp, (composer.consume(colorsLocal) as AppColors).border, CircleShape)
                val buttonSpacing = 4.dp
                // The 4 dp inside the border plus each chip's own 4 dp horizontal padding gives 8
                // dp from the border to the outer chips and 8 dp between play and pause.
                val buttonRowModifier = bordered.padding(buttonSpacing)
                val center = Arrangement.Center
                // Row layout node with the play and pause buttons
                composer.startReplaceableGroup(693286680)
                val buttonRowPolicy = rowMeasurePolicy(center, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val buttonRowKeyHash = composer.compositeKeyHash
                val buttonRowLocals = composer.currentCompositionLocalMap
                val buttonRowContent = modifierMaterializerOf(buttonRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(buttonRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(buttonRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                    composer.updateRememberedValue(buttonRowKeyHash)
                    composer.apply(buttonRowKeyHash, setKeyHash)
                }
                buttonRowContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val playModifier = Modifier.padding(horizontal = buttonSpacing)
                val playLabel = ScreenParts.stringResource(composer, 2132019081)
                val state = first as SpeakerUiState
                val playing = state.isPlaying
                val defaultStyle = DefaultChipStyle
                val selectedStyle = SelectedChipStyle
                // The two chips mirror each other. While playing, play uses SelectedChipStyle and
                // pause DefaultChipStyle, and when not playing the styles swap. Exactly one chip
                // appears selected at a time.
                val playStyle: ButtonStyle = if (playing) selectedStyle else defaultStyle
                composer.startReplaceableGroup(754633800)
                val viewModel = second as SpeakerViewModel
                val playChanged = composer.changedInstance(viewModel)
                var onPlay = composer.rememberedValue()
                if (playChanged || onPlay === Composer.Empty) {
                    // Both chip callbacks are bound references on the speaker view model, each
                    // cached in its own keyed group so they keep their identity across passes.
                    onPlay = viewModel::setPlay
                    composer.updateRememberedValue(onPlay)
                }
                composer.endReplaceableGroup()
                ChipButtons.ChipButton(
                    playLabel, playModifier, false, playStyle, null, false, null, null, null, onPlay as () -> Unit,
                    composer, 1769520, 404
                )
                val pauseModifier = Modifier.padding(horizontal = buttonSpacing)
                val pauseLabel = ScreenParts.stringResource(composer, 2132019078)
                val isPlaying = state.isPlaying
                val pauseStyle: ButtonStyle = if (isPlaying) defaultStyle else selectedStyle
                composer.startReplaceableGroup(754646857)
                val pauseChanged = composer.changedInstance(viewModel)
                var onPause = composer.rememberedValue()
                if (pauseChanged || onPause === Composer.Empty) {
                    onPause = viewModel::setPause
                    composer.updateRememberedValue(onPause)
                }
                composer.endReplaceableGroup()
                ChipButtons.ChipButton(
                    pauseLabel, pauseModifier, false, pauseStyle, null, false, null, null, null,
                    onPause as () -> Unit, composer, 1769520, 404
                )
                // Closes the chip row's content group, node and two groups before the column
                // continues.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Uses the same isPlaying value that styled the chips, so the chips and the
                // content below always agree.
                if (isPlaying) {
                    composer.startReplaceableGroup(1122369176)
                    val sourceModifier = Modifier.padding(vertical = large)
                    val audioSource = state.audioSource
                    // Without an audio source, shuffled is false and the row receives a null
                    // source.
                    val shuffled = audioSource?.isShuffled ?: false
                    composer.startReplaceableGroup(867499245)
                    val chooseChanged = composer.changedInstance(viewModel)
                    var onChooseAudio = composer.rememberedValue()
                    if (chooseChanged || onChooseAudio === Composer.Empty) {
                        onChooseAudio = viewModel::chooseAudio
                        composer.updateRememberedValue(onChooseAudio)
                    }
                    composer.endReplaceableGroup()
                    val chooseAudio = onChooseAudio as () -> Unit
                    composer.startReplaceableGroup(867501135)
                    val shuffleChanged = composer.changedInstance(viewModel)
                    var onToggleShuffle = composer.rememberedValue()
                    if (shuffleChanged || onToggleShuffle === Composer.Empty) {
                        onToggleShuffle = viewModel::toggleShuffle
                        composer.updateRememberedValue(onToggleShuffle)
                    }
                    composer.endReplaceableGroup()
                    val toggleShuffle = onToggleShuffle as () -> Unit
                    AudioSourceRows.AudioSourceRow(
                        sourceModifier, audioSource, shuffled, state.canShuffle, chooseAudio, toggleShuffle, composer, 0
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1122798836)
                    val body = TextVariant.Body
                    val hintModifier = Modifier.padding(vertical = large)
                    // The hint text is read from string resources through the Context in
                    // LocalContext.
                    invokeComposable(composer) { body.Text(composer.consume(LocalContext).getString(2132019821), hintModifier) }
                    composer.endReplaceableGroup()
                }
                val channelListModifier = Modifier.fillMaxSize()
                    .background((composer.consume(colorsLocal) as AppColors).background, RectangleShape)
                    .padding(top = large)
                    .verticalScroll(invokeComposableForResult(composer) { rememberScrollState(0) })
                // Channel rows are spaced Spacing.small apart and aligned to the start.
                val spacedBy = Arrangement.spacedBy(small)
                // Scrollable Column layout node with one row per channel
                composer.startReplaceableGroup(-483455358)
                val start = Alignment.Start
                val channelListPolicy = columnMeasurePolicy(spacedBy, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val channelListKeyHash = composer.compositeKeyHash
                val channelListLocals = composer.currentCompositionLocalMap
                val channelListContent = modifierMaterializerOf(channelListModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(channelListPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(channelListLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != channelListKeyHash) {
                    composer.updateRememberedValue(channelListKeyHash)
                    composer.apply(channelListKeyHash, setKeyHash)
                }
                channelListContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The loop sits in one group with no per-channel key, so slots are matched by
                // position. When a different channel lands in a row, changedInstance(channel)
                // rebuilds that row's volume callback, keeping it bound to the channel it
                // displays.
                composer.startReplaceableGroup(754689515)
                for (channel in state.channels) {
                    val fullWidth = Modifier.fillMaxWidth()
                    val medium = Spacing.medium
                    val rowPadded = fullWidth.padding(horizontal = medium)
                    val channelColorsLocal = LocalAppColors
                    val rowBackground = (composer.consume(channelColorsLocal) as AppColors).accent
                    val listItemShape = AppShapes.small
                    // Spacing.medium outside the colored background and again inside it. The row's
                    // content is therefore inset twice that from the list's sides.
                    val channelRowModifier = rowPadded
                        .background(rowBackground, ShapeProviders.itemShape(composer))
                        .padding(horizontal = medium)
                    val centerVertically = Alignment.CenterVertically
                    // Row layout node of one channel
                    composer.startReplaceableGroup(693286680)
                    // Children start at the left and are centered vertically, so the icon lines up
                    // with the middle of the name and slider column.
                    val channelRowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val channelRowKeyHash = composer.compositeKeyHash
                    val channelRowLocals = composer.currentCompositionLocalMap
                    val channelNodeFactory = ComposeUiNode.Constructor
                    val channelRowContent = modifierMaterializerOf(channelRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(channelNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val channelSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(channelRowPolicy, channelSetMeasurePolicy)
                    val channelSetLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(channelRowLocals, channelSetLocals)
                    val channelSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != channelRowKeyHash) {
                        composer.updateRememberedValue(channelRowKeyHash)
                        composer.apply(channelRowKeyHash, channelSetKeyHash)
                    }
                    channelRowContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    Icon(
                        Painters.painterResource(composer, channel.iconRes), null, null,
                        AppTheme.colors(composer).contentPrimary, composer, 48, 4
                    )
                    // weight(1f) comes from the row scope and gives this column all the width left
                    // after the icon. fillMaxWidth then fills that share.
                    val channelColumnModifier = with(RowScopeInstance) {
                        Modifier.padding(horizontal = Spacing.small).padding(top = medium).weight(1.0f)
                    }.fillMaxWidth()
                    // Column layout node with the channel name and volume slider
                    composer.startReplaceableGroup(-483455358)
                    val channelColumnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val channelColumnKeyHash = composer.compositeKeyHash
                    val channelColumnLocals = composer.currentCompositionLocalMap
                    val channelColumnContent = modifierMaterializerOf(channelColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(channelNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(channelColumnPolicy, channelSetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(channelColumnLocals, channelSetLocals)
                    if (composer.inserting || composer.rememberedValue() != channelColumnKeyHash) {
                        composer.updateRememberedValue(channelColumnKeyHash)
                        composer.apply(channelColumnKeyHash, channelSetKeyHash)
                    }
                    channelColumnContent(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val nameModifier = Modifier.padding(start = 7.dp).fillMaxWidth()
                    val nameColor = AppTheme.colors(composer).contentPrimary
                    Labels.BodyText(channel.name, nameModifier, nameColor, null, 0L, 0L, 0.0f, composer, 48, 120)
                    val sliderModifier = Modifier.fillMaxWidth()
                    val sliderColor = (composer.consume(channelColorsLocal) as AppColors).accent
                    val volume = channel.volume
                    composer.startReplaceableGroup(-302802504)
                    // ValueChangeLambda captures both the channel and the view model, so either
                    // key changing rebuilds it. The slider's new value is passed to it.
                    val volumeChanged = composer.changedInstance(channel) or composer.changedInstance(viewModel)
                    var onVolumeChange = composer.rememberedValue()
                    if (volumeChanged || onVolumeChange === Composer.Empty) {
                        onVolumeChange = ValueChangeLambda(9, channel, viewModel)
                        composer.updateRememberedValue(onVolumeChange)
                    }
                    composer.endReplaceableGroup()
                    Sliders.ValueSlider(
                        volume, sliderModifier, false, sliderColor, null, null, onVolumeChange as (Any?) -> Any?,
                        composer, 48, 52
                    )
                    // Closes the channel column, then the channel row. Each is closed with its
                    // content group, node and two groups. The loop body leaves no group open
                    // between iterations.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // Closes the loop group, then the channel list's content group, node and groups.
                // After that it closes the outer column's content group, node and groups.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return Unit
            }
            // Air quality details. An optional product picture is followed by up to four metric
            // cards for particles, carbon dioxide, temperature and humidity, all in one centered
            // column. Each card sits in its own keyed group, so one card appearing or vanishing
            // does not shift the slots of the cards after it.
            4 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val top = Arrangement.Top
                val centerHorizontally = Alignment.CenterHorizontally
                // Column layout node with the metric cards
                composer.startReplaceableGroup(-483455358)
                val columnModifier = Modifier
                val columnPolicy = columnMeasurePolicy(top, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compositeKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = modifierMaterializerOf(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                columnContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(316886156)
                val state = first as AirQualityUiState
                val productPicture = state.productPicture
                // With a product picture, the image takes 40% of the column width and is kept
                // square by aspectRatio(1f). Without one, the empty group still keeps the later
                // groups at fixed positions.
                if (productPicture != null) {
                    Image(
                        Painters.painterResource(composer, ProductPictureIcons.iconRes(productPicture)), null,
                        Modifier.padding(top = Spacing.small).fillMaxWidth(0.4f).aspectRatio(1.0f),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(316901006)
                val viewModel = second as AirQualityViewModel
                val particleValue = state.particleValue
                val detailedLevels = state.detailedLevels
                val sensor = state.sensor
                // A card is shown when its values are known or the sensor can measure it
                if ((particleValue != null && state.particleLevel != null && state.particleFraction != null) ||
                    (sensor != null && sensor.capabilities.any { it is ParticleCapability })
                ) {
                    val title = ScreenParts.stringResource(composer, 2132019073)
                    // Each branch opens its own group, and the single end call after the if closes
                    // whichever one ran.
                    val levelLabels = if (detailedLevels) {
                        composer.startReplaceableGroup(316923728)
                        AirQualityCards.detailedLevelLabels(composer)
                    } else {
                        composer.startReplaceableGroup(316924495)
                        AirQualityCards.levelLabels(composer)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(316926077)
                    val explainChanged = composer.changedInstance(viewModel)
                    var onExplain = composer.rememberedValue()
                    if (explainChanged || onExplain === Composer.Empty) {
                        onExplain = viewModel::explainParticleDensity
                        composer.updateRememberedValue(onExplain)
                    }
                    composer.endReplaceableGroup()
                    val cardModifier = Modifier.padding(top = Spacing.small).padding(horizontal = Spacing.medium)
                    // The icon lambda is cached under a fixed key and tracked, so the icon
                    // recomposes on its own. The index selects the metric, using 1 for particles,
                    // 2 for carbon dioxide, 3 for temperature and 0 for humidity.
                    val icon = composableLambda(composer, 1060473434, true, AirQualityIconLambda(state, 1))
                    val onExplainClick = onExplain as () -> Unit
                    val level: AirQualityModels.AirQualityMetricLevel? = state.particleLevel
                    val fraction: Float? = state.particleFraction
                    AirQualityCards.AirQualityMetricCard(
                        cardModifier, icon, onExplainClick, title, state.particleValue, level, fraction,
                        levelLabels, composer, 48
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(316935683)
                if ((state.carbonDioxideValue != null && state.carbonDioxideLevel != null &&
                        state.carbonDioxideFraction != null) ||
                    (sensor != null && sensor.capabilities.any { it is CarbonDioxideCapability })
                ) {
                    val levelLabels = if (detailedLevels) {
                        composer.startReplaceableGroup(316956144)
                        AirQualityCards.detailedLevelLabels(composer)
                    } else {
                        composer.startReplaceableGroup(316956911)
                        AirQualityCards.levelLabels(composer)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(316958491)
                    val explainChanged = composer.changedInstance(viewModel)
                    var onExplain = composer.rememberedValue()
                    if (explainChanged || onExplain === Composer.Empty) {
                        onExplain = viewModel::explainCarbonDioxide
                        composer.updateRememberedValue(onExplain)
                    }
                    composer.endReplaceableGroup()
                    val cardModifier = Modifier.padding(top = Spacing.small).padding(horizontal = Spacing.medium)
                    val icon = composableLambda(composer, 1708700891, true, AirQualityIconLambda(state, 2))
                    val onExplainClick = onExplain as () -> Unit
                    val level: AirQualityModels.AirQualityMetricLevel? = state.carbonDioxideLevel
                    val fraction: Float? = state.carbonDioxideFraction
                    AirQualityCards.AirQualityMetricCard(
                        cardModifier, icon, onExplainClick, "[Carbon Dioxide]", state.carbonDioxideValue, level,
                        fraction, levelLabels, composer, 3120
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(316968138)
                val temperature = state.temperature
                if ((temperature != null && state.temperatureLevel != null && state.temperatureFraction != null) ||
                    (sensor != null && sensor.capabilities.any { it is TemperatureCapability })
                ) {
                    val title = ScreenParts.stringResource(composer, 2132019137)
                    composer.startReplaceableGroup(316985155)
                    // The temperature text is computed in its own group and is null when there is
                    // no temperature. In that case the card shows no value even though the sensor
                    // capability may have shown it.
                    val temperatureText = temperature?.text(composer, 0)
                    composer.endReplaceableGroup()
                    val levelLabels = if (detailedLevels) {
                        composer.startReplaceableGroup(316991856)
                        AirQualityCards.detailedLevelLabels(composer)
                    } else {
                        composer.startReplaceableGroup(316992623)
                        AirQualityCards.levelLabels(composer)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(316994201)
                    val explainChanged = composer.changedInstance(viewModel)
                    var onExplain = composer.rememberedValue()
                    if (explainChanged || onExplain === Composer.Empty) {
                        onExplain = viewModel::explainTemperature
                        composer.updateRememberedValue(onExplain)
                    }
                    composer.endReplaceableGroup()
                    AirQualityCards.AirQualityMetricCard(
                        Modifier.padding(top = Spacing.small).padding(horizontal = Spacing.medium),
                        composableLambda(composer, -1938038948, true, AirQualityIconLambda(state, 3)),
                        onExplain as () -> Unit, title, temperatureText, state.temperatureLevel,
                        state.temperatureFraction, levelLabels, composer, 48
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(317003765)
                val missing = MissingMeasurement
                val humidity = state.humidity
                // Humidity marks a missing reading with MissingMeasurement instead of null. The
                // card shows when humidity is a real measurement with both level and fraction
                // known, or when the sensor has HumidityCapability.
                if (!(humidity == missing || state.humidityLevel == null || state.humidityFraction == null) ||
                    (sensor != null && sensor.capabilities.any { it is HumidityCapability })
                ) {
                    val title = ScreenParts.stringResource(composer, 2132018995)
                    // Called even when humidity is MissingMeasurement, so the text comes from that
                    // object in the capability-only case.
                    val humidityText = humidity.text(composer, 0)
                    val levelLabels = if (detailedLevels) {
                        composer.startReplaceableGroup(317026928)
                        AirQualityCards.detailedLevelLabels(composer)
                    } else {
                        composer.startReplaceableGroup(317027695)
                        AirQualityCards.levelLabels(composer)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(317029270)
                    val explainChanged = composer.changedInstance(viewModel)
                    var onExplain = composer.rememberedValue()
                    if (explainChanged || onExplain === Composer.Empty) {
                        onExplain = viewModel::explainHumidity
                        composer.updateRememberedValue(onExplain)
                    }
                    composer.endReplaceableGroup()
                    AirQualityCards.AirQualityMetricCard(
                        Modifier.padding(top = Spacing.small).padding(horizontal = Spacing.medium),
                        composableLambda(composer, -1289811491, true, AirQualityIconLambda(state, 0)),
                        onExplain as () -> Unit, title, humidityText, state.humidityLevel, state.humidityFraction,
                        levelLabels, composer, 48
                    )
                }
                // Closes the humidity group, then the column's content group, node and its two
                // groups.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return Unit
            }
            // Selection checkbox for one remote or sensor. It is checked from selected, and
            // isReachable fills the third argument. The toggle callback captures the view model
            // and the item and is rebuilt when either instance changes.
            5 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val sensor = first as RemoteOrSensor
                val selected = sensor.selected
                val reachable = sensor.isReachable
                composer.startReplaceableGroup(-86571683)
                val viewModel = second as RemoteSensorsViewModel
                val checkedChanged = composer.changedInstance(viewModel) or composer.changedInstance(sensor)
                var onCheckedChange = composer.rememberedValue()
                if (checkedChanged || onCheckedChange === Composer.Empty) {
                    onCheckedChange = ValueChangeLambda(14, viewModel, sensor)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceableGroup()
                Checkboxes.SelectionCheckbox(
                    selected, null, reachable, null, null, onCheckedChange as (Any?) -> Any?, composer, 0, 26
                )
                return Unit
            }
            // Battery indicator built from the BatteryUiState in first, placed with the Modifier
            // in second. The third state argument is always the opposite of isCharging.
            6 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val battery = first as BatteryUiState
                val level = battery.level
                val charging = battery.isCharging
                BatteryIndicators.BatteryIndicator(
                    BatteryIndicatorState(level, charging, !charging, null, false, false, 230), second as Modifier,
                    0.0f, null, false, 0L, 0L, composer, 0, 124
                )
                return Unit
            }
            // Done button for the picker. Its third argument is true only when PickerUiState has a
            // selection, the same slot kind 0 fills with its enabled flag. second is the click
            // callback.
            7 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                ScreenParts.PrimaryButtonBar(
                    ScreenParts.stringResource(composer, 2132018949), null, (first as PickerUiState).selection != null,
                    null, null, false, null, null, null, null, second as () -> Unit, composer, 0, 0, 1018
                )
                return Unit
            }
            // Back top bar for the picker. The title is a tracked cached lambda over the
            // PickerHeaderState in second, and the back callback is onBack of the PickerViewModel
            // in first, remembered per view model instance.
            8 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val header = second as PickerHeaderState
                val title = composableLambda(composer, 2013817732, true, HeaderLambda(header, 4))
                composer.startReplaceableGroup(1227051383)
                val viewModel = first as PickerViewModel
                val backChanged = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = viewModel::onBack
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceableGroup()
                TopBars.BackTopBar(title, onBack as () -> Unit, composer, 6)
                return Unit
            }
            9 -> return selectionButtons(composerObject, changedObject)
            10 -> return colorScheduleContent(composerObject, changedObject)
            11 -> return clippedContent(composerObject, changedObject)
            // Text of the String in first, in the theme's secondary content color and the
            // TextStyle in second. All other text parameters are left to the defaults given by the
            // trailing flags.
            12 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val textColor = AppTheme.colors(composer).contentSecondary
                Text(
                    first as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    second as TextStyle, composer, 0, 0, 65530
                )
                return Unit
            }
            13 -> return updateTopBarAction(composerObject, changedObject)
            14 -> return singleButtonBar(composerObject, changedObject)
            15 -> return navHostContent(composerObject, changedObject)
            16 -> return deviceCardContent(composerObject, changedObject)
            17 -> return confirmButtonContent(composerObject, changedObject)
            18 -> return detailPanelContent(composerObject, changedObject)
            19 -> return sessionListContent(composerObject, changedObject)
            else -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val panelModifier = Modifier.fillMaxSize()
                val actions = second as OverviewActions
                val state = first as OverviewState
                invokeComposable(composer) { BoxWithConstraints(
                    panelModifier, Alignment.TopStart, false,
                    composableLambda(composer, -1552463867, true, PanelContentLambda(state, actions)).asScopedContent()
                ) }
                return Unit
            }
        }
    }
}

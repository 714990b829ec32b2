/*
 * Renders several device and settings screens as Compose content held in one function object. The
 * object stores an integer kind plus two untyped values, and when invoked with a scope, a Composer
 * and a changed bitmask it picks one of nine private builders by kind. Each builder casts callback
 * to the value it shows and data to the handler or helper it needs, so the pair must match the
 * kind. The builders drive the Composer directly: each layout node is opened with replaceable
 * groups, created or reused, given its measure policy, locals and key hash, filled, then closed in
 * reverse order. Click handlers sit in remembered slots keyed on the object they call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.overlay

import activitylog.ActivityLogSlots
import activitylog.ActivityLogUiState
import activitylog.LoadedActivityLog
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import device.events.ActivityLogEntry
import app.energy.ZoneClickAction
import app.help.FoldableItemAction
import app.lights.detail.LightDetailActions
import app.lights.detail.LightDetailState
import app.lights.presets.ColorPresets
import app.plug.detail.PlugDetailActions
import app.plug.detail.PlugDetailState
import zenvevo.EnergyZoneViewModel
import app.scene.trigger.TriggerSelectAction
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.MatterBridgeViewModel
import app.time.TimeFormat
import app.tokens.Borders
import app.tokens.LocalStudioColors
import app.tokens.LocalTypography
import app.tokens.Palette
import app.tokens.Spacing
import app.typeset.TextStyleOverrides
import app.typeset.TextVariant
import app.ui.buttons.ToggleButtons
import app.ui.components.ButtonSize
import app.ui.components.CheckControl
import app.ui.components.IconSpec
import app.ui.components.ListItemFontStyle
import app.ui.compose5.MessageDialogs as DialogComposables
import app.ui.compose5.EnergyZoneMap
import app.ui.compose5.EnergyZones
import app.ui.compose5.PowerButtons
import app.ui.compose5.StatusBanners
import app.ui.compose5.StatusTexts
import app.ui.compose5.ZoneGeometry
import app.ui.compose5.ZoneLabels
import app.ui.divider.DividerOrientation
import app.ui.media.Illustrations
import app.ui.motion.OffsetProvider
import app.ui.sheet.ScreenLayoutHelper
import app.ui.slider.TrackDefaults
import app.ui.slider.TrackStyle
import app.ui2.ActivityIcons
import app.ui2.ActivityLogComposables
import app.ui2.AppTheme
import app.ui2.ColorResources
import app.ui2.DetailCards
import app.ui2.DeviceNameFormatter
import app.ui2.DimenResources
import app.ui2.DividerHelper
import app.ui2.HelpComponents
import app.ui2.InfoCards
import app.ui2.LevelIndicators
import app.ui2.ListItemComposables
import app.ui2.PixelConversion
import app.ui2.ScreenHeaders
import app.ui2.StatusLabels
import app.ui2.StringResources
import app.ui2.VerticalSliders
import app.ui.infocard.InfoCardState
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.studio.components.VerticalTrackState
import app.ui.compose5.HelpAction
import hub.onboarding.HelpFoldableItem
import hub.onboarding.HelpUiState
import hub.onboarding.HelpViewModel

/**
 * Holds a kind selector and two untyped payloads. In every branch callback carries the value being
 * shown (screen state, card, log entry or selected trigger type), and data carries the handler or
 * helper for it (view model, actions, click lambda, MutableState, TimeFormat or selection
 * function). Nothing is checked at construction, so a mismatched pair only fails when invoke casts
 * it. Instances fit wherever a three-argument function of scope, Composer and changed bits is
 * expected.
 */
class StudioComposable(
    val kind: Int,
    val callback: Any?,
    val data: Any?
) : Function3<Any, Any, Any, Unit> {

    /**
     * Energy zone screen: kind 0, with the screen state in callback and the view model in data.
     */
    constructor(state: EnergyZoneScreenState, viewModel: EnergyZoneViewModel) : this(0, state, viewModel)

    /**
     * Light detail screen: kind 1, rendered inside a BoxWithConstraints scope so it can size
     * itself from maxWidth.
     */
    constructor(state: LightDetailState, actions: LightDetailActions) : this(1, state, actions)

    /**
     * Plug detail screen: kind 3. Kind 2 and kinds 4 and above have no typed constructor and must
     * go through the primary one with the matching pair.
     */
    constructor(state: PlugDetailState, actions: PlugDetailActions) : this(3, state, actions)

    /**
     * Called by the Compose runtime with p1 as the content scope, p2 as the active Composer and p3
     * as the changed bitmask boxed as a Number. The bitmask is narrowed with toInt before
     * dispatch, so every builder receives a plain Int.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // Kinds 1 and 3 cast p1 to BoxWithConstraintsScope because they read maxWidth and align
        // children against it; the other builders ignore the scope. Any kind outside 0 to 7,
        // negatives included, falls through to the sunrise and sunset picker.
        when (kind) {
            0 -> StudioScreenContent(p1, p2 as Composer, (p3 as Number).toInt())
            1 -> BoxWithConstraintsContent(p1 as BoxWithConstraintsScope, p2 as Composer, (p3 as Number).toInt())
            2 -> confirmDialogsContent(p1, p2 as Composer, (p3 as Number).toInt())
            3 -> plugDetailContent(p1 as BoxWithConstraintsScope, p2 as Composer, (p3 as Number).toInt())
            4 -> helpScreenContent(p1, p2 as Composer, (p3 as Number).toInt())
            5 -> itemContent(p1, p2 as Composer, (p3 as Number).toInt())
            6 -> bottomSheetContent(p1, p2 as Composer, (p3 as Number).toInt())
            7 -> headerItemContent(p1, p2 as Composer, (p3 as Number).toInt())
            else -> OutlinedCardContainer(p1, p2 as Composer, (p3 as Number).toInt())
        }
    }

    /**
     * Builds the energy zone screen. A full-size column holds a title and, below it, a centered
     * box that stacks one label per zone over the zone map. state.energyZone decides which label
     * and map zone are shown as selected, and clicks go to the view model.
     */
    private fun StudioScreenContent(scope: Any, composer: Composer, changed: Int) {
        // Skips all work when the masked changed bits equal 16 and the composer allows skipping.
        // skipToGroupEnd keeps the slot table in step with the groups this body would have
        // written.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Column filling the screen
        val columnModifier = Modifier.fillMaxSize()
        // Opens the column layout with an outer replaceable group, a second group for the node,
        // then startReusableNode. The same steps repeat for every row, column and box in this
        // class. Each one must be closed by endReplaceableGroup for its content, endNode, then two
        // more endReplaceableGroup calls, in exactly that reverse order.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash and the current locals are read before the node starts, so they
        // describe this position in the tree.
        val columnHash = composer.compositeKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = modifierMaterializerOf(columnModifier)
        composer.startReusableNode()
        // On first composition a new UI node is created from ComposeUiNode.Constructor; on
        // recomposition the node already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set applies the measure policy, and then the locals, to the node only when they
        // differ from the values set before.
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept in a remembered slot and pushed to the node only on insert or when
        // it changed, so a stable position costs no node update.
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        // Applies the materialized modifier chain to the node before its children are composed.
        columnContent(SkippableUpdater(composer), composer, 0)
        // Content group for the column's children; it is closed just before the column's endNode.
        composer.startReplaceableGroup(2058660585)
        // The title is resolved through StringResources with the composer. It is drawn in the
        // theme's primary text color with the regular body style and indented by space150.
        val title = StringResources.string(composer, 2132018707)
        val bodyStyles = composer.consume(LocalTypography).body
        val titleColor = AppTheme.colors(composer).textPrimary
        Text(
            title,
            Modifier.padding(horizontal = Spacing.space150).padding(top = Spacing.space100),
            titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            bodyStyles.regular as TextStyle, composer, 0, 0, 65528
        )
        // Box holding the zone labels and the zone map
        val mapBoxModifier = Modifier.padding(horizontal = Spacing.space300).padding(top = Spacing.space250).fillMaxWidth()
        // Opens the map box, centered and without propagating minimum constraints. Its children
        // overlap, so the zone labels and the zone map share one area.
        composer.startReplaceableGroup(733328855)
        val mapBoxPolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val mapBoxHash = composer.compositeKeyHash
        val mapBoxLocals = composer.currentCompositionLocalMap
        val mapBoxContent = modifierMaterializerOf(mapBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(mapBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(mapBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != mapBoxHash) {
            composer.updateRememberedValue(mapBoxHash)
            composer.apply(mapBoxHash, setKeyHash)
        }
        mapBoxContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-503160181)
        // The payloads are cast inside the open box, so a kind 0 instance built with other types
        // throws during composition.
        val viewModel = data as EnergyZoneViewModel
        val state = callback as EnergyZoneScreenState
        // Emits one label per zone in EnergyZones.all() order. The label offset is index / 2 −
        // 0.5, so indexes 0, 1, 2 and 3 give −0.5, 0.0, 0.5 and 1.0, and each further zone adds
        // 0.5.
        EnergyZones.all().forEachIndexed { index, zone ->
            val zoneId = zone.id
            val labelOffset = index / 2.0f - 0.5f
            // Selection is plain id equality; if state.energyZone matches no zone, every label is
            // unselected.
            val selected = state.energyZone == zoneId
            // Per-zone remember group. The same key repeats on each iteration, so the cached click
            // handler is matched by its position in the list. It is rebuilt when either the view
            // model or the zone instance at that position changes.
            composer.startReplaceableGroup(-1059441067)
            val zoneChanged = composer.changedInstance(viewModel) or composer.changedInstance(zone)
            var onZoneClick = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the first composition always
            // creates the handler.
            if (zoneChanged || onZoneClick === Composer.Empty) {
                onZoneClick = ZoneClickAction(viewModel, zone)
                composer.updateRememberedValue(onZoneClick)
            }
            composer.endReplaceableGroup()
            // The handler is cast back to a no-argument function for the label.
            ZoneLabels.ZoneLabel(zoneId, labelOffset, selected, 0L, 0.0f, 0.0f, 0.0f, onZoneClick as () -> Unit, composer, 6)
        }
        // Closes the group that wraps the loop, so a change in zone count only reshapes the
        // content inside it.
        composer.endReplaceableGroup()
        // The map geometry is a fixed 182 by 405 whatever the screen size. The map itself is
        // scaled by fillMaxWidth(0.6f), which is 60 percent of the box width.
        val mapSize = ZoneGeometry.size(182.0f, 405.0f)
        val outline = EnergyZones.outline()
        // EnergyZones.all() is called a second time for the map, so labels and map agree only if
        // both calls return the same zones.
        val zones = EnergyZones.all()
        val selectedZoneId = state.energyZone
        // The selection handler is a bound reference to onItemSelected, remembered until the view
        // model instance changes. Without the cache a fresh reference object would be handed to
        // the map on every pass.
        composer.startReplaceableGroup(-503138680)
        val viewModelChanged = composer.changedInstance(viewModel)
        var onZoneSelect = composer.rememberedValue()
        if (viewModelChanged || onZoneSelect === Composer.Empty) {
            onZoneSelect = viewModel::onItemSelected
            composer.updateRememberedValue(onZoneSelect)
        }
        composer.endReplaceableGroup()
        EnergyZoneMap.ZoneMap(
            Modifier.fillMaxWidth(0.6f), mapSize, outline, zones, selectedZoneId,
            onZoneSelect as (String) -> Unit, composer, 6
        )
        // Closes in reverse order: the map box content group, the map box node and its two groups,
        // then the column's content group, node and two groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Builds the light detail screen inside a BoxWithConstraints. The banner box, level box,
     * status header, on/off row, optional preset row and vertical level track are siblings in the
     * box. Top paddings derived from maxWidth place them vertically. Turning the light on slides
     * the level view and status text sideways, while level, color and presets follow state.
     */
    private fun BoxWithConstraintsContent(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // When the caller left the scope bits at 0, they are filled in as 4 if the composer sees a
        // new scope and as 2 if it is the same one; otherwise the caller's bits are kept.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skip test: masked dirty must be 18, which is 2 (scope unchanged) plus 16, with bit 0
        // clear. For example, changed = 0 with an unchanged scope gives dirty = 2 and a masked
        // value of 2, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // maxWidth is read as a raw dp float, and every derived position below scales with it.
        val maxWidth = scope.maxWidth.value
        // Box for the status banners
        val bannerBoxModifier = Modifier.fillMaxWidth().padding(top = Spacing.space200)
        // The banner box spans the width below a space200 top padding, and exactly one of three
        // branches fills it.
        composer.startReplaceableGroup(733328855)
        val bannerBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val bannerBoxHash = composer.compositeKeyHash
        val bannerBoxLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val bannerBoxContent = modifierMaterializerOf(bannerBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(bannerBoxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(bannerBoxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != bannerBoxHash) {
            composer.updateRememberedValue(bannerBoxHash)
            composer.apply(bannerBoxHash, setKeyHash)
        }
        bannerBoxContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // State and actions are cast inside the banner box. reachability is read once and reused
        // for the banners, the status text and the track.
        val state = callback as LightDetailState
        val hubOffline = state.reachability.isHubOffline()
        val actions = data as LightDetailActions
        val reachability = state.reachability
        // An offline hub takes priority over device reachability: its banner shows even if several
        // devices exist.
        if (hubOffline) {
            // Each branch has its own group key, so switching branch replaces the banner content
            // instead of updating it in place. The empty else group keeps the structure consistent
            // when no banner shows.
            composer.startReplaceableGroup(-154220103)
            composer.startReplaceableGroup(-974802488)
            val actionsChanged = composer.changedInstance(actions)
            var onHelp = composer.rememberedValue()
            if (actionsChanged || onHelp === Composer.Empty) {
                // Remembers a bound reference to actions.onRenleVelClick for the banner's help
                // action. It is rebuilt only when the actions instance changes.
                onHelp = actions::onRenleVelClick
                composer.updateRememberedValue(onHelp)
            }
            composer.endReplaceableGroup()
            StatusBanners.OfflineBanner(Modifier, onHelp as () -> Unit, composer, 6, 0)
            composer.endReplaceableGroup()
        } else if (reachability.deviceCount > 1) {
            // With more than one device and the hub reachable, the unreachable banner lists the
            // joined device names and flags whether any of them is unreachable. A single device
            // shows no banner.
            composer.startReplaceableGroup(-153992780)
            StatusBanners.UnreachableBanner(
                Modifier, DeviceNameFormatter.join(state.deviceNames), reachability.unreachableCount > 0,
                reachability.deviceCount, composer, 6, 0
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-153684299)
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // levelTop is 15 percent of maxWidth, remembered and recomputed only when maxWidth
        // changes. For maxWidth 400 it is 60 dp.
        composer.startReplaceableGroup(-282148804)
        val widthChangedForTop = composer.changed(maxWidth)
        var levelTop = composer.rememberedValue()
        if (widthChangedForTop || levelTop === Composer.Empty) {
            levelTop = Dp(0.15f * maxWidth)
            composer.updateRememberedValue(levelTop)
        }
        val levelTopOffset = levelTop as Dp
        composer.endReplaceableGroup()
        // levelHeight is 40 percent of maxWidth, so 160 dp for 400. The square level view below
        // takes that value as both its height and its width.
        composer.startReplaceableGroup(-282146437)
        val widthChangedForHeight = composer.changed(maxWidth)
        var levelHeight = composer.rememberedValue()
        if (widthChangedForHeight || levelHeight === Composer.Empty) {
            levelHeight = Dp(0.4f * maxWidth)
            composer.updateRememberedValue(levelHeight)
        }
        val levelBoxHeight = levelHeight as Dp
        composer.endReplaceableGroup()
        // Slides the level view and the status text aside while the light is on
        val shiftedOffset = IntOffset(PixelConversion.toPx(-50, composer).toInt(), 0)
        val isOn = state.isOn
        val targetOffset = if (!isOn) IntOffset.Zero else shiftedOffset
        // Off targets IntOffset.Zero and on targets the shifted offset. A 300 ms linear tween runs
        // between them, so each toggle moves the views over the same fixed time. The animation is
        // called through invokeComposableForResult so its State result can be used in this body.
        val animatedOffset = invokeComposableForResult(composer) { animateIntOffsetAsState(targetOffset, TweenSpec(durationMillis = 300, easing = LinearEasing)) }
        // Level box: full width, pushed down by levelTop and exactly levelHeight tall.
        val levelBoxModifier = Modifier.fillMaxWidth().padding(top = levelTopOffset).height(levelBoxHeight)
        composer.startReplaceableGroup(733328855)
        val levelBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val levelBoxHash = composer.compositeKeyHash
        val levelBoxLocals = composer.currentCompositionLocalMap
        val levelBoxContent = modifierMaterializerOf(levelBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(levelBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(levelBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != levelBoxHash) {
            composer.updateRememberedValue(levelBoxHash)
            composer.apply(levelBoxHash, setKeyHash)
        }
        levelBoxContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // fillMaxHeight plus aspectRatio(1) makes a square as tall as the box.
        val squareModifier = Modifier.fillMaxHeight().aspectRatio(1.0f)
        composer.startReplaceableGroup(-974755017)
        // The offset provider is keyed on the animated State object rather than its current value,
        // and it receives that State. The lambda form of offset is evaluated at placement, so this
        // modifier does not have to be rebuilt for each frame of the slide.
        val levelOffsetChanged = composer.changed(animatedOffset)
        var levelOffset = composer.rememberedValue()
        if (levelOffsetChanged || levelOffset === Composer.Empty) {
            levelOffset = OffsetProvider(animatedOffset, 6)
            composer.updateRememberedValue(levelOffset)
        }
        composer.endReplaceableGroup()
        val levelModifier = squareModifier.offset(levelOffset as Density.() -> IntOffset)
        // The color choice sits in one group because only the off branch reads the theme through
        // the composer.
        composer.startReplaceableGroup(-974752213)
        val fillColor = if (isOn) {
            Color(state.color)
        } else {
            AppTheme.colors(composer).neutralLight
        }
        composer.endReplaceableGroup()
        val trackColor = AppTheme.colors(composer).neutralDark
        // The bar gets state.level as its value, the neutralDark track color and the fill chosen
        // above.
        LevelIndicators.LevelBar(levelModifier, state.level, trackColor, fillColor, composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val statusBaseModifier = Modifier.fillMaxSize()
        // The status header gets its own provider over the same animated State, so it slides in
        // step with the level view.
        composer.startReplaceableGroup(-282103272)
        val statusOffsetChanged = composer.changed(animatedOffset)
        var statusOffset = composer.rememberedValue()
        if (statusOffsetChanged || statusOffset === Composer.Empty) {
            statusOffset = OffsetProvider(animatedOffset, 7)
            composer.updateRememberedValue(statusOffset)
        }
        composer.endReplaceableGroup()
        val statusModifier = statusBaseModifier.offset(statusOffset as Density.() -> IntOffset)
        // Label and hint follow availability. When available, the header shows availableLabel and
        // no hint; otherwise it shows unavailableLabel with unavailableHint.
        val statusLabel = if (reachability.isAvailable()) StatusLabels.resId(state.availableLabel) else StatusLabels.resId(state.unavailableLabel)
        val statusHint = if (reachability.isAvailable()) null else StatusLabels.resId(state.unavailableHint)
        StatusTexts.StatusHeader(statusModifier, state.isOn, statusLabel, statusHint, composer, 0)
        // buttonSize comes from a dimension resource and is halved below to center the rows on
        // their target lines.
        val buttonSize = DimenResources.dimen(composer, 2131165286)
        // Button row top is 0.76·maxWidth − buttonSize/2, floored at 0. For maxWidth 400 and
        // buttonSize 64 this is 304 − 32 = 272 dp. Only maxWidth is the remember key, so a new
        // buttonSize alone keeps the cached value.
        composer.startReplaceableGroup(-282081966)
        val widthChangedForButton = composer.changed(maxWidth)
        var buttonTop = composer.rememberedValue()
        if (widthChangedForButton || buttonTop === Composer.Empty) {
            val top = 0.76f * maxWidth - buttonSize * 0.5f
            buttonTop = Dp(if (top < 0.0f) 0.0f else top)
            composer.updateRememberedValue(buttonTop)
        }
        val buttonTopOffset = buttonTop as Dp
        composer.endReplaceableGroup()
        // Row with the on/off button
        val toggleRowModifier = Modifier.fillMaxWidth().padding(top = buttonTopOffset)
        val centerArrangement = Arrangement.Center
        // A centered row holds the on/off toggle; its click is a remembered reference to
        // actions.toggleOnOff.
        composer.startReplaceableGroup(693286680)
        val centerVertically = Alignment.CenterVertically
        val toggleRowPolicy = rowMeasurePolicy(centerArrangement, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val toggleRowHash = composer.compositeKeyHash
        val toggleRowLocals = composer.currentCompositionLocalMap
        val toggleRowContent = modifierMaterializerOf(toggleRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(toggleRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(toggleRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != toggleRowHash) {
            composer.updateRememberedValue(toggleRowHash)
            composer.apply(toggleRowHash, setKeyHash)
        }
        toggleRowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-974697183)
        val toggleActionsChanged = composer.changedInstance(actions)
        var onToggle = composer.rememberedValue()
        if (toggleActionsChanged || onToggle === Composer.Empty) {
            onToggle = actions::toggleOnOff
            composer.updateRememberedValue(onToggle)
        }
        composer.endReplaceableGroup()
        // The toggle shows state.isOn and receives the same dimension id that buttonSize was read
        // from.
        ToggleButtons.ToggleButton(Modifier, 2131231580, state.isOn, null, 2131165286, true, onToggle as () -> Unit, composer, 221190, 8)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Preset row top is 0.9·maxWidth − buttonSize/2, with no floor. For 400 and 64 it is 360 −
        // 32 = 328 dp, which is 56 dp below the toggle row's top.
        composer.startReplaceableGroup(-282055138)
        val widthChangedForPresets = composer.changed(maxWidth)
        var presetsTop = composer.rememberedValue()
        if (widthChangedForPresets || presetsTop === Composer.Empty) {
            presetsTop = Dp(maxWidth * 0.9f - buttonSize * 0.5f)
            composer.updateRememberedValue(presetsTop)
        }
        val presetsTopOffset = presetsTop as Dp
        composer.endReplaceableGroup()
        // This group wraps the capability check, so the preset row can appear or vanish without
        // shifting later slots.
        composer.startReplaceableGroup(-282049530)
        val capabilities = state.capabilities
        // Only lights that support color or temperature get a preset row; lights lacking both get
        // none.
        if (capabilities.supportsColor || capabilities.supportsTemperature) {
            // Row with the color presets
            val presetRowModifier = Modifier.fillMaxWidth().padding(top = presetsTopOffset)
            composer.startReplaceableGroup(693286680)
            val presetRowPolicy = rowMeasurePolicy(centerArrangement, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val presetRowHash = composer.compositeKeyHash
            val presetRowLocals = composer.currentCompositionLocalMap
            val presetRowContent = modifierMaterializerOf(presetRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(presetRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(presetRowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != presetRowHash) {
                composer.updateRememberedValue(presetRowHash)
                composer.apply(presetRowHash, setKeyHash)
            }
            presetRowContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // While the light is on, the preset row receives the presets, state.selectedPreset and
            // the actions. While it is off, a placeholder takes the row's place.
            if (isOn) {
                composer.startReplaceableGroup(-150182446)
                ColorPresets.PresetRow(state.presets, state.selectedPreset, actions, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-149956177)
                ColorPresets.PresetsPlaceholder(composer, 0)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        // The track counts as on only when the light is on and not every device is unreachable.
        // For example, 2 devices with 2 unreachable gives OFF, and 0 devices with 0 unreachable
        // also gives OFF.
        val trackOn = isOn && reachability.deviceCount != reachability.unreachableCount
        val trackWidth = 24.dp
        // The track sits levelTop + 24 dp down, is levelHeight tall, and is aligned to the top end
        // of the BoxWithConstraints through its scope.
        val trackBaseModifier = Modifier
            .padding(top = levelTopOffset + trackWidth, end = Spacing.space150)
            .height(levelBoxHeight)
        val trackModifier = with(scope) { trackBaseModifier.align(Alignment.TopEnd) }
        val trackState = if (trackOn) VerticalTrackState.ON else VerticalTrackState.OFF
        // Reads the inactive track color from LocalStudioColors; the thumb color is a fixed
        // default.
        composer.startReplaceableGroup(393863885)
        val inactiveTrackColor = composer.consume(LocalStudioColors).trackInactive
        val thumbColor = TrackDefaults.thumbColor
        composer.endReplaceableGroup()
        val trackStyle = TrackStyle(trackWidth, 4.dp, 40.dp, 2.dp, 0.0f, thumbColor, inactiveTrackColor, false, false)
        composer.startReplaceableGroup(-282007489)
        val levelActionsChanged = composer.changedInstance(actions)
        var onLevelChange = composer.rememberedValue()
        if (levelActionsChanged || onLevelChange === Composer.Empty) {
            onLevelChange = actions::setLevel
            composer.updateRememberedValue(onLevelChange)
        }
        composer.endReplaceableGroup()
        // The track reports new levels to actions.setLevel through a remembered reference. Its
        // value is state.level, so the displayed level only moves when state is updated.
        VerticalSliders.VerticalTrack(trackState, trackModifier, state.level, 0.0f, trackStyle, onLevelChange as (Float) -> Unit, composer, 6)
    }

    /**
     * Builds the Matter bridge pairing area: a labeled field showing state.pairingString, followed
     * by three message dialogs whose visibility flags come from state. Every dismiss and confirm
     * calls viewModel.retryConfirm, and only the third dialog adds a help action that calls
     * goToHelp.
     */
    private fun confirmDialogsContent(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val title = StringResources.string(composer, 2132017273)
        val subtitle = StringResources.string(composer, 2132017269)
        val state = callback as MatterBridgeUiState
        ScreenHeaders.LabeledInputField(title, subtitle, state.pairingString, composer, 0)
        val viewModel = data as MatterBridgeViewModel
        // Each handler has its own remember group even though several point at the same method.
        // The composer keeps them in separate slots, all rebuilt together when the view model
        // instance changes.
        composer.startReplaceableGroup(-438285877)
        val firstDismissChanged = composer.changedInstance(viewModel)
        var onFirstDismiss = composer.rememberedValue()
        if (firstDismissChanged || onFirstDismiss === Composer.Empty) {
            onFirstDismiss = viewModel::retryConfirm
            composer.updateRememberedValue(onFirstDismiss)
        }
        composer.endReplaceableGroup()
        val firstTitle = StringResources.string(composer, 2132017314)
        val firstMessage = StringResources.string(composer, 2132017313)
        val firstConfirm = StringResources.string(composer, 2132019099)
        composer.startReplaceableGroup(-438277173)
        val firstConfirmChanged = composer.changedInstance(viewModel)
        var onFirstConfirm = composer.rememberedValue()
        if (firstConfirmChanged || onFirstConfirm === Composer.Empty) {
            onFirstConfirm = viewModel::retryConfirm
            composer.updateRememberedValue(onFirstConfirm)
        }
        composer.endReplaceableGroup()
        // Shown only while retryDialogVisible is true. The two null slots after the confirm text
        // are where the third dialog passes its help text and help handler.
        DialogComposables.MessageDialog(
            state.retryDialogVisible, onFirstDismiss as () -> Unit, null, firstTitle, firstMessage, firstConfirm,
            null, null, onFirstConfirm as () -> Unit, composer, 0, 196
        )
        composer.startReplaceableGroup(-438272789)
        val secondDismissChanged = composer.changedInstance(viewModel)
        var onSecondDismiss = composer.rememberedValue()
        if (secondDismissChanged || onSecondDismiss === Composer.Empty) {
            onSecondDismiss = viewModel::retryConfirm
            composer.updateRememberedValue(onSecondDismiss)
        }
        composer.endReplaceableGroup()
        val secondTitle = StringResources.string(composer, 2132020549)
        val secondMessage = StringResources.string(composer, 2132020548)
        val secondConfirm = StringResources.string(composer, 2132019146)
        composer.startReplaceableGroup(-438263829)
        val secondConfirmChanged = composer.changedInstance(viewModel)
        var onSecondConfirm = composer.rememberedValue()
        if (secondConfirmChanged || onSecondConfirm === Composer.Empty) {
            onSecondConfirm = viewModel::retryConfirm
            composer.updateRememberedValue(onSecondConfirm)
        }
        composer.endReplaceableGroup()
        // Same shape as the first dialog, shown while timeoutDialogVisible is true. It uses the
        // same confirm string id as the third dialog.
        DialogComposables.MessageDialog(
            state.timeoutDialogVisible, onSecondDismiss as () -> Unit, null, secondTitle, secondMessage, secondConfirm,
            null, null, onSecondConfirm as () -> Unit, composer, 0, 196
        )
        composer.startReplaceableGroup(-438259541)
        val thirdDismissChanged = composer.changedInstance(viewModel)
        var onThirdDismiss = composer.rememberedValue()
        if (thirdDismissChanged || onThirdDismiss === Composer.Empty) {
            onThirdDismiss = viewModel::retryConfirm
            composer.updateRememberedValue(onThirdDismiss)
        }
        composer.endReplaceableGroup()
        // The third dialog's title and message come first; the help text is fetched next so it can
        // fill the slots left null in the other two dialogs.
        val thirdTitle = StringResources.string(composer, 2132018717)
        val thirdMessage = StringResources.string(composer, 2132018716)
        val helpText = StringResources.string(composer, 2132019001)
        composer.startReplaceableGroup(-438249913)
        val helpChanged = composer.changedInstance(viewModel)
        var onHelp = composer.rememberedValue()
        if (helpChanged || onHelp === Composer.Empty) {
            // goToHelp is the only handler in this builder that does not go to retryConfirm.
            onHelp = viewModel::goToHelp
            composer.updateRememberedValue(onHelp)
        }
        composer.endReplaceableGroup()
        val thirdConfirm = StringResources.string(composer, 2132019146)
        composer.startReplaceableGroup(-438246005)
        val thirdConfirmChanged = composer.changedInstance(viewModel)
        var onThirdConfirm = composer.rememberedValue()
        if (thirdConfirmChanged || onThirdConfirm === Composer.Empty) {
            onThirdConfirm = viewModel::retryConfirm
            composer.updateRememberedValue(onThirdConfirm)
        }
        composer.endReplaceableGroup()
        // Shown while helpDialogVisible is true, with the help text and handler placed between the
        // confirm text and the confirm handler.
        DialogComposables.MessageDialog(
            state.helpDialogVisible, onThirdDismiss as () -> Unit, null, thirdTitle, thirdMessage, thirdConfirm,
            helpText, onHelp as () -> Unit, onThirdConfirm as () -> Unit, composer, 0, 4
        )
    }

    /**
     * Builds the plug detail screen in a BoxWithConstraints. It shows a banner or hint at top
     * center, a full or empty level square, the status header, and a bottom-anchored column with
     * the power toggle and an optional insight card. Unlike the light screen nothing slides, and
     * the level shown is only 0 or 1.
     */
    private fun plugDetailContent(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // Same dirty and skip logic as the light screen: undetermined scope bits become 4 or 2,
        // and a masked value of 18 skips.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val maxWidth = scope.maxWidth.value
        // Box for the status banners
        val bannerBoxModifier = with(scope) { Modifier.align(Alignment.TopCenter) }.padding(top = Spacing.space200)
        composer.startReplaceableGroup(733328855)
        val bannerBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val bannerBoxHash = composer.compositeKeyHash
        val bannerBoxLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val bannerBoxContent = modifierMaterializerOf(bannerBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(bannerBoxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(bannerBoxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != bannerBoxHash) {
            composer.updateRememberedValue(bannerBoxHash)
            composer.apply(bannerBoxHash, setKeyHash)
        }
        bannerBoxContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // callback is PlugDetailState and data is PlugDetailActions. hasEnergyData, hasIssue and
        // reachability are captured once and reused for the banner, status and insight decisions.
        val state = callback as PlugDetailState
        val hubOffline = state.reachability.isHubOffline()
        val actions = data as PlugDetailActions
        val hasEnergyData = state.hasEnergyData
        val hasIssue = state.hasIssue
        val reachability = state.reachability
        // Banner order: an offline hub first, then more than one device, then a single device with
        // an issue and energy data, which gets an inline unreachable hint. A single device with an
        // issue but no energy data shows nothing here.
        if (hubOffline) {
            composer.startReplaceableGroup(1933950325)
            composer.startReplaceableGroup(1933951192)
            val actionsChanged = composer.changedInstance(actions)
            var onHelp = composer.rememberedValue()
            if (actionsChanged || onHelp === Composer.Empty) {
                onHelp = actions::onRenleVelClick
                composer.updateRememberedValue(onHelp)
            }
            composer.endReplaceableGroup()
            StatusBanners.OfflineBanner(null, onHelp as () -> Unit, composer, 0, 1)
            composer.endReplaceableGroup()
        } else {
            val deviceCount = reachability.deviceCount
            if (deviceCount > 1) {
                composer.startReplaceableGroup(-176946039)
                StatusBanners.UnreachableBanner(
                    null, DeviceNameFormatter.join(state.deviceNames), reachability.unreachableCount > 0,
                    reachability.deviceCount, composer, 0, 1
                )
                composer.endReplaceableGroup()
            } else if (hasIssue && deviceCount == 1 && hasEnergyData) {
                composer.startReplaceableGroup(1933966318)
                DetailCards.UnreachableHint(composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-176552091)
                composer.endReplaceableGroup()
            }
        }
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Same remembered geometry as the light screen: 15 and 40 percent of maxWidth, recomputed
        // only when maxWidth changes.
        composer.startReplaceableGroup(-2113019508)
        val widthChangedForTop = composer.changed(maxWidth)
        var levelTop = composer.rememberedValue()
        if (widthChangedForTop || levelTop === Composer.Empty) {
            levelTop = Dp(0.15f * maxWidth)
            composer.updateRememberedValue(levelTop)
        }
        val levelTopOffset = levelTop as Dp
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-2113017141)
        val widthChangedForHeight = composer.changed(maxWidth)
        var levelHeight = composer.rememberedValue()
        if (widthChangedForHeight || levelHeight === Composer.Empty) {
            levelHeight = Dp(maxWidth * 0.4f)
            composer.updateRememberedValue(levelHeight)
        }
        val levelBoxHeight = levelHeight as Dp
        composer.endReplaceableGroup()
        val levelBoxModifier = Modifier.fillMaxWidth().padding(top = levelTopOffset).height(levelBoxHeight)
        composer.startReplaceableGroup(733328855)
        val levelBoxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val levelBoxHash = composer.compositeKeyHash
        val levelBoxLocals = composer.currentCompositionLocalMap
        val levelBoxContent = modifierMaterializerOf(levelBoxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(levelBoxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(levelBoxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != levelBoxHash) {
            composer.updateRememberedValue(levelBoxHash)
            composer.apply(levelBoxHash, setKeyHash)
        }
        levelBoxContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val squareModifier = Modifier.fillMaxHeight().aspectRatio(1.0f)
        val isOn = state.isOn
        // A plug has no dimming level, so the bar is full when on and empty when off.
        val fillFraction = if (isOn) 1.0f else 0.0f
        val fillColor: Color
        // The on color comes from a color resource and the off color from the theme. Each branch
        // has its own group since both read through the composer.
        if (isOn) {
            composer.startReplaceableGroup(-175788623)
            fillColor = ColorResources.color(composer, 2131100684)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-175699746)
            fillColor = AppTheme.colors(composer).neutralMedium
            composer.endReplaceableGroup()
        }
        LevelIndicators.LevelBar(squareModifier, fillFraction, AppTheme.colors(composer).neutralLight, fillColor, composer, 6)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The status header fills the box and, unlike the light screen, has no offset.
        val statusModifier = Modifier.fillMaxSize()
        val statusLabel = if (reachability.isAvailable()) StatusLabels.resId(state.availableLabel) else StatusLabels.resId(state.unavailableLabel)
        val statusHint = if (reachability.isAvailable()) null else StatusLabels.resId(state.unavailableHint)
        StatusTexts.StatusHeader(statusModifier, state.isOn, statusLabel, statusHint, composer, 6)
        // Column with the power button and the insight card, above the bottom edge
        val controlsColumnModifier = with(scope) { Modifier.fillMaxWidth().align(Alignment.BottomCenter) }
            .padding(bottom = 70.dp)
            .padding(horizontal = Spacing.space150)
            .padding(top = Spacing.space150)
        // Controls column: full width, aligned to the bottom center of the scope, 70 dp above the
        // bottom edge, with space150 at the sides and on top.
        composer.startReplaceableGroup(-483455358)
        val topArrangement = Arrangement.Top
        val startAlignment = Alignment.Start
        val controlsColumnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val controlsColumnHash = composer.compositeKeyHash
        val controlsColumnLocals = composer.currentCompositionLocalMap
        val controlsColumnContent = modifierMaterializerOf(controlsColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(controlsColumnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(controlsColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != controlsColumnHash) {
            composer.updateRememberedValue(controlsColumnHash)
            composer.apply(controlsColumnHash, setKeyHash)
        }
        controlsColumnContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Power toggle row, centered, with space150 above it.
        val toggleRowModifier = Modifier.fillMaxWidth().padding(top = Spacing.space150)
        composer.startReplaceableGroup(693286680)
        val toggleRowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val toggleRowHash = composer.compositeKeyHash
        val toggleRowLocals = composer.currentCompositionLocalMap
        val toggleRowContent = modifierMaterializerOf(toggleRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(toggleRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(toggleRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != toggleRowHash) {
            composer.updateRememberedValue(toggleRowHash)
            composer.apply(toggleRowHash, setKeyHash)
        }
        toggleRowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(1374482544)
        // Toggle click is a bound reference to actions.toggleOnOff, rebuilt only for a new actions
        // instance.
        val toggleActionsChanged = composer.changedInstance(actions)
        var onToggle = composer.rememberedValue()
        if (toggleActionsChanged || onToggle === Composer.Empty) {
            onToggle = actions::toggleOnOff
            composer.updateRememberedValue(onToggle)
        }
        composer.endReplaceableGroup()
        PowerButtons.PowerToggle(2131232018, state.isOn, null, 2131165286, true, onToggle as () -> Unit, composer, 221238)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The insight group wraps the condition, so the card can come and go without disturbing
        // later slots.
        composer.startReplaceableGroup(1934057105)
        val insight = state.insight
        // The card shows only when an insight exists, the device is available, energy data exists
        // and no issue is flagged. insight is a local val, so the null check lets its title and
        // description be read directly.
        if (insight != null && reachability.isAvailable() && hasEnergyData && !hasIssue) {
            val insightColumnModifier = Modifier.fillMaxWidth().padding(top = Spacing.space150)
            composer.startReplaceableGroup(-483455358)
            val insightColumnPolicy = columnMeasurePolicy(topArrangement, startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val insightColumnHash = composer.compositeKeyHash
            val insightColumnLocals = composer.currentCompositionLocalMap
            val insightColumnContent = modifierMaterializerOf(insightColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(insightColumnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(insightColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != insightColumnHash) {
                composer.updateRememberedValue(insightColumnHash)
                composer.apply(insightColumnHash, setKeyHash)
            }
            insightColumnContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(1374505456)
            val insightActionsChanged = composer.changedInstance(actions)
            var onInsight = composer.rememberedValue()
            if (insightActionsChanged || onInsight === Composer.Empty) {
                onInsight = actions::goToInsight
                composer.updateRememberedValue(onInsight)
            }
            composer.endReplaceableGroup()
            // The card also receives isOn, and a tap on it goes to actions.goToInsight.
            DetailCards.InsightCard(insight.title, insight.description, onInsight as () -> Unit, state.isOn, composer, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the insight group, then the controls column's content group, node and two outer
        // groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Builds the help screen as one padded column. It holds a headline, lead text, illustration,
     * two paragraphs, a section title with a divider, one foldable item per entry in state.items,
     * two links and a footer. Item and link taps reach the help view model through remembered
     * action objects.
     */
    private fun helpScreenContent(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val verticalSpacing = Spacing.space100
        // verticalSpacing pads the column at top and bottom and also spaces the second paragraph.
        val columnModifier = Modifier.fillMaxSize().padding(vertical = verticalSpacing)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compositeKeyHash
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
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        columnContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Shared horizontal inset. Most children chain it with then after their own top padding.
        val horizontalPadding = Modifier.padding(horizontal = Spacing.space150)
        Illustrations.Headline(horizontalPadding, StringResources.string(composer, 2132017265), null, composer, 0, 4)
        val lead = TextVariant.Lead
        val leadModifier = Modifier.padding(top = Spacing.space200).then(horizontalPadding)
        lead.Regular(StringResources.string(composer, 2132019330), leadModifier, null, null, null, composer, 0, 28)
        val smallSpacing = Spacing.space75
        val illustrationModifier = Modifier.padding(vertical = smallSpacing).then(horizontalPadding)
        // The illustration is twice as wide as it is tall and is tinted with the light palette's
        // secondary icon color rather than a theme color.
        val aspectRatio = 2.0f
        val iconTint = Palette.Light.iconSecondary
        Illustrations.Illustration(illustrationModifier, 2131231057, null, aspectRatio, iconTint, PaddingValues(), composer, 199728, 4)
        HelpComponents.Paragraph(
            0, composer, Modifier.padding(top = Spacing.space50).then(horizontalPadding),
            StringResources.string(composer, 2132019328)
        )
        HelpComponents.Paragraph(
            0, composer, Modifier.padding(top = verticalSpacing).then(horizontalPadding),
            StringResources.string(composer, 2132019329)
        )
        val sectionModifier = Modifier.padding(top = Spacing.space300).then(horizontalPadding)
        Text(
            StringResources.string(composer, 2132019331), sectionModifier, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, composer.consume(LocalTypography).heading.title as TextStyle,
            composer, 0, 0, 65532
        )
        DividerHelper.Divider(
            Modifier.fillMaxWidth().padding(top = smallSpacing).then(horizontalPadding),
            DividerOrientation.Horizontal, composer, 48
        )
        // Loop group with one remember slot per item, matched by position. A handler is rebuilt
        // when the view model or the item instance at that position changes. An empty list emits
        // nothing, and the links then follow the divider directly.
        composer.startReplaceableGroup(-449818702)
        val viewModel = data as HelpViewModel
        for (item in (callback as HelpUiState).items) {
            composer.startReplaceableGroup(-2138056074)
            val itemChanged = composer.changedInstance(viewModel) or composer.changedInstance(item)
            var onItemClick = composer.rememberedValue()
            if (itemChanged || onItemClick === Composer.Empty) {
                onItemClick = FoldableItemAction(1, viewModel, item)
                composer.updateRememberedValue(onItemClick)
            }
            composer.endReplaceableGroup()
            // item is cast to HelpFoldableItem at the call, so entries of any other type throw
            // here.
            HelpComponents.FoldableItem(null, item as HelpFoldableItem, onItemClick as () -> Unit, composer, 0)
        }
        composer.endReplaceableGroup()
        val linkSpacing = Spacing.space150
        val firstLinkModifier = Modifier.padding(top = linkSpacing).then(horizontalPadding)
        val firstLinkText = StringResources.string(composer, 2132019338)
        // The two links share the view model but hand HelpAction a different integer, 0 for the
        // first and 1 for the second. Each is remembered in its own slot.
        composer.startReplaceableGroup(-449805092)
        val firstLinkChanged = composer.changedInstance(viewModel)
        var onFirstLink = composer.rememberedValue()
        if (firstLinkChanged || onFirstLink === Composer.Empty) {
            onFirstLink = HelpAction(viewModel, 0)
            composer.updateRememberedValue(onFirstLink)
        }
        composer.endReplaceableGroup()
        HelpComponents.LinkText(0, 0, composer, onFirstLink as () -> Unit, firstLinkModifier, firstLinkText)
        val secondLinkModifier = Modifier.padding(top = Spacing.space200).then(horizontalPadding)
        val secondLinkText = StringResources.string(composer, 2132019220)
        composer.startReplaceableGroup(-449794502)
        val secondLinkChanged = composer.changedInstance(viewModel)
        var onSecondLink = composer.rememberedValue()
        if (secondLinkChanged || onSecondLink === Composer.Empty) {
            onSecondLink = HelpAction(viewModel, 1)
            composer.updateRememberedValue(onSecondLink)
        }
        composer.endReplaceableGroup()
        HelpComponents.LinkText(0, 0, composer, onSecondLink as () -> Unit, secondLinkModifier, secondLinkText)
        val footerModifier = Modifier.padding(top = linkSpacing).then(horizontalPadding)
        val footerText = StringResources.string(composer, 2132019309)
        // The footer uses the small body style in the primary text color.
        val bodyStyles = composer.consume(LocalTypography).body
        Text(
            footerText, footerModifier, AppTheme.colors(composer).textPrimary, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, bodyStyles.small as TextStyle, composer, 0, 0, 65528
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Renders one info card from InfoCardState. data is used directly as the tap handler without
     * being remembered, so its stability depends on the caller.
     */
    private fun itemContent(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cardModifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.space150)
            val card = callback as InfoCardState
            InfoCards.InfoCard(cardModifier, card.title, card.description, data as () -> Unit, composer, 0)
        }
    }

    /**
     * Adds activity log items only when state.content is LoadedActivityLog; any other content
     * state makes this builder emit nothing.
     */
    private fun bottomSheetContent(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = callback as ActivityLogUiState
            val content = state.content
            if (content is LoadedActivityLog) {
                composer.startReplaceableGroup(-85475964)
                // Remembered with no key: the helper wrapping data's MutableState is built on the
                // first composition of this group and kept, so a different MutableState passed
                // later is not used.
                var onEntryClick = composer.rememberedValue()
                if (onEntryClick === Composer.Empty) {
                    onEntryClick = ScreenLayoutHelper(data as MutableState<Boolean>, 3)
                    composer.updateRememberedValue(onEntryClick)
                }
                composer.endReplaceableGroup()
                // Receives the selection, the loaded content and the remembered entry handler.
                ActivityLogComposables.addItems(state.selection, content, onEntryClick as () -> Unit, composer, 384)
            }
        }
    }

    /**
     * Builds one activity log row: a divider, then a top-aligned row with the entry's icon and a
     * column holding its title and formatted time.
     */
    private fun headerItemContent(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The divider is emitted before the row and outside its groups, so every entry starts with
        // a separator.
        DividerHelper.divide(composer, 0)
        val topAlignment = Alignment.Top
        val rowModifier = Modifier.fillMaxWidth().padding(vertical = Spacing.space125)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, topAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compositeKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val rowContent = modifierMaterializerOf(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setKeyHash)
        }
        rowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // callback is the entry, and data must be the TimeFormat used for the time text.
        val entry = callback as ActivityLogEntry
        ActivityIcons.EntryIcon(entry, composer, 0)
        val textColumnModifier = Modifier.padding(start = Spacing.space50)
        composer.startReplaceableGroup(-483455358)
        val textColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val textColumnHash = composer.compositeKeyHash
        val textColumnLocals = composer.currentCompositionLocalMap
        val textColumnContent = modifierMaterializerOf(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(textColumnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(textColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textColumnHash) {
            composer.updateRememberedValue(textColumnHash)
            composer.apply(textColumnHash, setKeyHash)
        }
        textColumnContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val body = TextVariant.Body
        // The title's string id comes from the entry via titleRes and is resolved here.
        body.Emphasized(
            StringResources.string(composer, ActivityLogComposables.titleRes(entry)),
            null, null, null, null, composer, 0, 30
        )
        // The time text is end-aligned and placed in the entryText slot.
        body.Regular(
            ActivityLogComposables.timeText(entry, data as TimeFormat, composer), null, null,
            ActivityLogSlots.entryText, TextStyleOverrides(null, TextAlign.End, 0, 0, 507), composer, 0, 6
        )
        // Nested closes: the text column's content group, node and groups, then the row's content
        // group, node and groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Builds the sunrise and sunset trigger picker: a plain column with two large, emphasised list
     * items separated by a hairline. Each check mark follows equality with the selected type in
     * callback, so any other value leaves both unchecked.
     */
    private fun OutlinedCardContainer(scope: Any, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compositeKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = modifierMaterializerOf(Modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        columnContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val sunriseText = StringResources.string(composer, 2132019131)
        val sunriseIcon = IconSpec(2131232276)
        val sunrise = SunsetSunriseTriggerType.Sunrise
        // callback must be a SunsetSunriseTriggerType, and data must be the selection function.
        val selectedType = callback as SunsetSunriseTriggerType
        val sunriseCheck = CheckControl(selectedType == sunrise)
        val fontStyle = ListItemFontStyle.Emphasised
        val size = ButtonSize.Large
        composer.startReplaceableGroup(1939350972)
        // Keyed with changed, which compares by equality rather than identity, unlike the instance
        // checks elsewhere. An equal but new function keeps the cached action.
        val onSelect = data as Function1<*, *>
        val sunriseChanged = composer.changed(onSelect)
        var onSunrise = composer.rememberedValue()
        if (sunriseChanged || onSunrise === Composer.Empty) {
            // The sunrise and sunset actions both wrap onSelect and differ only in their leading
            // integer, 14 and 15.
            onSunrise = TriggerSelectAction(14, onSelect)
            composer.updateRememberedValue(onSunrise)
        }
        composer.endReplaceableGroup()
        ListItemComposables.show(
            sunriseText, null, null, sunriseIcon, sunriseCheck, null, null, size, 0.0f, fontStyle, false, null,
            onSunrise as () -> Unit, composer, 817889280, 0, 3430
        )
        // The divider is a Box with no content: full width, Borders.hairline tall and filled with
        // the theme divider color.
        Box(
            Modifier.fillMaxWidth().height(Borders.hairline).background(AppTheme.colors(composer).divider, RectangleShape),
            composer, 0
        )
        val sunsetText = StringResources.string(composer, 2132019132)
        val sunsetIcon = IconSpec(2131232277)
        val sunsetSelected = selectedType == SunsetSunriseTriggerType.Sunset
        val sunsetCheck = CheckControl(sunsetSelected)
        composer.startReplaceableGroup(1939377243)
        val sunsetChanged = composer.changed(onSelect)
        var onSunset = composer.rememberedValue()
        if (sunsetChanged || onSunset === Composer.Empty) {
            onSunset = TriggerSelectAction(15, onSelect)
            composer.updateRememberedValue(onSunset)
        }
        composer.endReplaceableGroup()
        ListItemComposables.show(
            sunsetText, null, null, sunsetIcon, sunsetCheck, null, null, size, 0.0f, fontStyle, false, null,
            onSunset as () -> Unit, composer, 817889280, 0, 3430
        )
        // Closes the column's content group, node and two outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}

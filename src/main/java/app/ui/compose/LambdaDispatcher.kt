/*
 * Renders one of many composable bodies, chosen by caseId, behind a single three-argument function
 * type, so one class can stand wherever a composable lambda taking a receiver scope, a Composer
 * and a changed-bit integer is expected. invoke reads caseId and either runs the body inline or
 * forwards the same three arguments to a private render method. The values first, second and third
 * have no fixed meaning: each case casts them to its own types, so the caseId and the order of the
 * three values must match what that case reads, or a ClassCastException is thrown during
 * composition. Inside a body, layout nodes are emitted by hand through the Composer, click
 * handlers are remembered in their own groups, and the results go to shared row, card and text
 * composables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose

import androidx.compose.runtime.invokeComposable
import accessory.SetupCodeSingletons
import actions.ContentAction
import actions.PairAction
import adapters.AdapterAction
import adapters.FragmentAction
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import buttons.ButtonAction
import cards.CardSelection
import cards.CardSlots
import colorpicker.ColorAction
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorPlacementUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels
import app.ui.components.ButtonSize
import components.CheckTrailing
import components.CheckboxStyle
import components.DefaultStyle
import components.IconLeading
import components.ItemEmphasis
import app.ui.components.ItemSize
import components.SwitchStyle
import consumption.EnergySummary
import androidx.compose.ui.graphics.RectangleShape
import app.graphics.S_2
import defaults.DefaultAction
import app.dashboard.speakers.SpeakerSelectionViewModel
import app.devices.selection.DeviceSelectionViewModel
import deviceconfig.WakeUpViewModel
import devices.SpeakerDevice
import deviceselection.SelectionAction
import deviceselection.ToggleAction
import devicesetup.SensorPlacementViewModel
import devicesetup.StateAction
import devicesetup.SuggestionAction
import devicesetup.TripleAction
import endtrigger.EndTriggerUiState
import endtrigger.EndTriggerViewModel
import endtrigger.EndTriggerWhenMappings
import energy.EnergyScreenState
import energy.EnergyViewModel
import handlers.HandlerAction
import obmetix.ObmeTixActions
import icons.DrawableIcon
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import languageselect.LanguageAction
import languageselect.LanguageViewModel
import levels.LevelViewModel
import offsetpicker.OffsetUiState
import offsetpicker.OffsetViewModel
import products.ProductType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import regionselect.RegionViewModel
import remotes.RemoteAction
import roomeditor.RoomEditorAction
import roomeditor.RoomEditorUiState
import roomeditor.RoomEditorViewModel
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.composeText
import androidx.compose.ui.graphics.Color
import scenelist.SceneContent
import scenelist.SceneItem
import scenelist.SceneListUiState
import scenelist.SceneListViewModel
import scenepicker.SceneOption
import scenepicker.SceneOptionContent
import scenepicker.SceneSelectionUiState
import scenepicker.SceneSelectionViewModel
import screens.CardRows
import screens.Cards
import screens.Checkboxes
import screens.ColorResources
import screens.ComposeExtras
import screens.CornerShapes
import screens.Dividers
import screens.DurationParts
import screens.EndTriggerRows
import screens.Fonts
import screens.FooterButtons
import screens.GroupLists
import screens.HubSettingsComposables
import screens.Illustrations
import screens.LinkRows
import screens.ListItems
import screens.OffsetTexts
import screens.Painters
import screens.ProductIcons
import screens.ProductTypes
import screens.RadioRows
import screens.RoomHeaders
import screens.RoomLists
import screens.SensorSettingsComposables
import screens.SettingRows
import screens.SetupCodes
import screens.ShortcutSuggestions
import screens.Strings
import androidx.compose.ui.platform.LocalContext
import screens.Switches
import screens.ThemeColors
import sensorsettings.SensorSettingsAction
import sensorsettings.SensorSettingsUiState
import sensorsettings.SensorSettingsViewModel
import sensorui.SpeakerContent
import setupcode.SetupCodeTransformation
import shortcut.ShortcutViewModel
import shortcut.TextAction
import speakerpicker.SpeakerPickAction
import speakerpicker.SpeakerPickerUiState
import speakerpicker.SpeakerPickerViewModel
import app.ui2.TextBlock
import app.ui2.TextVariant
import theme.AppTypography
import theme.BorderWidths
import theme.Shapes
import theme.Spacing
import app.tokens.LocalTypography
import triggers.ClickTrigger
import triggers.DurationTrigger
import triggers.SunTrigger
import triggers.TimeTrigger
import wakeup.WakeUpAction
import wakeupstate.DeviceEntry
import wakeupstate.DeviceList
import ikea.wakeup.state.WakeUpUiState
import widgets.AppIcons
import widgets.BorderModifiers
import widgets.CircadianRows
import widgets.ClickPatternComposables
import widgets.ClipModifiers
import widgets.ColorRangeComposables
import widgets.DeviceRows
import widgets.EnergyRows
import widgets.IconButtons
import widgets.Images
import widgets.TimeRows
import androidx.compose.runtime.Composer
import app.ui2.r
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.layout.ContentScale

/**
 * Compose lambda dispatcher. Each caseId selects one of the lambda bodies.
 */
class LambdaDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Secondary constructor for the speaker picker card. It reorders its arguments so that first
     * holds uiState, second holds the speaker and third holds the view model, and it fixes caseId
     * at 25, which invoke routes to renderSchedulePreset. That method reads the three values in
     * exactly this order, so changing the order here or there without changing the other breaks
     * the casts the first time the card composes.
     */
    constructor(speaker: SpeakerDevice, uiState: SpeakerPickerUiState, viewModel: SpeakerPickerViewModel) :
        this(uiState, speaker, viewModel, 25)

    /**
     * Case 12. The receiver must be a LazyItemScope, though nothing reads it after the cast. first
     * is a SensorSettingsUiState, second is the LazyListState handed to the header, and third is
     * the SensorSettingsViewModel. It emits one column on the primary surface. From top to bottom
     * the column holds a spacer, the sensor header, the duration section, and then one of three
     * action areas chosen from the state.
     */
    private fun renderDurationSection(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        // changedArg arrives boxed as Any? because of the Function3 signature, so it is cast to
        // Number and narrowed to Int before any bit test reads it.
        val changed = (changedArg as Number).toInt()
        // The early return needs two things. First, changed masked with 0x11 must equal 16,
        // meaning bit 0x10 is set and bit 0x01 is clear: 16 and 18 qualify, 17 and 0 do not.
        // Second, skipping on the composer must return true. skipToGroupEnd() is then called in place of the whole
        // body. Most bodies in this class open with the same test.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // Modifier here is the empty companion. The column and each spacer build their own chain
        // from it, so the spacer heights never inherit the column's padding or background.
        val modifier = Modifier
        // fillMaxWidth and wrapContentHeight are applied first, so the column takes the full
        // width. The horizontal padding of Spacing.medium and the bottom padding of Spacing.large
        // then inset the content within that width.
        val columnModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(horizontal = Spacing.medium).padding(bottom = Spacing.large)
        val surfaces = ThemeColors.surfaces(composer)
        val shape = RectangleShape
        // The background follows the padding in the chain, so the surface colour is drawn only
        // inside the padded area and not under the outer margins. RectangleShape gives it square
        // corners.
        val backgroundModifier = columnModifier.background(surfaces.surfacePrimary, shape)
        val impl = composer as Composer
        // The integer passed to startReplaceableGroup is the group key. Every column in this class
        // opens with -483455358, and rows and boxes use their own fixed keys. If a key changes,
        // the composer no longer matches the group with its earlier contents, and everything
        // remembered inside the group is created afresh.
        impl.startReplaceableGroup(-483455358)
        // The column measure policy takes the vertical arrangement and the horizontal alignment.
        // Top and Start stack the children from the top edge and align them to the start edge.
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        // compoundKeyHash and the current composition-local map are read before the node is
        // created, because both are written into the node right after createNode or useNode.
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        // modifierMaterializerOf turns the modifier chain into a content function. That function
        // is called later, once the node exists, and it receives the SkippableUpdater that is
        // built over the composer.
        val content = modifierMaterializerOf(backgroundModifier)
        // startReusableNode is followed by createNode or useNode. While the composer is inserting,
        // a fresh node comes from the ComposeUiNode constructor. On later passes the existing node
        // is reused and only updated.
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        // Updater.set writes the measure policy and the resolved composition locals into the
        // current node. These calls must come after createNode or useNode, because they act on
        // whichever node was just emitted.
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The condition holds on first insertion, or when the remembered value differs from
        // keyHash. Only then is z2_2.n called with keyHash, the composer and the
        // SetCompositeKeyHash setter. Otherwise that call is skipped for this pass.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        // z2_2.o receives 0, the materialized content, a SkippableUpdater over the composer, the
        // composer and the key 2058660585. Every column, row and box in this class hands over that
        // same key at this point: most do it through z2_2.o, and the step rows in
        // renderSensorEventAction pass it to startReplaceableGroup directly.
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        // invokeComposable runs the lambda against this composer. The xSmall spacer keeps the
        // header from starting flush against the top edge of the surface.
        invokeComposable(impl) { Spacer(modifier.height(Spacing.xSmall)) }
        val uiState = first as SensorSettingsUiState
        // The header takes device and mode from the state and the LazyListState from second, so
        // second must be the state of the surrounding lazy list and not some other object.
        SensorSettingsComposables.SensorHeader(uiState.device, uiState.mode, second as LazyListState, impl, 0)
        // sectionSpacing is read once and used for both spacers around the duration section, so
        // the gaps above and below it are always equal.
        val sectionSpacing = Spacing.xLarge
        invokeComposable(impl) { Spacer(modifier.height(sectionSpacing)) }
        // Each remembered handler gets its own replaceable group with a fixed key. That group
        // gives rememberedValue and updateRememberedValue a stable slot for this handler across
        // passes, and impl.r(false) follows once the handler is stored.
        impl.startReplaceableGroup(-698542978)
        val viewModel = third as SensorSettingsViewModel
        val viewModelChanged = impl.changedInstance(viewModel)
        var onDurationClicked = impl.rememberedValue()
        val empty = Composer.Empty
        // The value from impl.rememberedValue() is reused as the handler unless impl.changedInstance(viewModel) returns true
        // or the value is the Composer.Empty marker. Only then is a new method reference built and
        // passed to impl.updateRememberedValue. Every value a handler captures must appear in its condition.
        // Otherwise the reused handler keeps calling the earlier one. The same rule holds for
        // every handler in this class.
        if (viewModelChanged || onDurationClicked == empty) {
            onDurationClicked = viewModel::onDurationClicked
            impl.updateRememberedValue(onDurationClicked)
        }
        impl.r(false)
        val selectedDuration = uiState.selectedDuration
        val defaultDuration = uiState.defaultDuration
        // The handler is cast to (Any?) -> Unit. A bound reference to onDurationClicked passes
        // this cast only if that method takes exactly one parameter; otherwise the cast throws at
        // this call.
        SensorSettingsComposables.DurationSection(
            uiState.durationLabel, uiState.durationOptions, uiState.isDurationEnabled, selectedDuration,
            defaultDuration, uiState.isLoading, onDurationClicked as (Any?) -> Unit, impl, 0
        )
        invokeComposable(impl) { Spacer(modifier.height(sectionSpacing)) }
        // When actions are unavailable, the area reduces to a single message and neither the add
        // handler nor the list handler is remembered. Their slots exist only inside the groups of
        // the other two branches.
        if (!uiState.actionsAvailable) {
            // Each of the three branches opens a group under its own key. Switching between
            // unavailable, empty and filled therefore replaces the earlier branch's content and
            // its remembered handler rather than reusing them.
            impl.startReplaceableGroup(-179582730)
            SensorSettingsComposables.ActionsUnavailable(impl, 0)
            impl.r(false)
        } else {
            val actions = uiState.actions
            // An empty action list shows the empty state with an add handler. A non-empty list
            // shows a title paragraph, a small spacer and the list with its click handler.
            if (actions.isEmpty()) {
                impl.startReplaceableGroup(-179450949)
                impl.startReplaceableGroup(-698523904)
                val addChanged = impl.changedInstance(viewModel)
                var onAddAction = impl.rememberedValue()
                if (addChanged || onAddAction == empty) {
                    // RemoteAction captures only the view model, together with the selector 20, so
                    // the handler is rebuilt only when a different view-model instance arrives.
                    onAddAction = RemoteAction(viewModel, 20)
                    impl.updateRememberedValue(onAddAction)
                }
                impl.r(false)
                SensorSettingsComposables.EmptyActions(onAddAction as (Any?) -> Unit, impl, 0)
                impl.r(false)
            } else {
                impl.startReplaceableGroup(-179251092)
                // The title is looked up through the Context taken from LocalContext, inside
                // invokeComposable, using the resource id exactly as written.
                invokeComposable(impl) { TextVariant.Title.Paragraph(impl.consume(LocalContext).getString(2132017955)) }
                invokeComposable(impl) { Spacer(modifier.height(Spacing.small)) }
                impl.startReplaceableGroup(-698509056)
                val actionChanged = impl.changedInstance(viewModel)
                var onActionClicked = impl.rememberedValue()
                if (actionChanged || onActionClicked == empty) {
                    // SensorSettingsAction is built here with selector 0. Case 13 builds the same
                    // class from the same view-model type with selector 1 for its help handler, so
                    // the two handlers differ only in that number.
                    onActionClicked = SensorSettingsAction(viewModel, 0)
                    impl.updateRememberedValue(onActionClicked)
                }
                impl.r(false)
                SensorSettingsComposables.ActionList(actions, onActionClicked as () -> Unit, impl, 0)
                impl.r(false)
            }
        }
        // m0.c_2.r is called with the composer and four flags once the column's content is
        // complete. Each hand-built column, row and box in this class is ended by a call of this
        // form.
        m0.c_2.r(impl, false, true, false, false)
    }

    /**
     * Case 14, one row in a radio list of durations. The receiver is the RemoteActionDuration for
     * this row, first is the currently selected duration, second is the selection callback, and
     * third is a MutableState that goes into the click handler. Unlike most bodies, the receiver
     * is data here, and the skip test depends on whether it changed.
     */
    private fun renderDurationOption(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val duration = receiver as RemoteActionDuration
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // If the caller left the 0x6 bits clear, they are filled from impl.changed(duration): 4 when it
        // returns true, 2 otherwise. When it returns false, a caller value of 16 becomes 18, which matches
        // the 0x13 test below. When it returns true it becomes 20, and 20 masked with 0x13 is 16, so the
        // body runs.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as Composer).changed(duration)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        // The comparison uses value and not object identity. With a selected value of 30 and a row
        // value of 30, isSelected is true even when the two duration objects are different
        // instances.
        val isSelected = duration.value == (first as RemoteActionDuration).value
        // The label comes from a string resource, with the duration's value as its only format
        // argument. composer.consume is used before impl is introduced, but both names refer to
        // the same Composer.
        val label = composer.consume(LocalContext).getString(2132019171, *arrayOf<Any?>(duration.value))
        val impl = composer as Composer
        impl.startReplaceableGroup(733425353)
        val onSelect = second as (Any?) -> Unit
        // The click handler is rebuilt in two cases: impl.changed(onSelect) returns true, or the bits
        // under 0xe equal 4, which is the value set above when impl.changed(duration) returned true.
        // TripleAction also captures third, but third is not part of this test, so a new third
        // alone keeps the stored handler.
        val invalid = impl.changed(onSelect) or ((changed and 0xe) == 4)
        var onClick = impl.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            // TripleAction receives the callback, this row's duration, the MutableState from third
            // and selector 2. Case 2 uses the same class with selector 0 for its footer handler.
            onClick = TripleAction(onSelect, duration, third as MutableState<*>, 2)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        RadioRows.RadioRow(label, null, isSelected, null, null, false, 0.0f, null, onClick as () -> Unit, impl, 0, 250)
    }

    /**
     * Case 15, a room name editor. first is the dismiss callback, second is the RoomEditorUiState
     * and third is the RoomEditorViewModel. It emits a full-size column holding a title, a body
     * text and the name editor, then a box that places the save row at the end edge. The dismiss
     * callback is used three times: on the column modifier, as the editor's close action, and
     * inside the save handler.
     */
    private fun renderStudioScreenContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val onDismiss = first
        receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // The column's full-size modifier goes through ComposeExtras.clearFocusOnTap together with
        // onDismiss. This ties the dismiss callback to the column itself as well as to the editor
        // and the save handler.
        val columnModifier = ComposeExtras.clearFocusOnTap(
            modifier.fillMaxSize(1.0f), onDismiss as () -> Unit
        )
        // spacedBy(Spacing.small) places one small gap between each pair of neighbouring children,
        // with none before the first child or after the last.
        val arrangement = Arrangement.spacedBy(Spacing.small)
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        // factory is read once here and reused for the inner box. The setters are also reused:
        // setMeasurePolicy, setLocalMap and setKeyHash. The box computes only its own policy,
        // locals, key hash and content.
        val factory = ComposeUiNode.Constructor
        val content = modifierMaterializerOf(columnModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        invokeComposable(impl) { TextVariant.Title.Text(impl.consume(LocalContext).getString(2132017219)) }
        invokeComposable(impl) { TextVariant.Body.Text(impl.consume(LocalContext).getString(2132017218)) }
        val uiState = second as RoomEditorUiState
        val icon = uiState.icon
        impl.startReplaceableGroup(1831745823)
        val viewModel = third as RoomEditorViewModel
        // changedInstance is called again in each handler group, even though it tests the same
        // view model. Each call compares against a value stored in that group's own slot, so one
        // result cannot be shared across groups.
        val nameChanged = impl.changedInstance(viewModel)
        var onNameChange = impl.rememberedValue()
        val empty = Composer.Empty
        if (nameChanged || onNameChange == empty) {
            onNameChange = viewModel::updateName
            impl.updateRememberedValue(onNameChange)
        }
        impl.r(false)
        impl.startReplaceableGroup(1831747468)
        val iconChanged = impl.changedInstance(viewModel)
        var onIconClick = impl.rememberedValue()
        if (iconChanged || onIconClick == empty) {
            onIconClick = RoomEditorAction(viewModel, 3)
            impl.updateRememberedValue(onIconClick)
        }
        impl.r(false)
        val name = uiState.name
        val iconStyle = uiState.iconStyle
        val closeAction = onDismiss as () -> Unit
        RoomHeaders.RoomNameEditor(
            icon, name, iconStyle, onNameChange as (Any?) -> Unit, onIconClick as () -> Unit, closeAction, impl, 0
        )
        // The box fills the width and uses CenterEnd alignment. This pushes the save row to the
        // end edge and centres it vertically within the box.
        val boxModifier = modifier.fillMaxWidth(1.0f)
        val alignment = Alignment.CenterEnd
        impl.startReplaceableGroup(733328855)
        val boxPolicy = rememberBoxMeasurePolicy(alignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val boxKeyHash = impl.compoundKeyHash
        val boxLocalMap = impl.currentCompositionLocalMap
        val boxContent = modifierMaterializerOf(boxModifier)
        impl.startReusableNode()
        // The box emits its node through the same factory as the column. It then writes its own
        // policy and locals into that new node.
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(boxLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
            z2_2.n(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        z2_2.o(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
        val saveLabel = Strings.string(impl, 2132019050)
        val size = ButtonSize.Small
        impl.startReplaceableGroup(1011554802)
        // The save handler captures both closeAction and the view model, so both are tested.
        // changed compares the function value, and changedInstance compares the view model by
        // identity. Without either test, the stored handler would keep calling an earlier callback
        // or an earlier view model.
        val saveChanged = impl.changed(closeAction) or impl.changedInstance(viewModel)
        var onSave = impl.rememberedValue()
        if (saveChanged || onSave == empty) {
            // PairAction takes the selector first, followed by the two captured values. Here it is
            // 24 with closeAction and the view model; case 5 uses 16 and case 13 uses 23 with
            // other pairs.
            onSave = PairAction(24, closeAction, viewModel)
            impl.updateRememberedValue(onSave)
        }
        impl.r(false)
        SettingRows.SettingRow(
            saveLabel, null, uiState.isEnabled, null, size, false, null, null, null, onSave as () -> Unit,
            impl, 24576, 490
        )
        // The two calls follow the box and then the column, the reverse of the order in which the
        // column and then the box were opened above.
        m0.c_2.r(impl, false, true, false, false)
        m0.c_2.r(impl, false, true, false, false)
    }

    /**
     * Case 16, the body of a device picker. first is the DeviceSelectionViewModel, second is a
     * MutableState holding the DeviceSelectionUiState, and third is a MutableState holding a
     * DeviceList. The selected filter value picks one of three layouts: a flat device list, a room
     * list or a group list. Any other value emits an empty group and nothing else.
     */
    private fun renderDeviceSelection(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val selectionState = second as MutableState<Any?>
        // The value stored at selectedFilter in filterOptions is cast to Number. It is then
        // compared with three fixed resource ids to choose the layout.
        val selectedFilter = ((selectionState.value as DeviceSelectionUiState).filterOptions[
            (selectionState.value as DeviceSelectionUiState).selectedFilter] as Number).toInt()
        val empty = Composer.Empty
        val modifier = Modifier
        val viewModel = first as DeviceSelectionViewModel
        // The three ids are checked in order, and the first match decides the branch. Each branch
        // opens a group under its own key, so changing the filter replaces the earlier list and
        // its remembered handlers.
        if (selectedFilter == 2132019108) {
            val impl = composer as Composer
            impl.startReplaceableGroup(-1473536909)
            val columnModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = Spacing.medium)
            impl.startReplaceableGroup(-483455358)
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val content = modifierMaterializerOf(columnModifier)
            impl.startReusableNode()
            if (impl.inserting) impl.createNode(factory) else impl.useNode()
            Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setKeyHash)
            }
            z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
            impl.startReplaceableGroup(1731047074)
            // The loop walks the devices in list order and emits a row for each, followed by a
            // divider unless the device is the last. With three devices, dividers follow indices 0
            // and 1 but not index 2, because index 2 equals lastIndex.
            val devicesHolder = third as MutableState<Any?>
            ((devicesHolder.value as DeviceList).devices as Iterable<*>).forEachIndexed { index, item ->
                val device = item as DeviceEntry
                val name = device.name
                // iconFor must return an icon for every product type in the list. A null result
                // throws a NullPointerException at the !! and stops this composition.
                val iconRes = ProductIcons.iconFor(device.productType as ProductType)!!
                val selectedDevices = (selectionState.value as DeviceSelectionUiState).selectedDevices
                // The toggle handler is remembered inside the loop, so each device row has its own
                // group and slot. The handler is the same SelectionAction for every row and does
                // not capture the device.
                impl.startReplaceableGroup(1317717680)
                val viewModelChanged = impl.changedInstance(viewModel)
                var onToggle = impl.rememberedValue()
                if (viewModelChanged || onToggle == empty) {
                    onToggle = SelectionAction(viewModel, 1)
                    impl.updateRememberedValue(onToggle)
                }
                impl.r(false)
                DeviceRows.SelectableDeviceRow(name, device.id, iconRes, selectedDevices, onToggle as (Any?) -> Unit, impl, 0)
                // The divider group is opened for every device, including the last one. The group
                // structure is therefore identical for each row, and only whether a divider
                // appears inside it differs.
                impl.startReplaceableGroup(1731061804)
                if (index != ((devicesHolder.value as DeviceList).devices as List<*>).lastIndex) {
                    Dividers.Divider(impl, 0)
                }
                impl.r(false)
            }
            // After the loop, m0.c_2.r takes the flags false, false, true, false. Two
            // impl.r(false) calls then follow, matching the column group and the branch group
            // -1473536909 that were opened before the loop.
            m0.c_2.r(impl, false, false, true, false)
            impl.r(false)
            impl.r(false)
        } else if (selectedFilter == 2132019100) {
            val impl = composer as Composer
            impl.startReplaceableGroup(-1472545994)
            val listModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = Spacing.medium)
            val rooms = (selectionState.value as DeviceSelectionUiState).rooms
            val expandedRooms = (selectionState.value as DeviceSelectionUiState).expandedRooms
            val selectedDevices = (selectionState.value as DeviceSelectionUiState).selectedDevices
            // MultipleSelectGroupHeaderOfflineMode.ALWAYS is passed in both the room branch and
            // the group branch.
            val mode = MultipleSelectGroupHeaderOfflineMode.ALWAYS
            val connectedRemote = (selectionState.value as DeviceSelectionUiState).isConnectedRemote
            // Three handlers are remembered for the room list: room toggle, room expand and device
            // toggle. Each captures only the view model, so the room or device they act on has to
            // arrive through their own arguments. The casts give two arguments to the toggles and
            // one to the expand handler.
            impl.startReplaceableGroup(-324576171)
            val roomChanged = impl.changedInstance(viewModel)
            var onRoomToggle = impl.rememberedValue()
            if (roomChanged || onRoomToggle == empty) {
                onRoomToggle = ToggleAction(viewModel, 0)
                impl.updateRememberedValue(onRoomToggle)
            }
            impl.r(false)
            impl.startReplaceableGroup(-324571496)
            val expandChanged = impl.changedInstance(viewModel)
            var onRoomExpanded = impl.rememberedValue()
            if (expandChanged || onRoomExpanded == empty) {
                onRoomExpanded = SelectionAction(viewModel, 2)
                impl.updateRememberedValue(onRoomExpanded)
            }
            impl.r(false)
            impl.startReplaceableGroup(-324566814)
            val deviceChanged = impl.changedInstance(viewModel)
            var onDeviceToggle = impl.rememberedValue()
            if (deviceChanged || onDeviceToggle == empty) {
                onDeviceToggle = ToggleAction(viewModel, 1)
                impl.updateRememberedValue(onDeviceToggle)
            }
            impl.r(false)
            RoomLists.RoomDeviceList(
                listModifier, mode, false, rooms, expandedRooms, selectedDevices, connectedRemote,
                onRoomToggle as (Any?, Any?) -> Unit, onRoomExpanded as (Any?) -> Unit,
                onDeviceToggle as (Any?, Any?) -> Unit, impl, 432, 0
            )
            impl.r(false)
        } else if (selectedFilter == 2132018896) {
            val impl = composer as Composer
            impl.startReplaceableGroup(-1471366196)
            val listModifier = modifier.padding(horizontal = Spacing.medium)
            val mode = MultipleSelectGroupHeaderOfflineMode.ALWAYS
            val deviceItems = (selectionState.value as DeviceSelectionUiState).deviceItems
            val expandedGroups = (selectionState.value as DeviceSelectionUiState).expandedGroups
            val selectedDevices = (selectionState.value as DeviceSelectionUiState).selectedDevices
            impl.startReplaceableGroup(-324539766)
            // first is cast again as groupViewModel for the expand handler, while viewModel is
            // used for the other two handlers. Both names refer to the same object, so the tests
            // in the three groups behave the same way.
            val groupViewModel = first as DeviceSelectionViewModel
            val groupChanged = impl.changedInstance(groupViewModel)
            var onGroupExpanded = impl.rememberedValue()
            if (groupChanged || onGroupExpanded == empty) {
                onGroupExpanded = groupViewModel::onGroupExpanded
                impl.updateRememberedValue(onGroupExpanded)
            }
            impl.r(false)
            val connectedRemote = (selectionState.value as DeviceSelectionUiState).isConnectedRemote
            impl.startReplaceableGroup(-324535208)
            val deviceChanged = impl.changedInstance(viewModel)
            var onDeviceSelected = impl.rememberedValue()
            if (deviceChanged || onDeviceSelected == empty) {
                onDeviceSelected = SelectionAction(viewModel, 3)
                impl.updateRememberedValue(onDeviceSelected)
            }
            impl.r(false)
            impl.startReplaceableGroup(-324530523)
            val groupToggleChanged = impl.changedInstance(viewModel)
            var onGroupToggle = impl.rememberedValue()
            if (groupToggleChanged || onGroupToggle == empty) {
                onGroupToggle = ToggleAction(viewModel, 2)
                impl.updateRememberedValue(onGroupToggle)
            }
            impl.r(false)
            // mode is passed in two positions, second and fourth. The three trailing integers are
            // handed to GroupDeviceList unchanged.
            GroupLists.GroupDeviceList(
                listModifier, mode, false, mode, deviceItems, expandedGroups, selectedDevices, connectedRemote,
                onGroupExpanded as (Any?) -> Unit, onDeviceSelected as (Any?) -> Unit,
                onGroupToggle as (Any?, Any?) -> Unit, impl, 3504, 0, 0
            )
            impl.r(false)
        } else {
            val impl = composer as Composer
            impl.startReplaceableGroup(-1470362478)
            impl.r(false)
        }
    }

    /**
     * Case 17, the wake-up time row. first is the WakeUpUiState, second is a list passed straight
     * to the row, and third is the WakeUpViewModel. The time handler is a WakeUpAction with
     * selector 6 that captures only the view model.
     */
    private fun renderScheduleItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val uiState = first as WakeUpUiState
        val time = uiState.time
        val rowModifier = Modifier.padding(bottom = Spacing.xxSmall)
        // hasActions is the negation of isEmpty. An empty actions collection gives false, and a
        // collection with one or more entries gives true.
        val hasActions = !(uiState.actions as Collection<*>).isEmpty()
        val impl = composer as Composer
        impl.startReplaceableGroup(1357175073)
        val viewModel = third as WakeUpViewModel
        val viewModelChanged = impl.changedInstance(viewModel)
        var onTimeChange = impl.rememberedValue()
        if (viewModelChanged || onTimeChange == Composer.Empty) {
            onTimeChange = WakeUpAction(viewModel, 6)
            impl.updateRememberedValue(onTimeChange)
        }
        impl.r(false)
        TimeRows.WakeUpTimeRow(
            time, uiState.title, rowModifier, hasActions, second as List<*>, onTimeChange as (Any?) -> Unit, impl, 0
        )
    }

    /**
     * Case 18, the colour range row. first is the WakeUpUiState, second is the WakeUpViewModel and
     * third is a LevelViewModel. The start and end labels come from two string resources, and the
     * colours come from the state's start and end colour entries. Four handlers are prepared: edit
     * start, edit end, reset level, and a level click built without any key.
     */
    private fun renderColorEditor(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val startLabel = Strings.string(composer, 2132018281)
        val endLabel = Strings.string(composer, 2132018280)
        val uiState = first as WakeUpUiState
        val level = uiState.level
        val rowModifier = Modifier.padding(bottom = Spacing.xxSmall)
        val startColor = uiState.startColor.color
        val endColor = uiState.endColor.color
        val hasActions = !(uiState.actions as Collection<*>).isEmpty()
        val impl = composer as Composer
        impl.startReplaceableGroup(1357208456)
        val viewModel = second as WakeUpViewModel
        val startChanged = impl.changedInstance(viewModel)
        var onEditStart = impl.rememberedValue()
        val empty = Composer.Empty
        if (startChanged || onEditStart == empty) {
            onEditStart = viewModel::goToEditStartColor
            impl.updateRememberedValue(onEditStart)
        }
        impl.r(false)
        impl.startReplaceableGroup(1357210310)
        val endChanged = impl.changedInstance(viewModel)
        var onEditEnd = impl.rememberedValue()
        if (endChanged || onEditEnd == empty) {
            onEditEnd = viewModel::goToEditEndColor
            impl.updateRememberedValue(onEditEnd)
        }
        impl.r(false)
        impl.startReplaceableGroup(1357212168)
        // The reset handler is bound to the separate LevelViewModel in third. Its test therefore
        // watches that object, not the wake-up view model in second.
        val levelViewModel = third as LevelViewModel
        val levelChanged = impl.changedInstance(levelViewModel)
        var onReset = impl.rememberedValue()
        if (levelChanged || onReset == empty) {
            onReset = levelViewModel::onResetLevel
            impl.updateRememberedValue(onReset)
        }
        // onLevelClick is created from the constant 27 alone. It is stored when the slot holds the
        // Composer.Empty marker and is never rebuilt after that, because no key is tested.
        var onLevelClick = z2_2.e(1357200559, impl, false)
        if (onLevelClick == empty) {
            onLevelClick = DefaultAction(27)
            impl.updateRememberedValue(onLevelClick)
        }
        impl.r(false)
        ColorRangeComposables.ColorRangeRow(
            startLabel, endLabel, onLevelClick as () -> Unit, level, uiState.levelRange, rowModifier, startColor,
            endColor, hasActions, onEditStart as () -> Unit, onEditEnd as () -> Unit, onReset as () -> Unit,
            impl, 384, 0
        )
    }

    /**
     * Case 19, the energy summary item. first is an EnergySummary used only to choose the branch,
     * second is the EnergyScreenState whose summary is shown, and third is the EnergyViewModel.
     * The skip test is written as an else-if chain rather than as an early return, so skipping,
     * the empty state and the overview are mutually exclusive.
     */
    private fun renderLearnMoreSection(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else if ((first as EnergySummary).entries.isEmpty()) {
            val impl = composer as Composer
            impl.startReplaceableGroup(-435917665)
            EnergyRows.EnergyEmpty(impl, 0)
            impl.r(false)
        } else {
            val impl = composer as Composer
            impl.startReplaceableGroup(-435850271)
            val summary = (second as EnergyScreenState).summary
            impl.startReplaceableGroup(-845341958)
            val viewModel = third as EnergyViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var onLearnMore = impl.rememberedValue()
            if (viewModelChanged || onLearnMore == Composer.Empty) {
                onLearnMore = viewModel::onLearnMore
                impl.updateRememberedValue(onLearnMore)
            }
            impl.r(false)
            EnergyRows.EnergyOverview(summary, onLearnMore as () -> Unit, impl, 0)
            impl.r(false)
        }
    }

    /**
     * Case 20, an explanatory sheet for a sensor event. first is the event type, second is the
     * link callback and third is the close callback. It builds a horizontally centred column
     * containing a header box (an image with a round close button over it), a title and a
     * description. Two steps follow, each made of an icon row, a paragraph and a clipped
     * animation, and a link button comes last.
     */
    private fun renderSensorEventAction(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val itemScope = receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Same bit filling as renderDurationOption, but driven by impl.changed(itemScope). Bit 0x4 is
        // set when it returns true, bit 0x2 when it returns false.
        val checkedChanged = if ((changed and 6) == 0) {
            changed or (if ((composer as Composer).changed(itemScope)) 4 else 2)
        } else {
            changed
        }
        // The value 18 needs bits 0x10 and 0x2 set and bit 0x1 clear. Bit 0x2 comes from
        // impl.changed(itemScope) returning false above. A caller value of 16 therefore leads to the skipping
        // check only in that case.
        if ((checkedChanged and 0x13) == 18 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val centerHorizontally = Alignment.CenterHorizontally
        val modifier = Modifier
        val columnModifier = modifier.fillMaxWidth(1.0f)
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val content = modifierMaterializerOf(columnModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        val headerModifier = modifier.fillMaxWidth(1.0f)
        impl.startReplaceableGroup(733328855)
        val topStart = Alignment.TopStart
        val headerPolicy = rememberBoxMeasurePolicy(topStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val headerKeyHash = impl.compoundKeyHash
        val headerLocalMap = impl.currentCompositionLocalMap
        val headerContent = modifierMaterializerOf(headerModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(headerPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(headerLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
            z2_2.n(headerKeyHash, impl, headerKeyHash, setKeyHash)
        }
        z2_2.o(0, headerContent, SkippableUpdater(impl), impl, 2058660585)
        // BoxScopeInstance provides the box scope's align modifier outside the box's own lambda.
        // Here it applies to the close button, which is the second child of the header box.
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        val headerPainter = Painters.painter(impl, 2131232500)
        val contentScale = ContentScale.Fit
        val imageModifier = itemScope.a(modifier.fillMaxWidth(1.0f), 0.36f)
        val horizontalPadding = Spacing.medium
        // The header image uses ContentScale.Fit and carries Spacing.medium of bottom padding
        // inside the header box.
        Images.image(
            headerPainter, null,
            imageModifier.padding(bottom = horizontalPadding),
            null, contentScale, 0.0f, null, impl, 24624, 104
        )
        // With TopStart alignment the close button is drawn over the image's top-start corner,
        // because both are children of the same box. smallPadding insets it from that corner.
        val alignedModifier = with(boxScope) { modifier.align(topStart) }
        val smallPadding = Spacing.small
        val closeModifier = alignedModifier.padding(smallPadding)
        val iconColor = ThemeColors.colors(impl).iconOnAccent
        // third is passed as the close button's click action, so it must be a no-argument
        // function.
        IconButtons.RoundIconButton(
            2131231674, closeModifier, null, ThemeColors.colors(impl).accent, iconColor, 48, third as () -> Unit,
            impl, 0, 4
        )
        m0.c_2.r(impl, false, true, false, false)
        val title = TextBlock.Title
        title.Text(
            Strings.string(impl, 2132019202),
            modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding).padding(bottom = smallPadding),
            null, null, null, impl, 0, 28
        )
        val body = TextBlock.Body
        val waterLeak = SensorEventActionConfigModels.EventType.WaterLeak
        val eventType = first as SensorEventActionConfigModels.EventType
        // The description, and each of the two step bodies further down, picks one of two
        // resources. The first resource of each pair is used for WaterLeak, and the second for any
        // other event type.
        val description = Strings.string(impl, if (eventType == waterLeak) 2132019200 else 2132019201)
        val descriptionModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding)
        val stepSpacing = Spacing.xSmall
        body.Paragraph(
            description,
            descriptionModifier.padding(bottom = stepSpacing),
            null, null, null, impl, 0, 28
        )
        // Both step rows share Start arrangement and Top alignment, so each step's icon and its
        // title line up along their top edges.
        val rowArrangement = Arrangement.Start
        val firstStepModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding)
        impl.startReplaceableGroup(693286680)
        val rowAlignment = Alignment.Top
        val firstStepPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val firstStepKeyHash = impl.compoundKeyHash
        val firstStepLocalMap = impl.currentCompositionLocalMap
        val firstStepContent = modifierMaterializerOf(firstStepModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(firstStepPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(firstStepLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != firstStepKeyHash) {
            z2_2.n(firstStepKeyHash, impl, firstStepKeyHash, setKeyHash)
        }
        firstStepContent.invoke(SkippableUpdater(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        AppIcons.Icon(DrawableIcon(2131231324), null, null, 0L, impl, 48, 12)
        title.Paragraph(
            Strings.string(impl, 2132019199),
            modifier.fillMaxWidth(1.0f).padding(start = smallPadding, end = horizontalPadding),
            null, null, null, impl, 0, 28
        )
        m0.c_2.r(impl, false, true, false, false)
        body.Paragraph(
            Strings.string(impl, if (eventType == waterLeak) 2132019197 else 2132019198),
            modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding).padding(vertical = smallPadding),
            null, null, null, impl, 0, 28
        )
        val firstAnimationFrame = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding)
        // The clip follows the horizontal padding in the chain, so the medium rounded corners
        // follow the padded edge rather than the outer edge of the column.
        val firstAnimationModifier = ClipModifiers.clip(firstAnimationFrame, CornerShapes.medium)
        val center = Alignment.Center
        impl.startReplaceableGroup(733328855)
        val firstAnimationPolicy = rememberBoxMeasurePolicy(center, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val firstAnimationKeyHash = impl.compoundKeyHash
        val firstAnimationLocalMap = impl.currentCompositionLocalMap
        val firstAnimationContent = modifierMaterializerOf(firstAnimationModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(firstAnimationPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(firstAnimationLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != firstAnimationKeyHash) {
            z2_2.n(firstAnimationKeyHash, impl, firstAnimationKeyHash, setKeyHash)
        }
        z2_2.o(0, firstAnimationContent, SkippableUpdater(impl), impl, 2058660585)
        // The two animations use the same modifier, flags and ContentScale.Fit, and differ only in
        // the resource passed third.
        ComposeExtras.Animation(
            modifier.fillMaxWidth(1.0f), 0.0f, 2131951644, true, false, contentScale, 0,
            null, impl, 200070, 466
        )
        m0.c_2.r(impl, false, true, false, false)
        val secondStepModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding).padding(top = stepSpacing)
        impl.startReplaceableGroup(693286680)
        val secondStepPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val secondStepKeyHash = impl.compoundKeyHash
        val secondStepLocalMap = impl.currentCompositionLocalMap
        val secondStepContent = modifierMaterializerOf(secondStepModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(secondStepPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(secondStepLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != secondStepKeyHash) {
            z2_2.n(secondStepKeyHash, impl, secondStepKeyHash, setKeyHash)
        }
        secondStepContent.invoke(SkippableUpdater(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        AppIcons.Icon(DrawableIcon(2131231470), null, null, 0L, impl, 48, 12)
        title.Paragraph(
            Strings.string(impl, 2132019194),
            modifier.fillMaxWidth(1.0f).padding(start = smallPadding, end = horizontalPadding),
            null, null, null, impl, 0, 28
        )
        m0.c_2.r(impl, false, true, false, false)
        body.Paragraph(
            Strings.string(impl, if (eventType == waterLeak) 2132019192 else 2132019193),
            modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding).padding(vertical = smallPadding),
            null, null, null, impl, 0, 28
        )
        val secondAnimationModifier = ClipModifiers.clip(
            modifier.fillMaxWidth(1.0f).padding(horizontal = horizontalPadding),
            CornerShapes.medium
        )
        impl.startReplaceableGroup(733328855)
        val secondAnimationPolicy = rememberBoxMeasurePolicy(center, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val secondAnimationKeyHash = impl.compoundKeyHash
        val secondAnimationLocalMap = impl.currentCompositionLocalMap
        val secondAnimationContent = modifierMaterializerOf(secondAnimationModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(secondAnimationPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(secondAnimationLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != secondAnimationKeyHash) {
            z2_2.n(secondAnimationKeyHash, impl, secondAnimationKeyHash, setKeyHash)
        }
        z2_2.o(0, secondAnimationContent, SkippableUpdater(impl), impl, 2058660585)
        ComposeExtras.Animation(
            modifier.fillMaxWidth(1.0f), 0.0f, 2131951645, true, false, contentScale, 0,
            null, impl, 200070, 466
        )
        m0.c_2.r(impl, false, true, false, false)
        // linkModifier uses horizontalPadding, which holds Spacing.medium, for vertical padding.
        // The same value is reused here under its horizontal name.
        val linkLabel = Strings.string(impl, 2132019211)
        val bodyStyles = (impl.consume(LocalTypography) as AppTypography).body
        val linkModifier = modifier.padding(vertical = horizontalPadding)
        impl.startReplaceableGroup(-1572019771)
        // The link handler wraps second in ButtonAction. It is rebuilt only when
        // impl.changed(onLinkClick) returns true.
        val onLinkClick = second as () -> Unit
        val linkChanged = impl.changed(onLinkClick)
        var onClick = impl.rememberedValue()
        if (linkChanged || onClick == Composer.Empty) {
            onClick = ButtonAction(onLinkClick, 5)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        // LinkButton receives the regular body style read from LocalTypography, together with the
        // remembered handler.
        Illustrations.LinkButton(
            linkLabel, linkModifier, bodyStyles.regular as TextStyle, null, null, onClick as () -> Unit, impl, 48, 48
        )
        m0.c_2.r(impl, false, true, false, false)
    }

    /**
     * Case 21, a selectable scene card. When first is an app.feedback.SelectionState, the card is
     * handed to SceneChoiceCard with second and third cast to that package's types, and changedArg
     * is never read. Otherwise first is a SceneListUiState, second a SceneItem and third a
     * SceneListViewModel. The card is selected when selectedId equals the scene id.
     */
    private fun renderCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        if (first is app.feedback.SelectionState) return app.feedback.SceneChoiceCard(first, second as app.feedback.SceneItem, third as app.feedback.ScreenCallbacks, composerArg as Composer)
        receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val scene = second as SceneItem
        // Both slots wrap SceneContent for the same scene, with selectors 0 and 1 and fixed keys.
        // The true argument marks each composableLambda as tracked.
        val slots = CardSlots(
            composableLambda(composer, -1594583284, true, SceneContent(scene, 0)),
            composableLambda(composer, 777513899, true, SceneContent(scene, 1))
        )
        val isSelected = (first as SceneListUiState).selectedId == scene.id
        val impl = composer as Composer
        impl.startReplaceableGroup(1869123784)
        val viewModel = third as SceneListViewModel
        // The handler captures both the view model and the scene, so both are tested. A lazy row
        // that is reused for a different scene gets a new handler instead of clicking the previous
        // one.
        val invalid = impl.changedInstance(viewModel) or impl.changedInstance(scene)
        var onClick = impl.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            onClick = HandlerAction(6, viewModel, scene)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        val selection = CardSelection(onClick as () -> Unit, isSelected)
        // The icon comes from the scene's productId through ProductTypes.of and
        // ProductIcons.iconFor. Unlike the device loop in renderDeviceSelection, no !! is applied
        // here.
        CardRows.CardRow(
            null, slots, ProductIcons.iconFor(ProductTypes.of(scene.productId)), null, selection, null, impl, 0, 41
        )
    }

    /**
     * Case 22. first is the ObmeTixUiState, second is a MutableState whose value must be a
     * Boolean, and third is the ObmeTixActions. It adds medium horizontal and small vertical
     * padding and hands everything to ObmeTixCard, so no handler is remembered here.
     */
    private fun renderObmeTixItem(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val cardModifier = Modifier.padding(horizontal = Spacing.medium).padding(vertical = Spacing.small)
        // The MutableState value is read during composition, so a change to it recomposes this
        // item. A non-Boolean value throws at the cast.
        val isExpanded = (second as MutableState<Any?>).value as Boolean
        val actions = third as ObmeTixActions
        HubSettingsComposables.ObmeTixCard(cardModifier, first as ObmeTixUiState, isExpanded, actions, composer, 0, 0)
    }

    /**
     * Case 23, the hub location card. first is a LocationViewModelUiState, second is the sharing
     * toggle callback and third is the location toggle callback. A rounded column on the secondary
     * surface holds a row with an icon and a switch, the region name, a status text, and a sharing
     * row that appears only while isLocationInHubValid is true.
     */
    private fun renderLocationInfo(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val modifier = Modifier
        val horizontalPadding = Spacing.medium
        val cardModifier = modifier.padding(horizontal = horizontalPadding).fillMaxWidth(1.0f).wrapContentHeight()
        // The corner radius comes from a dimension resource and is converted with .dp. Whatever
        // number RoomHeaders.dimension returns is therefore used as a count of dp.
        val cardShape = RoundedCornerShape(RoomHeaders.dimension(composer, 2131166129).dp)
        // The padding follows the background, so the secondary surface covers the whole card and
        // the content sits Spacing.medium inside it.
        val columnModifier = cardModifier.background(ThemeColors.colors(composer).surfaceSecondary, cardShape).padding(horizontalPadding)
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val content = modifierMaterializerOf(columnModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        val rowModifier = modifier.fillMaxWidth(1.0f)
        // SpaceBetween places the icon at the start and the switch at the end of the full-width
        // row, both vertically centred.
        val spaceBetween = Arrangement.SpaceBetween
        val centerVertically = Alignment.CenterVertically
        impl.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(spaceBetween, centerVertically, impl)
        impl.startReplaceableGroup(-1323940314)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowContent = modifierMaterializerOf(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            z2_2.n(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        z2_2.o(0, rowContent, SkippableUpdater(impl), impl, 2058660585)
        val locationPainter = Painters.painter(impl, 2131232274)
        val tint = ThemeColors.colors(impl).contentPrimary
        // The icon is tinted SrcIn with contentPrimary. The platform filter depends on the SDK
        // level: android.graphics.BlendModeColorFilter on API 29 and above, and
        // PorterDuffColorFilter below that, because the former class first appears in API 29.
        Images.image(
            locationPainter, null, null, null, null, 0.0f,
            BlendModeColorFilter(
                tint, BlendMode.SrcIn,
                if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(tint.toArgb(), BlendMode.SrcIn.toAndroidBlendMode()) else PorterDuffColorFilter(tint.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            ),
            impl, 48, 60
        )
        val state = first as LocationViewModelUiState
        val locationInHubValid = state.isLocationInHubValid
        val switchStyle = SwitchStyle.Subtle
        impl.startReplaceableGroup(-2066544449)
        val onLocationToggle = third as () -> Unit
        val toggleChanged = impl.changed(onLocationToggle)
        var onCheckedChange = impl.rememberedValue()
        val empty = Composer.Empty
        // AdapterAction with selector 12 wraps the location toggle and is cast to a one-argument
        // function for the switch, even though third itself is a no-argument function.
        if (toggleChanged || onCheckedChange == empty) {
            onCheckedChange = AdapterAction(onLocationToggle, 12)
            impl.updateRememberedValue(onCheckedChange)
        }
        impl.r(false)
        Switches.Switch(
            locationInHubValid, null, false, switchStyle, null, onCheckedChange as (Any?) -> Unit, impl, 3072, 22
        )
        m0.c_2.r(impl, false, true, false, false)
        // When the location is valid, a null state.regionName falls back to resource 2132019560.
        // When it is not valid, H4.C_2.i receives that same resource id with the group key
        // -220614150.
        val regionName: String
        if (state.isLocationInHubValid) {
            impl.startReplaceableGroup(-220734554)
            regionName = state.regionName ?: Strings.string(impl, 2132019560)
            impl.r(false)
        } else {
            regionName = H4.C_2.i(impl, -220614150, 2132019560, impl, false)
        }
        val localTypography = LocalTypography
        val headingStyles = (impl.consume(localTypography) as AppTypography).heading
        composeText(
            regionName, modifier.padding(vertical = horizontalPadding), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyles.small as TextStyle, impl, 0, 0, 65532
        )
        // The status text picks its resource from isLocationInHubValid, the same flag that chooses
        // the region name and decides whether the sharing row is shown.
        composeText(
            Strings.string(impl, if (state.isLocationInHubValid) 2132020513 else 2132019559), null, 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(localTypography) as AppTypography).body.regular as TextStyle, impl, 0, 0, 65534
        )
        // Group 1655475932 is opened in both states, and only its content depends on the flag.
        // Toggling validity therefore adds or removes the sharing row inside a group that keeps
        // its place.
        impl.startReplaceableGroup(1655475932)
        if (state.isLocationInHubValid) {
            val sharingLabel = Strings.string(impl, 2132018092)
            val sharingEnabled = state.isSharingEnabled
            val rowStyle = DefaultStyle
            val sharingPadding = modifier.fillMaxWidth(1.0f).padding(top = horizontalPadding)
            val sharingShape = Shapes.large
            // The background follows the top padding, so the sharing row's primary surface begins
            // below the Spacing.medium gap rather than filling it.
            val sharingModifier = sharingPadding.background(ThemeColors.surfaces(impl).surfacePrimary, sharingShape)
            impl.startReplaceableGroup(1655496560)
            val onSharingToggle = second as () -> Unit
            val sharingChanged = impl.changed(onSharingToggle)
            var onSharingClick = impl.rememberedValue()
            if (sharingChanged || onSharingClick == empty) {
                // ButtonAction with selector 24 wraps the sharing callback.
                // renderSensorEventAction uses the same class with selector 5 for its link.
                onSharingClick = ButtonAction(onSharingToggle, 24)
                impl.updateRememberedValue(onSharingClick)
            }
            impl.r(false)
            SettingRows.SettingRow(
                sharingLabel, sharingModifier, sharingEnabled, rowStyle, null, false, null, null, null,
                onSharingClick as () -> Unit, impl, 0, 496
            )
        }
        m0.c_2.r(impl, false, false, true, false)
        impl.r(false)
    }

    /**
     * Case 24, one room block in the power-on settings. The receiver is cast to m0.p_2, first is a
     * RoomWithPowerOnSettingsModel, second is the PowerOnRoomsSettingsFragment that draws the
     * device rows, and third is the callback passed to each row. There is no skip test: changedArg
     * is cast but its value is unused, so the body runs on every call.
     */
    private fun renderPowerOnRooms(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as m0.p_2
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        val cornerRadius = RoomHeaders.dimension(composer, 2131166124)
        val fillModifier = Modifier.wrapContentHeight().fillMaxWidth(1.0f)
        val borderWidth = BorderWidths.thick
        val noRadius = 0f
        // RoundedCornerShape takes its corners in the order top-start, top-end, bottom-end,
        // bottom-start. With 0 for the first two, only the bottom corners are rounded. For
        // example, a dimension of 16 gives square top corners and 16dp bottom corners.
        val shape = RoundedCornerShape(noRadius.dp, noRadius.dp, cornerRadius.dp, cornerRadius.dp)
        val model = first as RoomWithPowerOnSettingsModel
        // The border colour comes from the room's colour resource. Padding follows the border, so
        // the border runs along the outer edge and the rows sit Spacing.medium inside it.
        val columnModifier = BorderModifiers.border(fillModifier, borderWidth, ColorResources.color(composer, model.roomColorRes), shape).padding(horizontal = Spacing.medium)
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val content = modifierMaterializerOf(columnModifier)
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(factory) else impl.useNode()
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        impl.startReplaceableGroup(1012164398)
        // showDivider is false only for the last device. With four devices, indices 0 to 2 get a
        // divider and index 3 does not. An empty device list emits no rows at all.
        model.devices.forEachIndexed { index, device ->
            val showDivider = index != model.devices.size - 1
            (second as PowerOnRoomsSettingsFragment).PowerOnDeviceRow(device, showDivider, third as (Any?) -> Unit, impl, 0)
        }
        m0.c_2.r(impl, false, false, true, false)
        impl.r(false)
    }

    /**
     * Case 25, reached through the secondary constructor. It shows a speaker as a selectable card
     * with one content slot and no second slot. The card is selected when the state's
     * selectedSpeaker equals this speaker under ==, and the click handler is rebuilt when either
     * the view model or the speaker instance changes.
     */
    private fun renderSchedulePreset(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val speaker = second as SpeakerDevice
        // SpeakerContent with selector 22 fills the only slot, and null is passed as the second
        // slot.
        val slots = CardSlots(composableLambda(composer, 1354110896, true, SpeakerContent(speaker, 22)), null)
        val iconRes = ProductIcons.iconFor(speaker.productType)
        val isSelected = (first as SpeakerPickerUiState).selectedSpeaker == speaker
        val impl = composer as Composer
        impl.startReplaceableGroup(726811370)
        val viewModel = third as SpeakerPickerViewModel
        val invalid = impl.changedInstance(viewModel) or impl.changedInstance(speaker)
        var onClick = impl.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            onClick = SpeakerPickAction(viewModel, speaker, 1)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        CardRows.CardRow(null, slots, iconRes, null, CardSelection(onClick as () -> Unit, isSelected), null, impl, 0, 41)
    }

    /**
     * Case 26, a link row. first is a nullable Labels, second is the RegionInventoryDTO and third
     * is the RegionViewModel. The elvis fallback applies when first is null or when its privacy
     * statement label is null.
     */
    private fun renderPrivacyStatement(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val labels = first as Labels?
        val title = labels?.READ_PRIVACY_STATEMENT_TITLE ?: ""
        val impl = composer as Composer
        impl.startReplaceableGroup(1386958983)
        val inventory = second as RegionInventoryDTO
        val inventoryChanged = impl.changedInstance(inventory)
        val viewModel = third as RegionViewModel
        val invalid = inventoryChanged or impl.changedInstance(viewModel)
        var onClick = impl.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            // HandlerAction takes the selector first; here it is 17 with the inventory and the
            // view model. renderCardContent uses 6 and renderCookiePolicy uses 18 with the same
            // class.
            onClick = HandlerAction(17, inventory, viewModel)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        LinkRows.LinkRow(title, onClick as () -> Unit, impl, 0)
    }

    /**
     * Case 27, the same link row built from different inputs. second is the RegionViewModel and
     * third is a RegionInventoryTopicDTO, the reverse of case 26, where the view model comes
     * third. The title is the cookie policy label from first.
     */
    private fun renderCookiePolicy(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val labels = first as Labels?
        val title = labels?.READ_COOKIE_POLICY_TITLE ?: ""
        val impl = composer as Composer
        impl.startReplaceableGroup(1386970083)
        val viewModel = second as RegionViewModel
        val viewModelChanged = impl.changedInstance(viewModel)
        val topic = third as RegionInventoryTopicDTO
        // Both captured values are tested, so a row rebound to another topic or another view model
        // rebuilds its handler.
        val invalid = viewModelChanged or impl.changedInstance(topic)
        var onClick = impl.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            onClick = HandlerAction(18, viewModel, topic)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        LinkRows.LinkRow(title, onClick as () -> Unit, impl, 0)
    }

    /**
     * Case 28, a link row. second is a LanguageViewModel and third is a RegionLanguageDTO. The
     * click handler is a LanguageAction with selector 1 that captures both.
     */
    private fun renderLanguagePolicy(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as LazyItemScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return
        }
        val labels = first as Labels?
        val title = labels?.READ_PRIVACY_STATEMENT_TITLE ?: ""
        val impl = composer as Composer
        impl.startReplaceableGroup(2001005670)
        val viewModel = second as LanguageViewModel
        val viewModelChanged = impl.changedInstance(viewModel)
        val language = third as RegionLanguageDTO
        val invalid = viewModelChanged or impl.changedInstance(language)
        var onClick = impl.rememberedValue()
        if (invalid || onClick == Composer.Empty) {
            onClick = LanguageAction(viewModel, language, 1)
            impl.updateRememberedValue(onClick)
        }
        impl.r(false)
        LinkRows.LinkRow(title, onClick as () -> Unit, impl, 0)
    }

    /**
     * Entry point of the Function3. It reads Modifier and Composer.Empty once for the inline cases
     * and then dispatches on caseId. Cases 0 to 11 and 13 are handled inline, 12 and 14 to 28 call
     * private render methods, and any other value falls through to the banner branch. Every branch
     * receives the three arguments unchanged.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val modifier = Modifier
        val empty = Composer.Empty
        when (caseId) {
            0 -> {
                // Case 0, a speaker checkbox. first holds a state with a speakers list of pairs
                // whose first element is a SpeakerDevice, second is the speaker for this row, and
                // third is the SpeakerSelectionViewModel.
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The same early-return test as in renderDurationSection: bit 0x10 set, bit 0x01
                // clear, and skipping returning true.
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val checkboxStyle = CheckboxStyle.Subtle
                // The selected ids are rebuilt on every pass by mapping each pair to its speaker
                // id. A row is checked when its speaker's id is among them: with speakers A and B
                // in the list, the rows for A and B are checked and a row for C is not.
                val selectedIds = ((first as SpeakerSelectionState).speakers as Iterable<Pair<*, *>>).map {
                    (it.first as SpeakerDevice).id
                }
                val speaker = second as SpeakerDevice
                val isSelected = selectedIds.contains(speaker.id)
                val impl = composer as Composer
                impl.startReplaceableGroup(684848431)
                val viewModel = third as SpeakerSelectionViewModel
                val invalid = impl.changedInstance(viewModel) or impl.changedInstance(speaker)
                var onCheckedChange = impl.rememberedValue()
                if (invalid || onCheckedChange == empty) {
                    // SpeakerCallback captures both the view model and the speaker, which is why
                    // both appear in the test above it.
                    onCheckedChange = SpeakerCallback(viewModel, speaker, 0)
                    impl.updateRememberedValue(onCheckedChange)
                }
                impl.r(false)
                Checkboxes.Checkbox(
                    isSelected, null, false, checkboxStyle, null, onCheckedChange as (Any?) -> Unit, impl, 3072, 22
                )
                return
            }
            // Case 1, the end trigger row. first is an EndTriggerUiState, second is the
            // EndTriggerViewModel and third is a Context used for text. A full-width box on the
            // primary background holds one of four rows, chosen by the trigger: none, time,
            // duration or sun. Each branch remembers onAddEndTrigger in a group with its own key,
            // so a change of branch also creates a new handler.
            1 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = modifier.fillMaxWidth(1.0f).background(ThemeColors.colors(composer).backgroundPrimary, RectangleShape)
                val impl = composer as Composer
                impl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(boxModifier)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setKeyHash)
                }
                z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
                val endTrigger = (first as EndTriggerUiState).endTrigger
                val viewModel = second as EndTriggerViewModel
                // A null trigger shows the add row. A non-null trigger shows an EndTriggerRow, and
                // clicking it also calls onAddEndTrigger.
                if (endTrigger == null) {
                    impl.startReplaceableGroup(1524449212)
                    impl.startReplaceableGroup(1157557024)
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onAddEndTrigger = impl.rememberedValue()
                    if (viewModelChanged || onAddEndTrigger == empty) {
                        onAddEndTrigger = viewModel::onAddEndTrigger
                        impl.updateRememberedValue(onAddEndTrigger)
                    }
                    impl.r(false)
                    EndTriggerRows.AddEndTriggerRow(null, onAddEndTrigger as () -> Unit, impl, 0)
                    impl.r(false)
                } else if (endTrigger is TimeTrigger) {
                    impl.startReplaceableGroup(1524659640)
                    val rowModifier = modifier.padding(horizontal = Spacing.medium)
                    val title = Strings.string(impl, 2132018431)
                    val time = (endTrigger as TimeTrigger).time
                    // The time is formatted with the short localized time style of the default
                    // locale, so the same time can read 7:30 AM in one locale and 07:30 in
                    // another.
                    val formattedTime = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    impl.startReplaceableGroup(1157574848)
                    val viewModelChanged = impl.changedInstance(viewModel)
                    var onAddEndTrigger = impl.rememberedValue()
                    if (viewModelChanged || onAddEndTrigger == empty) {
                        onAddEndTrigger = viewModel::onAddEndTrigger
                        impl.updateRememberedValue(onAddEndTrigger)
                    }
                    impl.r(false)
                    EndTriggerRows.EndTriggerRow(
                        rowModifier, title, formattedTime, 2131231143, onAddEndTrigger as () -> Unit, impl, 0, 0
                    )
                    impl.r(false)
                } else {
                    // third is cast to Context before the duration test, so the duration branch
                    // and the sun branch both use the same value.
                    val isDuration = endTrigger is DurationTrigger
                    val context = third as Context
                    if (isDuration) {
                        impl.startReplaceableGroup(1525220833)
                        val rowModifier = modifier.padding(horizontal = Spacing.medium)
                        val title = Strings.string(impl, 2132018431)
                        val durationTrigger = endTrigger as DurationTrigger
                        // The duration is taken in whole seconds and then split.
                        // TimeUnit.SECONDS.toHours truncates, so 3599 seconds gives 0 hours and
                        // 5400 seconds gives 1. When hours is 0, only the minutes format is used;
                        // otherwise the two-value format gets both hours and minutes.
                        val seconds = durationTrigger.duration.toLong(DurationUnit.SECONDS)
                        val hours = TimeUnit.SECONDS.toHours(seconds)
                        val minutes = DurationParts.minutes(seconds)
                        val description: String = if (hours == 0L) {
                            context.getString(2132018295, minutes.toString())
                        } else {
                            context.getString(2132018296, hours.toString(), minutes.toString())
                        }
                        impl.startReplaceableGroup(1157597632)
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var onAddEndTrigger = impl.rememberedValue()
                        if (viewModelChanged || onAddEndTrigger == empty) {
                            onAddEndTrigger = viewModel::onAddEndTrigger
                            impl.updateRememberedValue(onAddEndTrigger)
                        }
                        impl.r(false)
                        EndTriggerRows.EndTriggerRow(
                            rowModifier, title, description, 2131232284, onAddEndTrigger as () -> Unit, impl, 0, 0
                        )
                        impl.r(false)
                    } else {
                        // A trigger that is not null, not a TimeTrigger, not a DurationTrigger and
                        // not a SunTrigger ends in the exception returned by H4.C_2.e, which is
                        // thrown during composition.
                        if (endTrigger !is SunTrigger) {
                            throw H4.C_2.e(1157554836, impl, false)
                        }
                        impl.startReplaceableGroup(1525950542)
                        val rowModifier = modifier.padding(horizontal = Spacing.medium)
                        val sunTrigger = endTrigger as SunTrigger
                        val typeMapping =
                            EndTriggerWhenMappings.`$SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType`
                        val type = sunTrigger.type
                        // The sun type is looked up by ordinal in a switch table. The table values
                        // 1 and 2 pick two title resources, and any other value throws.
                        val title: String = when (typeMapping[type.ordinal]) {
                            1 -> H4.C_2.i(impl, 1157611963, 2132018828, impl, false)
                            2 -> H4.C_2.i(impl, 1157615770, 2132018836, impl, false)
                            else -> throw H4.C_2.e(1157608608, impl, false)
                        }
                        val offsetMapping =
                            EndTriggerWhenMappings.`$SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseOffset`
                        val offset = sunTrigger.offset
                        // An offset whose table value is 1 gets no offset text. Every other offset
                        // is described by OffsetTexts.describe, using the Context from third.
                        val offsetText: String? = when (offsetMapping[offset.ordinal]) {
                            1 -> null
                            else -> OffsetTexts.describe(context, offset)
                        }
                        // The icon uses the same type table as the title. A type that got past the
                        // title lookup therefore has the value 1 or 2, so the
                        // NoWhenBranchMatchedException branch is never reached.
                        val iconRes: Int = when (typeMapping[type.ordinal]) {
                            1 -> 2131232276
                            2 -> 2131232277
                            else -> throw NoWhenBranchMatchedException()
                        }
                        impl.startReplaceableGroup(1157639616)
                        val viewModelChanged = impl.changedInstance(viewModel)
                        var onAddEndTrigger = impl.rememberedValue()
                        if (viewModelChanged || onAddEndTrigger == empty) {
                            onAddEndTrigger = viewModel::onAddEndTrigger
                            impl.updateRememberedValue(onAddEndTrigger)
                        }
                        impl.r(false)
                        EndTriggerRows.EndTriggerRow(
                            rowModifier, title, offsetText, iconRes, onAddEndTrigger as () -> Unit, impl, 0, 0
                        )
                        impl.r(false)
                    }
                }
                m0.c_2.r(impl, false, true, false, false)
                return
            }
            // Case 2, a footer button. first is the click callback, second is a CoroutineScope and
            // third is the LazyListState. The handler is a TripleAction over all three with
            // selector 0, so all three take part in the test: changed for the callback and the
            // list state, and changedInstance for the scope.
            2 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(-1899607667)
                val onClick = first as () -> Unit
                val clickChanged = impl.changed(onClick)
                val scope = second as CoroutineScope
                val scopeChanged = clickChanged or impl.changedInstance(scope)
                val listState = third as LazyListState
                val invalid = scopeChanged or impl.changed(listState)
                var onFooterClick = impl.rememberedValue()
                if (invalid || onFooterClick == empty) {
                    onFooterClick = TripleAction(onClick, scope, listState, 0)
                    impl.updateRememberedValue(onFooterClick)
                }
                impl.r(false)
                FooterButtons.FooterButton(onFooterClick as () -> Unit, impl, 0)
                return
            }
            // Case 3, one sensor placement choice. first is the PlacementItem, second is the
            // SensorPlacementUiState and third is the SensorPlacementViewModel. The item shows its
            // title and icon, with a check trailing element that is set when selectedPlacement
            // equals this item.
            3 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val item = first as PlacementItem
                val title = Strings.string(composer, item.title)
                val emphasis = ItemEmphasis.Emphasised
                val iconRes = item.iconRes
                val leading = IconLeading(iconRes)
                val size = ItemSize.Small
                val spacing = 0f
                val isSelected = (second as SensorPlacementUiState).selectedPlacement == item
                val trailing = CheckTrailing(isSelected)
                val impl = composer as Composer
                impl.startReplaceableGroup(-2131152592)
                val viewModel = third as SensorPlacementViewModel
                // The item is tested with changed, which compares with equals, while the view
                // model is tested with changedInstance, which compares identity. A new item that
                // equals the previous one keeps the stored handler.
                val invalid = impl.changedInstance(viewModel) or impl.changed(item)
                var onClick = impl.rememberedValue()
                if (invalid || onClick == empty) {
                    // PlacementCallback takes selector 2 first, then the view model and the item.
                    onClick = PlacementCallback(2, viewModel, item)
                    impl.updateRememberedValue(onClick)
                }
                impl.r(false)
                ListItems.ListItem(
                    title, null, null, leading, trailing, null, null, size, spacing, emphasis, false, null,
                    onClick as () -> Unit, impl, 918552576, 0, 3174
                )
                return
            }
            // Case 4, the device-setup suggestions screen. first is the
            // LanroVikTwoSuggestionsFragment, second is its LanroVik2SuggestionsUiState and third
            // is the PagerState. SuggestionsScreen receives the fragment's view lifecycle owner,
            // the state, a three-argument suggestion handler and a one-argument action handler.
            4 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val fragment = first as LanroVikTwoSuggestionsFragment
                // viewLifecycleOwner is read during composition. On a Fragment this getter throws
                // IllegalStateException while the fragment has no view.
                val owner = fragment.viewLifecycleOwner
                val impl = composer as Composer
                impl.startReplaceableGroup(-1870506781)
                // Both handlers capture only the fragment and are rebuilt when it changes. owner
                // is read from fragment.viewLifecycleOwner on every pass.
                val fragmentChanged = impl.changedInstance(fragment)
                var onSuggestionClick = impl.rememberedValue()
                if (fragmentChanged || onSuggestionClick == empty) {
                    onSuggestionClick = SuggestionAction(fragment)
                    impl.updateRememberedValue(onSuggestionClick)
                }
                impl.r(false)
                impl.startReplaceableGroup(-1870481603)
                val fragmentChangedAgain = impl.changedInstance(fragment)
                var onAction = impl.rememberedValue()
                if (fragmentChangedAgain || onAction == empty) {
                    onAction = FragmentAction(fragment, 15)
                    impl.updateRememberedValue(onAction)
                }
                impl.r(false)
                ShortcutSuggestions.SuggestionsScreen(
                    owner, null, second as LanroVik2SuggestionsUiState,
                    onSuggestionClick as (Any?, Any?, Any?) -> Unit, third as PagerState, onAction as (Any?) -> Unit,
                    impl, 0
                )
                return
            }
            // Case 5, a scene option card laid out like renderCardContent. It uses two slots from
            // SceneOptionContent with selectors 0 and 1, selection by id, and a PairAction with
            // selector 16 that captures the view model and the option.
            5 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val option = second as SceneOption
                val titleContent = composableLambda(composer, 1523597641, true, SceneOptionContent(option, 0))
                val subtitleContent = composableLambda(composer, -1390486006, true, SceneOptionContent(option, 1))
                val slots = CardSlots(titleContent, subtitleContent)
                val isSelected = (first as SceneSelectionUiState).selectedId == option.id
                val impl = composer as Composer
                impl.startReplaceableGroup(111467883)
                val viewModel = third as SceneSelectionViewModel
                val invalid = impl.changedInstance(viewModel) or impl.changedInstance(option)
                var onClick = impl.rememberedValue()
                if (invalid || onClick == empty) {
                    onClick = PairAction(16, viewModel, option)
                    impl.updateRememberedValue(onClick)
                }
                impl.r(false)
                val selection = CardSelection(onClick as () -> Unit, isSelected)
                CardRows.CardRow(
                    null, slots, ProductIcons.iconFor(ProductTypes.of(option.productId)), null, selection, null, impl,
                    0, 41
                )
                return
            }
            // Case 6, the click pattern picker. The receiver is cast to m0.p_2, first is the
            // ClickTrigger, second is a map handed to the picker, and third is the
            // ShortcutViewModel. Like renderPowerOnRooms it has no skip test, so the picker is
            // called on every pass.
            6 -> {
                receiver as m0.p_2
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(1953608491)
                val viewModel = third as ShortcutViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var onClickPatternSelected = impl.rememberedValue()
                if (viewModelChanged || onClickPatternSelected == empty) {
                    onClickPatternSelected = viewModel::onClickPatternSelected
                    impl.updateRememberedValue(onClickPatternSelected)
                }
                impl.r(false)
                ClickPatternComposables.ClickPatternPicker(
                    first as ClickTrigger, second as Map<*, *>, onClickPatternSelected as (Any?) -> Unit, impl, 0
                )
                return
            }
            // Case 7, the custom circadian row. first is the CircadianUiState, second is the row's
            // name and third is the CircadianActions, whose updateCircadian is remembered as a
            // two-argument handler.
            7 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // noneSelected is true when no preset has selected set. For an empty preset list,
                // none returns true, so the custom row counts as selected.
                val noneSelected = ((first as CircadianUiState).presets as Iterable<CircadianPreset>).none { it.selected }
                val impl = composer as Composer
                impl.startReplaceableGroup(-1499028513)
                val actions = third as CircadianActions
                val actionsChanged = impl.changedInstance(actions)
                var onUpdate = impl.rememberedValue()
                if (actionsChanged || onUpdate == empty) {
                    onUpdate = actions::updateCircadian
                    impl.updateRememberedValue(onUpdate)
                }
                impl.r(false)
                CircadianRows.CustomRow(noneSelected, second as String, onUpdate as (Any?, Any?) -> Unit, impl, 0)
                return
            }
            // Case 8, one circadian preset row. first is the CircadianPreset, second is its name
            // and third is the CircadianActions. A selected preset gets the selected border colour
            // with the thick width, and any other preset gets the default colour with the thin
            // width.
            8 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val border: Pair<Color, Dp>
                // Each border choice is made inside a group under its own key, so toggling a
                // preset's selection swaps the group rather than reusing it.
                if ((first as CircadianPreset).selected) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1064215647)
                    val color = ThemeColors.colors(impl).borderSelected
                    val width = BorderWidths.thick
                    border = Pair(color, width)
                    impl.r(false)
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(1064221483)
                    val color = ThemeColors.colors(impl).borderDefault
                    val width = BorderWidths.thin
                    border = Pair(color, width)
                    impl.r(false)
                }
                val borderColor = border.first
                val borderWidth = border.second
                val impl = composer as Composer
                impl.startReplaceableGroup(1064230238)
                val actions = third as CircadianActions
                val actionsChanged = impl.changedInstance(actions)
                var onUpdate = impl.rememberedValue()
                if (actionsChanged || onUpdate == empty) {
                    onUpdate = actions::updateCircadian
                    impl.updateRememberedValue(onUpdate)
                }
                impl.r(false)
                val presetName = second as String
                CircadianRows.PresetRow(
                    first as CircadianPreset, presetName, onUpdate as (Any?, Any?) -> Unit, borderColor, borderWidth,
                    impl, 0
                )
                return
            }
            // Case 9, setup code entry. first is a FocusRequester for the field, second is the
            // callback for a finished code, and third is a MutableState holding the code as a
            // String. A full-width column with medium spacing holds a title, a help text and a
            // numeric BasicTextField whose display goes through SetupCodeTransformation.
            9 -> {
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = modifier.fillMaxWidth(1.0f)
                val arrangement = Arrangement.spacedBy(Spacing.medium)
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(columnModifier)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setKeyHash)
                }
                z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
                // The title and help text are literal strings, not resources, so changing them
                // here does not touch any translation.
                invokeComposable(impl) { TextVariant.Title.Text("[Setup Code]") }
                invokeComposable(impl) { TextVariant.Body.Text(
                    "[Enter the code found on the accessory, or instruction]"
                ) }
                val bodyStyles = (impl.consume(LocalTypography) as AppTypography).body
                val textColor = ThemeColors.colors(impl).contentPrimary
                impl.startReplaceableGroup(-48349940)
                // textStyle is built only when the stored value is the Composer.Empty marker. No key is
                // tested, so a style already stored does not pick up later values of bodyStyles,
                // textColor or the font.
                var textStyle = impl.rememberedValue()
                if (textStyle == empty) {
                    val fonts = listOf(Fonts.font(2131296256, null, 0, 14))
                    val fontFamily = FontFamily(fonts)
                    textStyle = TextStyle.a(
                        bodyStyles.large as TextStyle, textColor, 0L, null, fontFamily, null, 0L, null, 0L, null, 3, 0L,
                        null, null, 16744414
                    )
                    impl.updateRememberedValue(textStyle)
                }
                impl.r(false)
                // The field is bound to the FocusRequester from first, so whoever holds that
                // requester can move focus into this field.
                val fieldModifier = modifier.fillMaxWidth(1.0f).focusRequester(first as FocusRequester)
                val codeState = third as MutableState<Any?>
                val code = codeState.value as String
                // imeAction is Done when SetupCodes.isComplete accepts the current code and None
                // otherwise. The keyboard options therefore change as soon as the code crosses
                // between complete and incomplete.
                val imeAction = if (SetupCodes.isComplete(codeState.value as String)) ImeAction.Done else ImeAction.None
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction)
                impl.startReplaceableGroup(-48327664)
                val onCodeEntered = second as (Any?) -> Unit
                // TextAction captures both codeState and onCodeEntered, so both are tested. The
                // code is not in the test: the handler keeps the state object rather than a copy
                // of its current text.
                val actionsChanged = impl.changed(onCodeEntered) or impl.changed(codeState)
                var onDone = impl.rememberedValue()
                if (actionsChanged || onDone == empty) {
                    onDone = TextAction(1, codeState, onCodeEntered)
                    impl.updateRememberedValue(onDone)
                }
                impl.r(false)
                val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
                val transformation = SetupCodeTransformation()
                val cursorColor = ThemeColors.colors(impl).contentPrimary
                val cursorBrush = S_2(cursorColor)
                impl.startReplaceableGroup(-48325912)
                val stateChanged = impl.changed(codeState)
                var onValueChange = impl.rememberedValue()
                if (stateChanged || onValueChange == empty) {
                    // StateAction with selector 1 captures only codeState and is cast to (String)
                    // -> Unit. Each new text from the field therefore goes to StateAction together
                    // with that state.
                    onValueChange = StateAction(codeState, 1)
                    impl.updateRememberedValue(onValueChange)
                }
                impl.r(false)
                // The field displays code, which is read from the state. BasicTextField shows only
                // the value it is given, so a keystroke appears only after onValueChange has
                // written the state and the body runs again.
                invokeComposable(impl) { BasicTextField(
                    code, onValueChange as (String) -> Unit, fieldModifier, textStyle = textStyle as TextStyle,
                    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, visualTransformation = transformation,
                    cursorBrush = cursorBrush, decorationBox = SetupCodeSingletons.decorationBox
                ) }
                m0.c_2.r(impl, false, true, false, false)
                return
            }
            // Case 10, a row of product chips. first is the list of ProductType values, second is
            // the selected type (which may be null), and third is the selection callback. Each
            // product becomes a clipped 60dp box with its tinted icon: the primary background when
            // it equals second, and the secondary background otherwise.
            10 -> {
                val overlayScope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same bit filling as renderSensorEventAction, driven by impl.changed(overlayScope).
                val checkedChanged = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(overlayScope)) 4 else 2)
                } else {
                    changed
                }
                // Same 0x13 test as renderSensorEventAction. It reaches skipping only when bit 0x2 was
                // set, either by the caller or by impl.changed(overlayScope) returning false.
                if ((0x13 and checkedChanged) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = overlayScope.a(modifier, Alignment.Start).padding(Spacing.medium)
                val impl = composer as Composer
                impl.startReplaceableGroup(1098475987)
                val flowPolicy = s0.G_2.c(Arrangement.Start, Arrangement.Top, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val content = modifierMaterializerOf(rowModifier)
                impl.startReusableNode()
                if (impl.inserting) impl.createNode(factory) else impl.useNode()
                Updater<ComposeUiNode>(impl).set(flowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setKeyHash)
                }
                z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
                impl.startReplaceableGroup(359415879)
                // The loop emits one set of groups and one box per product, in list order. An
                // empty list gives an empty row.
                for (product in first as List<ProductType>) {
                    val sizeModifier = modifier.size(60.dp)
                    val chipShape = Shapes.small
                    val clippedModifier = ClipModifiers.clip(sizeModifier, chipShape)
                    // The colour choice opens a group with one of two keys before reading the
                    // colour, and impl.r(false) follows once either branch has run. A change of
                    // selection swaps the key used for that chip.
                    val chipColor = if (product == second as ProductType?) {
                        impl.startReplaceableGroup(1302948929)
                        ThemeColors.colors(impl).backgroundPrimary
                    } else {
                        impl.startReplaceableGroup(1302949796)
                        ThemeColors.colors(impl).backgroundSecondary
                    }
                    impl.r(false)
                    val chipModifier = clippedModifier.background(chipColor, chipShape)
                    impl.startReplaceableGroup(1302952433)
                    val onSelect = third as (Any?) -> Unit
                    // The chip handler captures both the callback and the product, so both are
                    // tested. changedInstance compares products by identity.
                    val invalid = impl.changed(onSelect) or impl.changedInstance(product)
                    var onClick = impl.rememberedValue()
                    if (invalid || onClick == empty) {
                        onClick = ColorAction(onSelect, product, 1)
                        impl.updateRememberedValue(onClick)
                    }
                    impl.r(false)
                    val clickableModifier = ComposeExtras.clickableNoRipple(chipModifier, onClick as () -> Unit)
                    val center = Alignment.Center
                    impl.startReplaceableGroup(733328855)
                    val chipPolicy = rememberBoxMeasurePolicy(center, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val chipKeyHash = impl.compoundKeyHash
                    val chipLocalMap = impl.currentCompositionLocalMap
                    val chipFactory = ComposeUiNode.Constructor
                    val chipContent = modifierMaterializerOf(clickableModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(chipFactory) else impl.useNode()
                    Updater<ComposeUiNode>(impl).set(chipPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(chipLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setChipKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != chipKeyHash) {
                        z2_2.n(chipKeyHash, impl, chipKeyHash, setChipKeyHash)
                    }
                    z2_2.o(0, chipContent, SkippableUpdater(impl), impl, 2058660585)
                    // iconFor must return an icon for every product in first. A null result throws
                    // at the !!.
                    val productPainter = Painters.painter(impl, ProductIcons.iconFor(product)!!)
                    val tint = ThemeColors.colors(impl).contentPrimary
                    // The platform filter follows the same split as in renderLocationInfo:
                    // BlendModeColorFilter on API 29 and above, and PorterDuffColorFilter below
                    // that.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        android.graphics.BlendModeColorFilter(tint.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                    } else {
                        val argb = tint.toArgb()
                        val mode = BlendMode.SrcIn.toPorterDuffMode()
                        PorterDuffColorFilter(argb, mode)
                    }
                    Images.image(productPainter, null, null, null, null, 0.0f, BlendModeColorFilter(tint, BlendMode.SrcIn, filter), impl, 48, 60)
                    m0.c_2.r(impl, false, true, false, false)
                }
                m0.c_2.r(impl, false, false, true, false)
                impl.r(false)
                return
            }
            // Case 11, the offset card. first is the OffsetViewModel, second is a Context and
            // third is the OffsetUiState. A click calls the remembered showOffsetPicker reference.
            // The content is a tracked composableLambda over ContentAction with selector 19, the
            // Context and the state.
            11 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(-227424443)
                val viewModel = first as OffsetViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var onShowOffsetPicker = impl.rememberedValue()
                if (viewModelChanged || onShowOffsetPicker == empty) {
                    onShowOffsetPicker = viewModel::showOffsetPicker
                    impl.updateRememberedValue(onShowOffsetPicker)
                }
                impl.r(false)
                val onClick = onShowOffsetPicker as () -> Unit
                val context = second as Context
                val uiState = third as OffsetUiState
                Cards.ClickableCard(
                    null, onClick, null, 0L, 0.0f, composableLambda(impl, -273449245, true, ContentAction(19, context, uiState)),
                    impl, 196608, 29
                )
                return
            }
            // Case 12 is handled by renderDurationSection. It is the only case below 14 that calls
            // a private method instead of running inline.
            12 -> renderDurationSection(receiver, composerArg, changedArg)
            // Case 13, the sensor mode section. first is the SensorSettingsUiState, second is the
            // SensorSettingsViewModel (read three times under different names, always the same
            // object) and third is a Context. Four handlers are remembered in separate groups:
            // mode click, mode edit, info and help.
            13 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val uiState = first as SensorSettingsUiState
                val mode = uiState.mode
                val impl = composer as Composer
                impl.startReplaceableGroup(-393908095)
                val viewModel = second as SensorSettingsViewModel
                val modeChanged = impl.changedInstance(viewModel)
                var onSensorModeClicked = impl.rememberedValue()
                if (modeChanged || onSensorModeClicked == empty) {
                    onSensorModeClicked = viewModel::onSensorModeClicked
                    impl.updateRememberedValue(onSensorModeClicked)
                }
                impl.r(false)
                impl.startReplaceableGroup(-393905787)
                val editViewModel = second as SensorSettingsViewModel
                val editChanged = impl.changedInstance(editViewModel)
                var onSensorModeEditClicked = impl.rememberedValue()
                if (editChanged || onSensorModeEditClicked == empty) {
                    onSensorModeEditClicked = editViewModel::onSensorModeEditClicked
                    impl.updateRememberedValue(onSensorModeEditClicked)
                }
                impl.r(false)
                val onModeClick = onSensorModeClicked as (Any?) -> Unit
                val onModeEdit = onSensorModeEditClicked as (Any?) -> Unit
                impl.startReplaceableGroup(-393903500)
                val infoViewModel = second as SensorSettingsViewModel
                val infoChanged = impl.changedInstance(infoViewModel)
                val context = third as Context
                // The info handler also captures the Context, so a new Context instance rebuilds
                // it even when the view model is unchanged.
                val invalid = infoChanged or impl.changedInstance(context)
                var onInfoClick = impl.rememberedValue()
                if (invalid || onInfoClick == empty) {
                    onInfoClick = PairAction(23, infoViewModel, context)
                    impl.updateRememberedValue(onInfoClick)
                }
                impl.r(false)
                impl.startReplaceableGroup(-393900723)
                val helpChanged = impl.changedInstance(infoViewModel)
                var onHelpClick = impl.rememberedValue()
                if (helpChanged || onHelpClick == empty) {
                    onHelpClick = SensorSettingsAction(infoViewModel, 1)
                    impl.updateRememberedValue(onHelpClick)
                }
                impl.r(false)
                val description = uiState.modeDescription
                val isOnline = uiState.isOnline
                SensorSettingsComposables.SensorModeSection(
                    mode, uiState.modeOptions, uiState.modeEnabled, description, isOnline, onModeClick, onModeEdit,
                    onInfoClick as () -> Unit, onHelpClick as () -> Unit, impl, 0
                )
                return
            }
            // Cases 14 to 28 pass the three arguments unchanged to a private method of this class.
            // Each method performs its own casts, and all of them except renderPowerOnRooms run
            // their own skip test.
            14 -> renderDurationOption(receiver, composerArg, changedArg)
            15 -> renderStudioScreenContent(receiver, composerArg, changedArg)
            16 -> renderDeviceSelection(receiver, composerArg, changedArg)
            17 -> renderScheduleItem(receiver, composerArg, changedArg)
            18 -> renderColorEditor(receiver, composerArg, changedArg)
            19 -> renderLearnMoreSection(receiver, composerArg, changedArg)
            20 -> renderSensorEventAction(receiver, composerArg, changedArg)
            21 -> renderCardContent(receiver, composerArg, changedArg)
            22 -> renderObmeTixItem(receiver, composerArg, changedArg)
            23 -> renderLocationInfo(receiver, composerArg, changedArg)
            24 -> renderPowerOnRooms(receiver, composerArg, changedArg)
            25 -> renderSchedulePreset(receiver, composerArg, changedArg)
            26 -> renderPrivacyStatement(receiver, composerArg, changedArg)
            27 -> renderCookiePolicy(receiver, composerArg, changedArg)
            28 -> renderLanguagePolicy(receiver, composerArg, changedArg)
            else -> {
                // Any caseId outside 0 to 28 reaches this branch. A wrong id therefore does not
                // fail at the dispatch; it fails or renders here, with first cast to
                // BoxWithConstraintsScope.
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Banner's first value is constraints.maxWidth.value minus the dimension read from
                // RoomHeaders. For example, a maxWidth of 360 and a dimension of 24 gives 336. Nothing
                // here keeps the result from going below zero when the dimension is the larger
                // one. second and third must both be non-null Strings.
                val constraints = first as BoxWithConstraintsScope
                Illustrations.Banner(
                    constraints.maxWidth.value - RoomHeaders.dimension(composer, 2131165292), constraints.maxHeight.value, second as String,
                    third as String, composer, 0
                )
                return
            }
        }
    }
}

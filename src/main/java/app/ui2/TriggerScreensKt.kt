/*
 * Builds several trigger and scene screens as composables: a clickable power-on setting row, a
 * sunset or sunrise trigger screen with save and delete buttons, an add-scene menu and an offset
 * picker dialog. Two plain helpers map a power-on setting to a label string resource and add an
 * item to a list. Each composable follows the same steps. It opens a restart group, records
 * per-parameter change bits, and skips the body when nothing changed. Otherwise it remembers its
 * callbacks keyed on those bits and emits child content. It ends by storing a restart block built
 * from its arguments.
 */
@file:JvmName("TriggerScreensKt")

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.invokeComposableForResult
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.platform.LocalContext
import app.dashboard.DelegatingAction
import app.dashboard2.AddSceneMenuRestart
import app.dashboard2.HomeActionsContent
import app.dashboard2.PowerOnLabelStyle
import app.dashboard2.PowerOnSettingRowRestart
import app.dialogs.OffsetListContent
import app.icons.IconCategory
import app.dashboard2.ComposeItemLambda
import app.items.UnsupportedItem
import app.qrscan.ScanScreenFunctionAdapter
import app.reflect.ReflectedFunction
import app.restart.ComposableRestart
import app.scenes.trigger.SunsetOffsetPickerRestart
import app.scenes.trigger.SunsetSunriseListener
import app.scenes.trigger.SunsetTriggerContent
import app.scenes.trigger.SunsetTriggerState
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.compose3.ScreenLambda
import app.ui.compose5.IconComposable
import app.ui.lambdas2.ComposeVariants
import app.util.arrays.IllegalStateError
import app.ui.components.SemanticsLambda
import app.wrappers.WrappedItem
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_core.model.PowerOnSetting
import compose2.PanelButton
import graphics.BlendModeColorFilter
import graphics.BlendModeColorFilterHelper
import graphics.ColorConversions
import helpers.ComposeGroups
import app.ui.compose5.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import layout.RowMeasurePolicies
import app.ui.compose5.modifierMaterializerOf
import runtime.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as EmptyModifier
import ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

/**
 * Emits a full-width row at least 88 dp tall that calls listener when clicked. The row holds the
 * icon and label on the left and a trailing icon on the right. Both icons lose their tint filter
 * when disabled is true.
 */
fun PowerOnSettingRow(iconRes: Int, labelRes: Int, changed: Int, composer: Composer?, listener: (() -> Unit)?, disabled: Boolean) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1262116075)
    // Bit flags recording which arguments changed since the last composition.
    var dirty: Int
    // Slots: disabled uses bits 0x6, iconRes 0x30, labelRes 0x180 and listener 0xc00. The lowest
    // bit of a slot means unchanged and the next bit means changed.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(disabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(labelRes)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(listener)) 2048 else 1024)
    }
    // 0x492 is 2 + 16 + 128 + 1024, so the body is skipped only when all four slots read unchanged
    // and the composer allows skipping.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val centerVertically = Alignment.CenterVertically
        val spaceBetween = Arrangement.SpaceBetween
        val emptyModifier = EmptyModifier
        val rowModifier = emptyModifier.fillMaxWidth(1.0f).defaultMinSize(minHeight = 88.dp)
        composerImpl.startReplaceableGroup(-1527266455)
        // The listener slot equals 2048 only when the listener changed; only then, or on first
        // composition, is the click wrapper rebuilt.
        val listenerChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
        var onClick = composerImpl.rememberedValue()
        if (listenerChanged != 0 || onClick === Composer.Empty) {
            onClick = DelegatingAction(listener, 9)
            composerImpl.updateRememberedValue(onClick)
        }
        val clickAction = onClick as () -> Unit
        composerImpl.end(false)
        // Clickability is applied after the size constraints, so the whole 88 dp row is the touch
        // target.
        val clickableModifier = ClickableModifiers.clickable(rowModifier, false, clickAction, 7)
        composerImpl.startReplaceableGroup(693286680)
        val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val nodeConstructor = ComposeUiNode.Constructor
        val rowMaterializer = modifierMaterializerOf(clickableModifier)
        // A fresh layout node is created while inserting; on recomposition the existing node is
        // reused. Its measure policy and composition locals are then set.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written only when the node is new or the stored hash differs,
        // which avoids redundant writes.
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            z2_2.n(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        z2_2.o(0, rowMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceableGroup(693286680)
        // The inner row packs icon and label at the start, while the outer SpaceBetween row pushes
        // the trailing icon to the far end.
        val innerPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val innerKeyHash = composerImpl.compoundKeyHash
        val innerLocals = composerImpl.currentCompositionLocalMap
        val innerMaterializer = modifierMaterializerOf(emptyModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            z2_2.n(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        z2_2.o(0, innerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceableGroup(-427616982)
        val filterHelper = BlendModeColorFilterHelper
        val iconFilter: BlendModeColorFilter?
        if (!disabled) {
            val tint = AppTheme.colors(composerImpl).iconTint
            iconFilter = BlendModeColorFilter(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) filterHelper.create(tint, 5) else PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5)))
        } else {
            iconFilter = null
        }
        composerImpl.end(false)
        // A null iconFilter leaves the icon untinted, so a disabled row shows the drawable's own
        // colours.
        IconComposable.Icon(invokeComposableForResult(composerImpl) { painterResource(iconRes) }, null, null, null, null, 0.0f, iconFilter, composerImpl, 48, 60)
        val textVariants = ComposeVariants
        val labelModifier = emptyModifier.padding(horizontal = Dimens.textHorizontalPadding)
        // The label text is resolved from the current Context, and its style depends on disabled.
        textVariants.Text(composerImpl.consume(LocalContext).getString(labelRes), labelModifier, null, PowerOnLabelStyle(disabled, 0), null, composerImpl, 0, 20)
        // Closes the groups and node of the inner row; the trailing icon below belongs to the
        // outer row.
        ComposeGroups.endGroups(composerImpl, false, true, false, false)
        composerImpl.startReplaceableGroup(647011051)
        val chevronFilter: BlendModeColorFilter?
        if (!disabled) {
            val tint = AppTheme.colors(composerImpl).iconTint
            chevronFilter = BlendModeColorFilter(tint, 5,
                    if (Build.VERSION.SDK_INT >= 29) filterHelper.create(tint, 5) else PorterDuffColorFilter(ColorConversions.toArgb(tint), ColorConversions.toPorterDuffMode(5)))
        } else {
            chevronFilter = null
        }
        composerImpl.end(false)
        val iconCategory = IconCategory.Accessibility
        // The trailing icon uses a fixed drawable resource and is tinted under the same disabled
        // rule as the leading icon.
        IconComposable.Icon(invokeComposableForResult(composerImpl) { painterResource(2131231626) }, null, null, null, null, 0.0f, chevronFilter, composerImpl, 48, 60)
        ComposeGroups.endGroups(composerImpl, false, true, false, false)
    }
    // Re-invokes this function when the scope is recomposed.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block replays the call with the original changed mask.
        scope.block = PowerOnSettingRowRestart(disabled, iconRes, labelRes, listener, changed)
    }
}

/**
 * Lays out the sunset or sunrise trigger screen. Its top bar content comes from
 * SunsetTriggerContent, and a save button is always present. A delete button is added only when
 * state.editing is true. The save and delete callbacks are references to the listener's
 * saveTrigger and deleteTrigger.
 */
fun TriggerActionButtons(state: SunsetTriggerState, listener: SunsetSunriseListener?, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(285492113)
    val stateDirty: Int
    if ((changed and 6) == 0) {
        stateDirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        stateDirty = changed
    }
    // With bit 0x40 clear, the listener is compared by changed; with it set, it is compared by
    // changedInstance. The result goes into slot 0x30.
    val dirty = if ((changed and 0x30) == 0) stateDirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(listener) else composerImpl.changedInstance(listener)) 32 else 16) else stateDirty
    // Skips only when both slots read unchanged (2 + 16 = 18).
    if ((dirty and 0x13) == 18 && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        val context = composerImpl.consume(LocalContext) as Context
        val topBarLayout = TopBarLayout
        // The content lambda is remembered under a fixed key, so the top bar keeps one lambda
        // instance across recompositions.
        val content = ComposableLambdas.rememberComposableLambda(composerImpl, 1738901368, SunsetTriggerContent(state, listener, 0))
        val topBar = TopBar(content, 3)
        val contentPadding = PaddingValues(horizontal = Dimens.screenHorizontalPadding)
        val isEditMode = state.editing
        // The button title switches between two string resources depending on whether an existing
        // trigger is being edited.
        val title = composerImpl.consume(LocalContext).getString(if (isEditMode) 2132018949 else 2132019050)
        composerImpl.startReplaceableGroup(-1861322685)
        val listenerDirty = dirty and 0x70
        val always = true
        // The save reference is rebuilt when the listener slot reads changed, or when bit 0x40 is
        // set and the instance differs. Otherwise the remembered reference is reused.
        val saveChanged = if (listenerDirty != 32 && ((dirty and 0x40) == 0 || !composerImpl.changedInstance(listener))) 0 else 1
        var saveAction = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (saveChanged != 0 || saveAction === empty) {
            val reference = ScanScreenFunctionAdapter(0, listener, SunsetSunriseListener::class.java, "saveTrigger", "saveTrigger()V", 0, 8)
            composerImpl.updateRememberedValue(reference)
            saveAction = reference
        }
        val saveFunction = saveAction as ReflectedFunction
        composerImpl.end(false)
        val onSave = saveFunction as () -> Unit
        val isSaveEnabled = state.triggerValid
        // Save is enabled only while state.triggerValid is true.
        val cachedSaveButton = PanelButton(title, null, isSaveEnabled, false, null, null, null, onSave, 122)
        // This group wraps the optional branch, so the remembered delete action occupies a slot
        // only in edit mode. The slot layout stays consistent whether or not the branch runs.
        composerImpl.startReplaceableGroup(-1861319878)
        val cachedDeleteButton: PanelButton?
        if (isEditMode) {
            val deleteLabel = composerImpl.consume(LocalContext).getString(2132020211)
            composerImpl.startReplaceableGroup(-1861313691)
            val deleteChanged = if (listenerDirty != 32 && ((dirty and 0x40) == 0 || !composerImpl.changedInstance(listener))) 0 else 1
            var deleteAction = composerImpl.rememberedValue()
            if (deleteChanged != 0 || deleteAction === empty) {
                val reference = ScanScreenFunctionAdapter(0, listener, SunsetSunriseListener::class.java, "deleteTrigger", "deleteTrigger()V", 0, 9)
                composerImpl.updateRememberedValue(reference)
                deleteAction = reference
            }
            val deleteFunction = deleteAction as ReflectedFunction
            composerImpl.end(false)
            val onDelete = deleteFunction as () -> Unit
            // Delete is always enabled once shown.
            cachedDeleteButton = PanelButton(deleteLabel, null, true, false, null, null, null, onDelete, 122)
        } else {
            cachedDeleteButton = null
        }
        composerImpl.end(false)
        val buttons = Buttons(cachedSaveButton, false, false, cachedDeleteButton, 6)
        composerImpl.startReplaceableGroup(-1861305318)
        // The event handler is rebuilt if the state, listener or context instance changes.
        val eventChanged = composerImpl.changedInstance(state) or (if (listenerDirty != 32 && ((dirty and 0x40) == 0 || !composerImpl.changedInstance(listener))) false else always) or composerImpl.changedInstance(context)
        var onEvent = composerImpl.rememberedValue()
        if (eventChanged || onEvent === empty) {
            onEvent = ScreenLambda(state, listener, context, 19)
            composerImpl.updateRememberedValue(onEvent)
        }
        val eventHandler = onEvent as Function1<*, *>
        composerImpl.end(false)
        // The screen gets horizontal padding from Dimens.screenHorizontalPadding and the
        // remembered event handler.
        topBarLayout.Screen(null, topBar, buttons, null, null, false, null, null, contentPadding, 0L, null, null, eventHandler, composerImpl, 0, 0, 3833)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block replays the call with the original changed mask.
        scope.block = ComposableRestart(state, listener, changed, 24)
    }
}

/**
 * Wraps HomeActionsContent in AppTheme.Theme, forwarding title, mode, the optional navigation
 * click and three item callbacks. Bit 4 of defaults marks onNavigationClick as omitted.
 */
fun AddSceneMenu(mode: Boolean, title: String?, onNavigationClick: (() -> Unit)?, onDevicesClick: () -> Unit, onRoomClick: () -> Unit, onRoutineClick: () -> Unit, onMatterClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1216996400)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(mode)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
    }
    val navigationDefault = defaults and 4
    var navigationClick: (() -> Unit)?
    if (navigationDefault != 0) {
        // An omitted navigation click is marked static, so it never triggers recomposition.
        dirty = dirty or 0x180
        navigationClick = onNavigationClick
    } else if ((changed and 0x180) == 0) {
        navigationClick = onNavigationClick
        dirty = dirty or (if (composerImpl.changedInstance(onNavigationClick)) 256 else 128)
    } else {
        navigationClick = onNavigationClick
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDevicesClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onRoomClick)) 16384 else 8192)
    }
    // onRoutineClick occupies slot 0x30000, so its changed bit is 131072 and its unchanged bit is
    // 65536.
    val finalDirty = if ((0x30000 and changed) == 0) dirty or (if (composerImpl.changedInstance(onRoutineClick)) 131072 else 65536) else dirty
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536: every tracked slot reads unchanged.
    if ((finalDirty and 0x12493) == 74898 && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (navigationDefault != 0) {
            // An omitted navigation click becomes null before it reaches HomeActionsContent.
            navigationClick = null
        }
        AppTheme.Theme(false, ComposableLambdas.rememberComposableLambda(composerImpl, -1774018839, HomeActionsContent(title, mode, navigationClick, onDevicesClick, onRoomClick, onRoutineClick)), composerImpl, 48, 1)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block gets the resolved navigation click together with the original masks.
        scope.block = AddSceneMenuRestart(mode, title, navigationClick, onDevicesClick, onRoomClick, onRoutineClick, onMatterClick, changed, defaults)
    }
}

/**
 * Shows a dialog listing offsets with the current one marked. It reports a pick through
 * onOffsetSelected and a dismissal through onDismissed.
 */
fun SunsetOffsetPicker(modifier: Modifier?, offsets: List<SunsetSunriseOffset>, offset: SunsetSunriseOffset?, onOffsetSelected: (SunsetSunriseOffset) -> Unit, onDismissed: () -> Unit, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-666436753)
    // The modifier slot is forced to static (6), so the modifier argument is never compared.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(offsets)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(offset)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onOffsetSelected)) 2048 else 1024)
    }
    val finalDirty = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(onDismissed)) 16384 else 8192) else dirty
    // 9362 is 2 + 16 + 128 + 1024 + 8192, covering all five slots as unchanged.
    val currentModifier: Modifier?
    if ((finalDirty and 0x2493) == 9362 && composerImpl.skipping()) {
        composerImpl.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val emptyModifier = EmptyModifier
        val context = composerImpl.consume(LocalContext) as Context
        // Slot i sits at bits 3i+1. Shifting left by 3 moves onDismissed from slot 4 (0x6000) to
        // the Dialog's slot 5 (0x30000), keeping its change state. 0x180000 marks slot 6, the
        // content lambda, as static.
        DialogComposables.Dialog(false, null, null, null, 0L, onDismissed,
                ComposableLambdas.rememberComposableLambda(composerImpl, -2072283825, OffsetListContent(emptyModifier, offsets, onOffsetSelected, offset, context, 4)), composerImpl,
                ((finalDirty shl 3) and 0x70000) or 0x180000, 31)
        // The restart block receives the empty modifier here, or the original argument when the
        // body was skipped.
        currentModifier = emptyModifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SunsetOffsetPickerRestart(currentModifier, offsets, offset, onOffsetSelected, onDismissed, changed, 0)
    }
}

/**
 * Returns a label string resource for each of the five PowerOnSetting values; any other value
 * throws IllegalStateError.
 */
fun getPowerOnLabelRes(setting: PowerOnSetting): Int {
    val labelRes: Int
    when (setting) {
        PowerOnSetting.RESTORE -> labelRes = 2132019895
        PowerOnSetting.ALWAYS_ON -> labelRes = 2132019876
        PowerOnSetting.MIXED -> labelRes = 2132019891
        PowerOnSetting.TOGGLE -> labelRes = 2132019901
        PowerOnSetting.CUSTOM -> labelRes = 2132019878
        else -> throw IllegalStateError(0)
    }
    return labelRes
}

fun collectItem(composeItemLambda: ComposeItemLambda?, arrayList: ArrayList<Any?>) {
    // UnsupportedItem is rejected with a NullPointerException before anything is added.
    if (composeItemLambda is UnsupportedItem) {
        throw NullPointerException()
    }
    // A WrappedItem adds its inner item rather than itself.
    if (composeItemLambda is WrappedItem) {
        arrayList.add(composeItemLambda.item)
    } else {
        // Any other value, including null, is added wrapped in a SemanticsLambda.
        arrayList.add(SemanticsLambda(composeItemLambda))
    }
}

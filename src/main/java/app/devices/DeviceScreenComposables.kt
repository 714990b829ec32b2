/*
 * Computes side-sheet geometry for a sheet anchored to either edge, and provides Compose functions
 * for the device screen: a device icon box, a clickable device tile built on it, a lazy list of
 * favourites and a location picker scaffold. The geometry members read the wrapped
 * SideSheetBehavior on every access and switch on mode, so one instance answers for whichever edge
 * it was built with. Each composable follows the same runtime protocol: it opens a restart group,
 * folds per-parameter change bits into the incoming mask and skips when nothing changed. Otherwise
 * it emits its nodes, then closes the group and registers a restart block built from its original
 * arguments. The tile calls the icon box directly, and remembered lambdas are rebuilt only when
 * their inputs change or their slot is empty. The suppression lets the file use members that
 * normal Kotlin visibility rules would reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices

import com.google.android.gms.internal.measurement.z2_2
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.modifierMaterializerOf
import app.ui.compose5.columnMeasurePolicy
import android.view.View
import android.view.ViewGroup
import app.rooms.ui.ActionHandler
import app.ui.ContentLambda
import app.dashboard.ui.ComposeContentLambda
import app.devices.actions.DeviceActionInvoker
import app.devices.actions.ToggleAction
import app.graphics.ColorUtils
import app.graphics.ColorValue
import app.home2.SceneActionHandler
import app.navigation.args.DeviceIconMapper
import app.ui.compose5.CardContainer
import app.ui.compose5.LocationAccuracyMasks
import app.ui2.AppTheme
import app.ui2.DialogComposables2
import app.ui2.EmojiComposables
import app.ui2.ScreenComposables3
import com.google.android.material.sidesheet.SideSheetBehavior
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState
import com.selravik.system2.legacy_core.model.Device
import app.tokens.DarkSkapaColors
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.tokens.SkapaTypesets
import app.tokens.SpacingTokens
import deviceicon.DeviceIconUiState
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.SideEffectInstanceOfRule
import layout.AlignmentHelper
import androidx.compose.foundation.layout.PaddingValues
import lazylist.LazyLists
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ScopeUpdateScope
import scene.trigger.ui.RecomposeBlock
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import ui.Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import app.ui2.end
import app.ui2.block

/**
 * Offsets and margins for a side sheet attached to the left edge (mode 0) or the right edge
 * (any other mode); the companion holds the device list composables.
 */
class DeviceScreenComposables(val behavior: SideSheetBehavior<*>, val mode: Int)  {

    /**
     * The result is clamped at zero, so callers never see a negative size. For mode 0 it is the
     * parent's inner edge plus the inner margin. Otherwise, for example, parent width 1080, child
     * width 800 and margin 16 give 1080 - 800 - 16 = 264.
     */
    val sheetSize: Int
        get() = when (mode) {
            0 -> { val b = behavior; maxOf(0, b.parentInnerEdge + b.innerMargin) }
            else -> { val b = behavior; maxOf(0, b.parentWidth - b.childWidth - b.innerMargin) }
        }

    /**
     * This offset places the sheet entirely off screen. For mode 0 the child width plus the margin
     * lies left of zero, so 800 and 16 give -816; otherwise it is the parent width, just past the
     * right edge.
     */
    val hiddenOffset: Int
        get() = when (mode) {
            0 -> { val b = behavior; -b.childWidth - b.innerMargin }
            else -> behavior.parentWidth
        }

    /**
     * Converts a view's edge into a sheet offset. For mode 0 the right edge is pushed out by the
     * margin; otherwise the left edge is pulled in by it, so left 300 with margin 16 gives 284.
     */
    fun getViewEdgeOffset(view: View): Int = when (mode) {
        0 -> view.right + behavior.innerMargin
        else -> view.left - behavior.innerMargin
    }

    val slideDirection: Int
        get() = when (mode) { 0 -> 1; else -> 0 }

    /**
     * Only the margin on the anchored side is written, left for mode 0 and right otherwise; the
     * opposite margin keeps whatever value it had.
     */
    fun setSheetMargin(params: ViewGroup.MarginLayoutParams, value: Int) {
        when (mode) { 0 -> params.leftMargin = value; else -> params.rightMargin = value }
    }

    companion object {

        /**
         * Draws a device icon inside a square box. The box background is the theme colour,
         * faded to 20% alpha unless [hasStatusAlert] is set; the icon is disabled when the
         * device is not reachable.
         */
        @JvmStatic
        fun renderSheetContent(
            isReachable: Boolean,
            iconResId: Int,
            hasStatusAlert: Boolean,
            composer: Composer?,
            changed: Int,
        ) {
            // The cast has no null check, so a null composer throws here before any group is
            // opened; callers must pass a live composer.
            val composerImpl: Composer = composer as Composer
            // The restart group lets the runtime re-enter this function on its own. It is closed
            // by endRestartGroup on both the render and the skip path.
            composerImpl.startRestartGroup(32987963)
            // Each parameter owns three bits of the change mask. When the caller reported nothing
            // for a slot (its bits are zero), the composer is asked and 4 (changed) or 2 (same) is
            // stored. isReachable uses the first slot, mask 6.
            val updated: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(isReachable)) 4 else 2) or changed
            } else {
                changed
            }
            // iconResId uses the second slot, where changed is 32 and same is 16.
            val updated2: Int = if ((changed and 0x30) == 0) {
                updated or (if (composerImpl.changed(iconResId)) 32 else 16)
            } else {
                updated
            }
            // hasStatusAlert uses the third slot, where changed is 256 and same is 128.
            val updated3: Int = if ((changed and 0x180) == 0) {
                updated2 or (if (composerImpl.changed(hasStatusAlert)) 256 else 128)
            } else {
                updated2
            }
            // 146 is the "same" bit of all three slots (2 + 16 + 128) with the lowest, forcing bit
            // clear. Only that value, together with a skipping composer, skips the body. If
            // iconResId changed, the masked value is 2 + 32 + 128 = 162, so the body runs.
            if ((updated3 and 0x93) != 146 || !composerImpl.skipping) {
                val modifierCompanion = Modifier
                // The box and the coloured background below both use this size, so the background
                // fills the box exactly.
                val boxSize: Dp = Dimens.iconSize
                val spacerModifier: Modifier =
                    modifierCompanion.size(boxSize)
                val boxAlignment = Alignments.boxAlignment
                composerImpl.startReplaceableGroup(733328855)
                val rowMeasurePolicy: MeasurePolicy =
                    rememberBoxMeasurePolicy(boxAlignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density: Int = composerImpl.compoundKeyHash
                val pendingCompositionLocalMap = composerImpl.currentCompositionLocalMap
                val LayoutNode = ComposeUiNode.Constructor
                val modifierComposableLambda =
                    modifierMaterializerOf(spacerModifier)
                composerImpl.startReusableNode()
                // A node is created only while inserting for the first time; on later passes the
                // existing node at this slot is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy and resolved composition locals are set on every pass, but
                // Updater.set applies a value only when it differs from the stored one.
                Updater<ComposeUiNode>(composerImpl).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(pendingCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val syncAnimations = ComposeUiNode.SetCompositeKeyHash
                // Runs only on insertion or when the remembered value differs from this position's
                // key hash; otherwise nothing is written.
                if (composerImpl.inserting || composerImpl.rememberedValue() != java.lang.Integer.valueOf(density)) {
                    com.google.android.gms.internal.measurement.z2_2.n(
                        density,
                        composerImpl,
                        java.lang.Integer.valueOf(density),
                        syncAnimations
                    )
                }
                com.google.android.gms.internal.measurement.z2_2.o(
                    0,
                    modifierComposableLambda,
                    SkippableUpdater<ComposeUiNode>(composerImpl),
                    composerImpl,
                    2058660585
                )
                // The fully opaque theme primary is used as the background only when a status
                // alert is present; without one, the 20% alpha version is used.
                val materialColorPrimary: Long = AppTheme.colors(composerImpl).primary.value.toLong()
                val fadedColor: Long = ColorValue.withAlpha(AppTheme.colors(composerImpl).primary, 0.2f)
                val container: Long = if (!hasStatusAlert) {
                    fadedColor
                } else {
                    materialColorPrimary
                }
                val trailingContent: Modifier = modifierCompanion.size(boxSize).background(container, shapes.Alignments.defaultShape)
                val iconState = DeviceIconUiState(iconResId, false, !isReachable, null, false, false, 238)
                val colors = DarkSkapaColors.darkColors
                val tint: Long = colors.textAndIcon1
                // The faded primary is passed as the card colour whether or not there is an alert,
                // while the sized background modifier carries the alert-dependent colour. Both
                // tints come from the dark palette.
                CardContainer.render(
                    iconState,
                    trailingContent,
                    0.0f,
                    ColorValue(fadedColor),
                    false,
                    tint,
                    colors.textAndIcon4,
                    composerImpl,
                    0,
                    20
                )
                z2_2.r(composerImpl, false, true, false); composerImpl.endReplaceableGroup()
            } else {
                // Nothing changed and the composer allows skipping, so the existing slot contents
                // are kept untouched.
                composerImpl.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the body can invalidate this scope.
            // Otherwise the scope receives a ToggleAction holding the original arguments and the
            // caller's unmodified change mask.
            val pendingCompositionLocalMap2: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (pendingCompositionLocalMap2 != null) {
                pendingCompositionLocalMap2.updateScope(
                    ToggleAction(iconResId, changed, isReachable, hasStatusAlert) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Renders a clickable device tile: a background in the room colour, the device icon
         * and the device title below it. Clicking the tile invokes [toggleDevice] for the item.
         */
        @JvmStatic
        fun renderDeviceItem(
            devicesItem: DevicesItem,
            toggleDevice: (DevicesItem) -> Unit,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(569631718)
            // devicesItem and toggleDevice are compared by instance, so a new but equal item or
            // lambda still counts as changed.
            val updated: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(devicesItem)) 4 else 2) or changed
            } else {
                changed
            }
            val updated2: Int = if ((changed and 0x30) == 0) {
                updated or (if (composerImpl.changedInstance(toggleDevice)) 32 else 16)
            } else {
                updated
            }
            // 18 is the "same" bit of both slots (2 + 16). Any other value, or a composer that is
            // not skipping, runs the body.
            if ((updated2 and 0x13) != 18 || !composerImpl.skipping) {
                val iconMapper: DeviceIconMapper = DeviceIconMapper
                val device: Device? = devicesItem.device
                val room: RoomDTO? = device?.room
                // A null device, room or colour yields a null name, which is handed to
                // colorResFromName as it is.
                val color: String? = room?.color
                val safeColorResId = DeviceIconMapper.colorResFromName(color)
                // This colour both paints the tile background and is passed to the title text
                // below, so the two follow the same room colour.
                val iconTextColor: Long = EmojiComposables.getThemeColor(composerImpl, safeColorResId)
                val weightedModifier = SpacingTokens.Large
                val modifierCompanion = Modifier
                val rowModifier: Modifier = (LocationAccuracyMasks.applyGraphicsLayer(
                        modifierCompanion,
                        weightedModifier
                    )).background(iconTextColor, ColorUtils.plainShape)
                composerImpl.startReplaceableGroup(-1471577657)
                // The click lambda is rebuilt when toggleDevice is known to have changed (slot
                // value 32) or devicesItem is a different instance. Otherwise the stored invoker
                // is reused, so the clickable modifier keeps the same lambda across passes.
                val shouldRecreate: Boolean =
                    ((updated2 and 0x70) == 32) or composerImpl.changedInstance(devicesItem)
                var remembered: Any? = composerImpl.rememberedValue()
                // Composer.Empty marks a slot being filled for the first time, so the invoker is
                // always created on the first composition.
                if (shouldRecreate || remembered == Composer.Empty) {
                    remembered = DeviceActionInvoker(devicesItem, toggleDevice)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composerImpl.end(false)
                // The clickable comes before the padding and size, so the click area covers the
                // padded region, and it sits on top of the graphics layer and room-coloured
                // background.
                val mainClickableModifier: Modifier = ((rowModifier.clickable(onClick = onClick)).padding(Dimens.itemPadding)).size(Dimens.itemWidth)
                val endPadding = Alignments.columnAlignment
                val columnArrangement = AlignmentHelper.top
                composerImpl.startReplaceableGroup(-483455358)
                val rowMeasurePolicy: MeasurePolicy =
                    columnMeasurePolicy(columnArrangement, endPadding, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val density: Int = composerImpl.compoundKeyHash
                val pendingCompositionLocalMap = composerImpl.currentCompositionLocalMap
                val LayoutNode = ComposeUiNode.Constructor
                val modifierComposableLambda =
                    modifierMaterializerOf(mainClickableModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(LayoutNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(pendingCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val syncAnimations = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != java.lang.Integer.valueOf(density)) {
                    com.google.android.gms.internal.measurement.z2_2.n(
                        density,
                        composerImpl,
                        java.lang.Integer.valueOf(density),
                        syncAnimations
                    )
                }
                com.google.android.gms.internal.measurement.z2_2.o(
                    0,
                    modifierComposableLambda,
                    SkippableUpdater<ComposeUiNode>(composerImpl),
                    composerImpl,
                    2058660585
                )
                // The icon box gets true only when both isEnabled and isAllReachable hold; if
                // either is false, false is passed as isReachable and the icon is drawn disabled.
                val stateFlag: Boolean = devicesItem.isEnabled && devicesItem.isAllReachable
                val familyDTO: DeviceTypeFamilyDTO? = devicesItem.type
                val device1: Device? = devicesItem.device
                val attributes: DeviceAttributesDTO? = device1?.attributes
                val productCode: String? = attributes?.productCode
                // The nested call shares this composer and passes change mask 0, so the icon box
                // checks every argument itself. toggleSelected takes the alert slot, giving a
                // selected tile the opaque primary background.
                renderSheetContent(
                    stateFlag,
                    iconMapper.iconFor(
                        familyDTO,
                        productCode
                    ),
                    devicesItem.toggleSelected,
                    composerImpl,
                    0
                )
                val horizontalMargin: Modifier = modifierCompanion.fillMaxWidth(1.0f)
                val topPadding: Dp = Dimens.smallSpacing
                val safeLabelFont: Modifier = horizontalMargin.padding(top = topPadding)
                val title = devicesItem.title
                // Typesets are read from a composition local, so the title uses whatever typesets
                // the surrounding tree provides.
                val bodyText: SkapaTypesets =
                    composerImpl.consume(SkapaTypesetFactory.typesetsLocal) as SkapaTypesets
                val textGroup = bodyText.heading
                // The title fills the tile width below the icon with the small spacing as top
                // padding, and uses the heading style from the typesets read above.
                DialogComposables2.plainText(
                    safeLabelFont,
                    title,
                    DarkSkapaColors.darkColors.textAndIcon1,
                    iconTextColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign(3),
                    0L,
                    topPadding,
                    null,
                    textGroup.style as TextStyle?,
                    composerImpl,
                    0,
                    0,
                    11248
                )
                z2_2.r(composerImpl, false, true, false); composerImpl.endReplaceableGroup()
            } else {
                composerImpl.skipToGroupEnd()
            }
            // A RecomposeBlock holding the item, the callback and the original change mask is
            // attached to the returned scope.
            val pendingCompositionLocalMap2: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (pendingCompositionLocalMap2 != null) {
                pendingCompositionLocalMap2.block = RecomposeBlock(
                    devicesItem,
                    toggleDevice,
                    changed, 23
                )
            }
        }

        /**
         * Renders the favourite devices in a lazy column with spaced items.
         *
         * @param modifier Modifier applied to the list
         * @param favourites Items shown in the list
         * @param toggleDevice Callback passed to the list content for toggling a device
         * @param padding Content padding of the list
         */
        @JvmStatic
        fun renderFavourites(
            modifier: Modifier,
            favourites: List<*>,
            toggleDevice: (DevicesItem) -> Unit,
            padding: PaddingValues,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(-343906026)
            // Modifier is compared by equality, while favourites and toggleDevice are compared by
            // instance. Padding takes the fourth slot, with 2048 for changed and 1024 for same.
            val updated: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            val updated2: Int = if ((changed and 0x30) == 0) {
                updated or (if (composerImpl.changedInstance(favourites)) 32 else 16)
            } else {
                updated
            }
            val updated3: Int = if ((changed and 0x180) == 0) {
                updated2 or (if (composerImpl.changedInstance(toggleDevice)) 256 else 128)
            } else {
                updated2
            }
            val updated4: Int = if ((changed and 0xc00) == 0) {
                updated3 or (if (composerImpl.changed(padding)) 2048 else 1024)
            } else {
                updated3
            }
            // 1170 is the "same" bit of all four slots (2 + 16 + 128 + 1024) with the forcing bit
            // clear.
            if ((updated4 and 0x493) != 1170 || !composerImpl.skipping) {
                val arrangement = AlignmentHelper.defaultArrangement
                // Items are separated by the fixed item spacing; this arrangement, not the default
                // one above it, is the one handed to the list.
                val space = AlignmentHelper.spacedBy(Dimens.itemSpacing)
                composerImpl.startReplaceableGroup(-897686965)
                // The item content is rebuilt when favourites is a new instance or toggleDevice is
                // known to have changed (third slot equal to 256).
                val booleanValue: Boolean =
                    composerImpl.changedInstance(favourites) or ((updated4 and 0x380) == 256)
                var rendered: Any? = composerImpl.rememberedValue()
                if (booleanValue || rendered == Composer.Empty) {
                    rendered = SceneActionHandler(24, favourites, toggleDevice)
                    composerImpl.updateRememberedValue(rendered)
                }
                val content: Function1<Any?, Any?> = rendered as Function1<Any?, Any?>
                composerImpl.end(false)
                // The mask passed on keeps the modifier bits in the first slot and shifts the
                // padding bits right by three into the third slot, matching where padding sits in
                // this call. For example, a changed padding gives 2048, which becomes 256.
                LazyLists.lazyColumn(
                    modifier,
                    null,
                    padding,
                    false,
                    space,
                    null,
                    null,
                    false,
                    content,
                    composerImpl,
                    (updated4 and 0xe) or ((updated4 shr 3) and 0x380),
                    234
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // The restart block carries all four arguments and the caller's original mask.
            val alignedContent: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (alignedContent != null) {
                alignedContent.updateScope(ComposeContentLambda(
                    modifier,
                    favourites,
                    toggleDevice,
                    padding,
                    changed,
                    7
                ) as (Composer, Int) -> Unit)
            }
        }

        /**
         * Renders the location screen scaffold; [onDismiss] goes to the remembered slot lambda,
         * while [uiState], [onClick] and [onConfirm] go to the scaffold content.
         */
        @JvmStatic
        fun renderLocationPicker(
            uiState: LocationViewModelUiState,
            onDismiss: () -> Unit,
            onConfirm: () -> Unit,
            onClick: () -> Unit,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl: Composer = composer as Composer
            composerImpl.startRestartGroup(10243493)
            // uiState is compared by equality and the three callbacks by instance, in slots one to
            // four.
            val updated: Int = if ((changed and 6) == 0) {
                (if (composerImpl.changed(uiState)) 4 else 2) or changed
            } else {
                changed
            }
            val updated2: Int = if ((changed and 0x30) == 0) {
                updated or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
            } else {
                updated
            }
            val updated3: Int = if ((changed and 0x180) == 0) {
                updated2 or (if (composerImpl.changedInstance(onConfirm)) 256 else 128)
            } else {
                updated2
            }
            val updated4: Int = if ((changed and 0xc00) == 0) {
                updated3 or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            } else {
                updated3
            }
            if ((updated4 and 0x493) != 1170 || !composerImpl.skipping) {
                // onDismiss is wrapped in a remembered composable lambda under a fixed group key.
                // It goes to the scaffold as a separate slot from the content lambda built next.
                val scaffoldSlot: ComposableLambda = SideEffectInstanceOfRule.rememberLambda(
                    composerImpl,
                    -1056291073,
                    ContentLambda(onDismiss, 28)
                )
                composerImpl.startReplaceableGroup(-622608246)
                // The content is rebuilt when uiState (4), onConfirm (256) or onClick (2048) is
                // known to have changed. onDismiss is not checked because it only feeds the slot
                // above.
                val booleanValue: Boolean =
                    ((updated4 and 0xe) == 4) or ((updated4 and 0x380) == 256) or ((updated4 and 0x1c00) == 2048)
                var rendered: Any? = composerImpl.rememberedValue()
                if (booleanValue || rendered == Composer.Empty) {
                    rendered = ActionHandler(uiState, onClick, onConfirm, 12)
                    composerImpl.updateRememberedValue(rendered)
                }
                val content: Function1<Any?, Any?> = rendered as Function1<Any?, Any?>
                composerImpl.end(false)
                // Most scaffold options are left null or false; only the slot lambda and the
                // content lambda carry data from this function.
                ScreenComposables3.ContentScaffold(
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    0L,
                    scaffoldSlot,
                    null,
                    content,
                    composerImpl,
                    0,
                    196608,
                    98303
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // As in the other functions, the restart block gets the four arguments and the
            // caller's mask.
            val scopeCallback: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scopeCallback != null) {
                scopeCallback.updateScope(ComposeContentLambda(
                    uiState, onDismiss, onConfirm, onClick,
                    changed, 25
                ) as (Composer, Int) -> Unit)
            }
        }
    }
}

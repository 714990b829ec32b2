/*
 * Builds, inside a ConstraintLayout scope, the Compose content for one dashboard row: either a
 * group of devices or a single device. It exposes that content as a two-argument function that
 * takes a Composer and changed flags. The secondary constructors set kind to 1 or 2 and store
 * their arguments in the shared untyped fields, which invoke casts back according to kind. Unless
 * it skips, each call writes Unit to the stored state, resets the scope and emits an icon, a text
 * column and an optional trailing area, placed through three refs. It then compares the scope's
 * helpersHashCode with its pre-reset value to decide whether to pass the stored callback to
 * K0.q_2.h.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dashboard.ui

import androidx.compose.ui.res.painterResource
import app.ui.compose5.composeImage

import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.text.TextStyle
import P5.B0_2
import P5.O5_2
import P5.h6
import app.ui2.toAnnotatedString
import androidx.compose.runtime.invokeComposableForResult
import app.ui.compose5.DeviceIconViews
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import androidx.constraintlayout.compose.ConstraintLayoutScope
import T1.b
import T1.f
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Updater
import app.ui2.r
import deviceicon.DeviceIconUiState
import app.dashboard.ui.AlignConstraint

/**
 * Shared two-argument body: [kind] 0 measures a lazy vertical grid, 1 draws a devices group row,
 * any other kind draws a single device row.
 */
class DeviceItemContent private constructor(
    @JvmField val kind: Int,
    @JvmField val reverseLayout: Boolean,
    @JvmField val state: Any?,
    @JvmField val params: Any?,
    @JvmField val cache: Any?,
    @JvmField val item: Any?,
    @JvmField val arrangement: Any?,
    @JvmField val contentSlot: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Group-row form (kind 1). The arguments land in fields whose names differ from theirs:
     * availableWidth goes to params, onExpandSet to cache, data to item, spacedBy to arrangement
     * and content to contentSlot. The kind 1 branch of invoke therefore reads spacedBy through
     * arrangement and the group through item.
     */
    constructor(
        state: MutableState<Any?>,
        availableWidth: ConstraintLayoutScope,
        onExpandSet: () -> Unit,
        data: DevicesItem,
        reverseLayout: Boolean,
        spacedBy: Function0<Any?>,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) : this(1, reverseLayout, state, availableWidth, onExpandSet, data, spacedBy, content)

    /**
     * Single-device form (kind 2, handled by the else branch of invoke). Here item holds the
     * Device and arrangement holds the DevicesItem, which that branch reads only for its icon.
     * content becomes the trailing slot and is called with the device.
     */
    constructor(
        state: MutableState<Any?>,
        availableWidth: ConstraintLayoutScope,
        onExpandSet: () -> Unit,
        device: Device,
        data: DevicesItem,
        reverseLayout: Boolean,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) : this(2, reverseLayout, state, availableWidth, onExpandSet, device, data, content)

    /**
     * p1 must be the Composer and p2 a Number of changed flags, otherwise the casts throw
     * ClassCastException. Both branches return Unit. Any kind other than 1, including 0, runs the
     * single-device branch, which casts item to Device.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val reverse = reverseLayout
        return when (kind) {
            1 -> {
                val l = p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3, and the result is 2 only when none of
                // those bits marks a change. For example, p2 = 2 or 6 gives 2 and may skip, while
                // p2 = 3 gives 3 and never skips. Skipping also needs the Composer to report
                // skipping, and then the group is jumped over with nothing emitted.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = l
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (this.state as MutableState<Any?>).value = Unit
                // params must be the ConstraintLayoutScope passed as availableWidth, and all refs
                // and constraint modifiers in this branch come from it.
                val g = this.params as ConstraintLayoutScope
                // Read before reset so that a change in helpersHashCode caused by this composition
                // can be detected at the end of the branch.
                val nodeScope = g.helpersHashCode
                g.reset()
                val composer = l

                // ConstraintLayout content: icon, title column and trailing row
                composer.startReplaceableGroup(1224950861)
                // The three refs are created in the same order on every composition. nodeRooms
                // exists before its composable is emitted, so the title constraint can already
                // refer to it.
                val scopeOuter = g.f().X
                val nodeIcon = scopeOuter.createRef()
                val nodeTitle = scopeOuter.createRef()
                val nodeRooms = scopeOuter.createRef()
                val item = this.item as DevicesItem
                // The painter is loaded from the group's icon resource within the current
                // composer.
                val painter = invokeComposableForResult(composer) { painterResource(item.icon) }
                val rowLayout = Modifier
                composer.startReplaceableGroup(-1900143027)
                // Unkeyed remember: on the first composition the slot is Empty and ALIGN_START is
                // stored. Later compositions read back the same object, so the icon's constraint
                // lambda keeps its identity.
                var scopeMod = composer.rememberedValue()
                if (scopeMod === empty) {
                    scopeMod = AlignConstraint.ALIGN_START
                    composer.updateRememberedValue(scopeMod)
                }
                composer.r(false)
                composeImage(painter, null, g.b(rowLayout, nodeIcon, scopeMod as Function1<Any?, Any?>), null, null, 0.0f, null, composer, 48, 120)

                // Title column
                val headerModifier = rowLayout.padding(start = Dimens.e, end = Dimens.f)
                composer.startReplaceableGroup(-1900130936)
                // Uses or rather than ||, so both changed calls always run. Each changed call
                // takes a slot, and short-circuiting would shift the remembered values that follow
                // between compositions.
                val shouldRecompose = composer.changed(nodeIcon) or composer.changed(nodeRooms)
                var cons = composer.rememberedValue()
                if (shouldRecompose || cons === empty) {
                    // Rebuilt on the first composition or whenever either ref differs from the
                    // last one, so the title column's constraint always reflects the current icon
                    // and trailing refs.
                    cons = Aa.k_2(nodeIcon, nodeRooms, 16)
                    composer.updateRememberedValue(cons)
                }
                composer.r(false)
                val titleModifier = g.b(headerModifier, nodeTitle, cons as Function1<Any?, Any?>)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                // Despite the name, density holds the compound key hash and layoutDirection holds
                // the current composition-local map; both are written onto the node below.
                val density = composer.compoundKeyHash
                val layoutDirection = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val columnContent = materializerOf(titleModifier)
                composer.startReusableNode()
                // On the first composition a new layout node is created with the factory. On
                // recomposition, the existing node at this position is reused.
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetResolvedCompositionLocals)
                val cb = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the value remembered in the
                // slot differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != density) {
                    z2_2.n(density, composer, density, cb)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                val title = item.title
                // The group title uses the small heading style from LocalAppTypography.
                val ctxHours = composer.consume(LocalAppTypography).heading
                P5.X3_2.d(
                    rowLayout.fillMaxWidth(1.0f), title, 0L, O5_2.c(composer).g, 0L, null,
                    null, null, 0L, null, null, 0L, 0.0f, null, ctxHours.small, composer, 6, 0, 16372
                )
                // Counts rows whose device is present and unreachable; rows with a null device are
                // left out. Example: devices reachable, unreachable, null and unreachable give 2.
                val county = item.rows.count { row ->
                    val device = row.device
                    device != null && !device.isReachable
                }

                // Unreachable devices subtitle
                composer.startReplaceableGroup(-909875163)
                // Shown only when reverseLayout is set and at least one device is unreachable;
                // with county 0 nothing is emitted. The surrounding group keeps this conditional
                // text apart, so its appearing or disappearing does not disturb the slots after
                // it.
                if (reverse && county > 0) {
                    // The count is passed both as the first argument and, as a decimal string, as
                    // the single format argument; for example, 3 goes in as 3 and "3".
                    val subtitle = B0_2.e(county, arrayOf<Any>(county.toString()), composer)
                    val m3 = composer.consume(LocalAppTypography).body
                    P5.X3_2.d(
                        rowLayout.fillMaxWidth(1.0f), subtitle, 0L, O5_2.c(composer).g, 0L, null,
                        null, null, 0L, null, null, 0L, 0.0f, null, m3.medium, composer, 6, 0, 16372
                    )
                }
                m0.c_2.r(composer, false, false, true, false)
                composer.r(false)

                // Trailing row: action icon and optional slot content
                val rowAlignment = Alignment.CenterVertically
                composer.startReplaceableGroup(-1900084471)
                var key3 = composer.rememberedValue()
                if (key3 === empty) {
                    key3 = AlignConstraint.ALIGN_END
                    composer.updateRememberedValue(key3)
                }
                composer.r(false)
                // The trailing row is constrained at nodeRooms with ALIGN_END, remembered once in
                // the same way as ALIGN_START above.
                val c4 = g.b(rowLayout, nodeRooms, key3 as Function1<Any?, Any?>)
                composer.startReplaceableGroup(693286680)
                val d2 = rowMeasurePolicy(Arrangement.Start, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val density2 = composer.compoundKeyHash
                val layoutDirection2 = composer.currentCompositionLocalMap
                val rowFactory = ComposeUiNode.Constructor
                val c5 = materializerOf(c4)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(rowFactory) else composer.useNode()
                Updater<ComposeUiNode>(composer).set(d2, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(layoutDirection2, ComposeUiNode.SetResolvedCompositionLocals)
                val cb2b = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != density2) {
                    z2_2.n(density2, composer, density2, cb2b)
                }
                z2_2.o(0, c5, SkippableUpdater(composer), composer, 2058660585)
                composer.startReplaceableGroup(-909843249)
                val rowArrangement = arrangement as Function0<Any?>
                // The wrapper lambda is rebuilt only when the stored arrangement function changes,
                // so h6.a gets the same instance while that function stays the same. Calling the
                // wrapper just forwards to the stored function.
                val key4 = composer.changed(rowArrangement)
                var rowArr = composer.rememberedValue()
                if (key4 || rowArr === empty) {
                    rowArr = { rowArrangement() }
                    composer.updateRememberedValue(rowArr)
                }
                composer.r(false)
                h6.a(2131231630, null, rowArr as Function0<Any?>, composer, 0)
                composer.startReplaceableGroup(-909840466)
                // The slot is optional. When it is present, a Spacer of width Dimens.d comes
                // first, then the slot is called with the whole DevicesItem, the composer and 0 as
                // changed flags.
                val slot = contentSlot as Function3<Any?, Any?, Any?, Any?>?
                if (slot != null) {
                    val spacer = rowLayout.width(Dimens.d)
                    invokeComposable(composer) { Spacer(spacer) }
                    slot.invoke(item, composer, 0)
                }
                m0.c_2.r(composer, false, false, true, false)
                composer.r(false)
                composer.r(false)
                // The callback stored in cache (onExpandSet from the constructor) goes to K0.q_2.h
                // only when helpersHashCode differs from its pre-reset value. cache must be a ()
                // -> Unit for this cast to succeed.
                if (g.helpersHashCode != nodeScope) {
                    K0.q_2.h(cache as () -> Unit, composer)
                }
                Unit
            }

            else -> {
                val l = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = l
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (this.state as MutableState<Any?>).value = Unit
                val g = this.params as ConstraintLayoutScope
                // Captured before reset for the same end-of-branch comparison as in the group
                // branch.
                val nodeScope = g.helpersHashCode
                g.reset()
                val composer = l
                composer.startReplaceableGroup(-431572386)
                val canReach2 = g.f().X
                val ei1 = canReach2.createRef()
                val ei2 = canReach2.createRef()
                val ei4 = canReach2.createRef()
                // In this branch item holds the Device given to the kind 2 constructor; any other
                // value fails the cast.
                val device = item as Device
                val reachable = device.isReachable
                // Offline styling needs both reverseLayout and an unreachable device. With
                // reverseLayout false, the icon is never shown offline, whatever the reachability.
                val isOfflineEl = reverse && !reachable
                // arrangement holds the DevicesItem here, so the icon comes from the group rather
                // than from the device.
                val item2 = DeviceIconUiState(deviceIcon = (arrangement as DevicesItem).icon, isShowOffline = isOfflineEl)
                val c_ = Modifier
                composer.startReplaceableGroup(-1122290188)
                var des = composer.rememberedValue()
                if (des === empty) {
                    des = AlignConstraint.ALIGN_START
                    composer.updateRememberedValue(des)
                }
                composer.r(false)
                DeviceIconViews.DeviceIcon(item2, g.b(c_, ei1, des as Function1<Any?, Any?>), 0.0f, null, false, 0L, 0L, composer, 0, 124)

                // Column content area
                composer.startReplaceableGroup(-1122281575)
                // The column constraint is rebuilt when the icon ref, the trailing slot or the
                // trailing ref changes. Because or is used, all three changed calls run every time
                // and slot positions stay stable. The slot itself is one of the inputs to Ba.s_2.
                val key1 = composer.changed(ei1)
                val ei3 = contentSlot as Function3<Any?, Any?, Any?, Any?>?
                val ctx = key1 or composer.changed(ei3) or composer.changed(ei4)
                var cons = composer.rememberedValue()
                if (ctx || cons === empty) {
                    cons = Ba.s_2(ei1, ei3, ei4, 2)
                    composer.updateRememberedValue(cons)
                }
                composer.endReplaceableGroup()
                val colParams = g.b(c_, ei2, cons as Function1<Any?, Any?>).padding(start = Dimens.e, end = Dimens.f)
                composer.startReplaceableGroup(-483455358)
                val layoutNodes = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.compoundKeyHash
                val layoutDirection = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val c3 = materializerOf(colParams)
                composer.startReusableNode()
                // Same create-or-reuse rule as in the group branch. factory, setPolicy, setLocals
                // and cb2 are kept in locals here because the trailing box below uses them again.
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(layoutNodes, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(layoutDirection, setLocals)
                val cb2 = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != density) {
                    z2_2.n(density, composer, density, cb2)
                }
                z2_2.o(0, c3, SkippableUpdater(composer), composer, 2058660585)

                // Device display name followed by the room name in a secondary color
                val ctx2 = composer.consume(LocalContext) as Context
                val displayName = device.displayName
                val suffix: String
                // With no room, the suffix is empty. Otherwise it is a middle dot, a space and the
                // room name; for example, room Kitchen gives "· Kitchen".
                if (device.device.room == null) {
                    suffix = ""
                } else {
                    val room = device.device.room
                    suffix = "\u00b7 " + room?.name
                }
                val span = SpannableString(H4.C_2.l(displayName, " ", suffix))
                // Both spans run from the end of the display name to the end of the full text, so
                // only the text after the name gets the secondary colour. Example: name Lamp
                // (length 4) in a 14-character text styles indices 4 to 14.
                span.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx2, 2131100658)), displayName.length, span.length, 0)
                span.setSpan(StyleSpan(0), displayName.length, span.length, 0)
                // The spanned string is converted so the Compose text call can render the colour
                // span.
                val w5 = span.toAnnotatedString()
                val typography = LocalAppTypography
                val three = composer.consume(typography).body
                val j0 = O5_2.c(composer).j0
                P5.X3_2.c(
                    c_.fillMaxWidth(1.0f), w5, j0, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0.0f, null, three.regular, composer, 6, 0, 16376
                )
                composer.startReplaceableGroup(-296100320)
                // Same condition as isOfflineEl, so the offline label appears exactly when the
                // icon is shown offline. The string is read through the Context from LocalContext.
                if (reverse && !reachable) {
                    val offlineString = composer.consume(LocalContext).getString(2132019063)
                    val thisBodyMedium = composer.consume(typography).body
                    P5.X3_2.d(
                        c_.fillMaxWidth(1.0f), offlineString, 0L, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0.0f, null, thisBodyMedium.medium, composer, 6, 0, 16380
                    )
                }
                m0.c_2.r(composer, false, false, true, false)
                composer.r(false)

                // Optional trailing slot content
                composer.startReplaceableGroup(-1122235743)
                // The trailing box is emitted only when a slot was given. ei4 is still created and
                // fed to the column constraint when the slot is null.
                if (ei3 != null) {
                    composer.startReplaceableGroup(-1122231584)
                    var cb4 = composer.rememberedValue()
                    if (cb4 === empty) {
                        cb4 = AlignConstraint.ALIGN_END
                        composer.updateRememberedValue(cb4)
                    }
                    composer.r(false)
                    val c6 = g.b(c_, ei4, cb4 as Function1<Any?, Any?>)
                    composer.startReplaceableGroup(733328855)
                    val items = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density2 = composer.compoundKeyHash
                    val layoutDirection2 = composer.currentCompositionLocalMap
                    val c7 = materializerOf(c6)
                    composer.startReusableNode()
                    // Reuses the node factory and setters read for the column above, since they
                    // are the same ComposeUiNode members.
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(items, setPolicy)
                    Updater<ComposeUiNode>(composer).set(layoutDirection2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != density2) {
                        z2_2.n(density2, composer, density2, cb2)
                    }
                    z2_2.o(0, c7, SkippableUpdater(composer), composer, 2058660585)
                    invokeComposable(composer) { Spacer(c_.width(Dimens.d)) }
                    // The slot is called with the Device here, while the group branch passes the
                    // DevicesItem.
                    ei3.invoke(device, composer, 0)
                    m0.c_2.r(composer, false, true, false, false)
                }
                composer.r(false)
                composer.r(false)
                // Same rule as in the group branch: the stored callback is used only when the
                // scope's helpersHashCode changed during this composition.
                if (g.helpersHashCode != nodeScope) {
                    K0.q_2.h(cache as () -> Unit, composer)
                }
                Unit
            }
        }
    }
}

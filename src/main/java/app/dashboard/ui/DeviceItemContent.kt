/*
 * Renders one of two ConstraintLayout bodies as a composable lambda. Kind 0 lays out a painter
 * chosen for a Device, the device's display name and a Box holding a control driven by a selection
 * set; any other kind lays out a drawable and two bitmaps. Both bodies run the same sequence: the
 * skip check, writing Unit into state, capturing helpersHashCode, resetting the scope, creating
 * three refs and attaching remembered constraint blocks. If the hash has moved by the end, they
 * pass callback to q_2.h. The fields are untyped and each branch casts them, so callers must
 * supply the types the chosen kind expects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.ui

import androidx.compose.ui.res.painterResource
import app.ui.compose5.composeImage

import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import app.tokens.LocalAppTypography
import app.tokens.Dimens
import K0.q_2
import P5.T5_2
import P5.X3_2
import androidx.compose.runtime.invokeComposableForResult
import android.graphics.Bitmap
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_core.model.Device
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Updater
import app.ui2.r
import T1.b
import T1.f
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.navigation.args.DeviceIconMapper

/* kind selects the composable body this lambda renders: 0 = device row, 1 = surface, 2 = animated content child, else = image preview. */
class DeviceItemContent : Lambda<Unit>, Function2<Any?, Any?, Unit> {
    /**
     * Only 0 is tested, and every other value runs the second body.
     */
    @JvmField val kind: Int
    @JvmField val state: Any?
    @JvmField val value: Any?
    @JvmField val callback: Any?
    @JvmField val extra: Any?
    @JvmField val content: Any?
    @JvmField val lambda: Any?

    constructor(
        state: Any?,
        value: Any?,
        callback: Function<*>,
        extra: Any?,
        content: Any?,
        lambda: Any?,
        kind: Int,
    ) : super(2) {
        // super(2) declares arity two, matching invoke(composer, changed). Kind 0 expects value as
        // a ConstraintLayoutScope, extra as a Device, content as a Set of device ids and lambda as
        // a one-argument function. Other kinds expect extra as an AndroidImageBitmap, content as a
        // no-argument click handler and lambda as a Bitmap. Both bodies cast callback to () ->
        // Unit.
        this.kind = kind
        this.state = state
        this.value = value
        this.callback = callback
        this.extra = extra
        this.content = content
        this.lambda = lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerValue: Any?, changed: Any?) {
        // rememberedValue returns Composer.Empty for a slot that has never been filled, and each
        // remembered block below is compared against it.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        when (kind) {
            0 -> {
                val composer = composerValue as Composer
                // Skip path: if the change bits give 2 and composerImpl.skipping holds, skipToGroupEnd() is called
                // and the whole body is skipped.
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Any?>).value = Unit
                val scope = value as ConstraintLayoutScope
                // The hash is captured before reset and compared only after every ref and
                // constraint block is attached, so a change in the constraints themselves is what
                // triggers q_2.h.
                val previousHelpersHashCode = scope.helpersHashCode
                scope.reset()
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1115788615)
                val refs = scope.f().X
                val iconRef = refs.createRef()
                val nameRef = refs.createRef()
                val checkboxRef = refs.createRef()
                val iconMapper = DeviceIconMapper
                val device = extra as Device
                // The painter resource comes from DeviceIconMapper.c for this device, and
                // invokeComposableForResult lets painterResource run inside the current composer.
                val icon = invokeComposableForResult(composerImpl) { painterResource(iconMapper.c(device)) }
                val iconModifier = modifierCompanion.padding(end = Dimens.e)
                composerImpl.startReplaceableGroup(-867268677)
                var iconConstraints = composerImpl.rememberedValue()
                // The value is computed only when the slot holds the empty marker, then stored
                // with updateRememberedValue. ALIGN_START is a shared constant, so it never needs rebuilding.
                if (iconConstraints == empty) {
                    iconConstraints = AlignConstraint.ALIGN_START
                    composerImpl.updateRememberedValue(iconConstraints)
                }
                val iconConstrainBlock = iconConstraints as (Any?) -> Unit
                composerImpl.r(false)
                // The painter gets end padding of Dimens.e and the ALIGN_START block, so it is
                // centred vertically and pinned to the parent's start.
                composeImage(icon, null, refs.b(iconModifier, iconRef, iconConstrainBlock), null, null, 0.0f, null, composerImpl, 48, 120)
                val displayName = device.displayName
                val typography = composerImpl.consume(LocalAppTypography).body
                val nameModifier = modifierCompanion.padding(end = Dimens.d)
                composerImpl.startReplaceableGroup(-867254820)
                // The eager or runs both changed calls every time, so the composer is read the same
                // number of times whatever the first result is.
                val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(checkboxRef)
                var nameConstraints = composerImpl.rememberedValue()
                // The name block depends on both iconRef and checkboxRef, so it is rebuilt
                // whenever either ref reports a change or the slot is still empty, and Aa.k_2
                // receives both refs plus 5.
                if (refsChanged || nameConstraints == empty) {
                    nameConstraints = Aa.k_2(iconRef, checkboxRef, 5)
                    composerImpl.updateRememberedValue(nameConstraints)
                }
                val nameConstrainBlock = nameConstraints as (Any?) -> Unit
                composerImpl.r(false)
                // The display name is drawn in the regular variant of the body style from
                // LocalAppTypography, with Dimens.d end padding.
                X3_2.d(
                    refs.b(nameModifier, nameRef, nameConstrainBlock), displayName, 0L, 0L, 0L, null, null, null, 0L, null, null, 0L, 0.0f,
                    null, typography.regular, composerImpl, 0, 0, 16380
                )
                composerImpl.startReplaceableGroup(-867243337)
                var checkboxConstraints = composerImpl.rememberedValue()
                if (checkboxConstraints == empty) {
                    // ALIGN_END centres the third element vertically and pins its end to the
                    // parent's end, mirroring the first ref's start alignment.
                    checkboxConstraints = AlignConstraint.ALIGN_END
                    composerImpl.updateRememberedValue(checkboxConstraints)
                }
                val checkboxConstrainBlock = checkboxConstraints as (Any?) -> Unit
                composerImpl.r(false)
                val checkboxModifier = refs.b(modifierCompanion, checkboxRef, checkboxConstrainBlock)
                composerImpl.startReplaceableGroup(733328855)
                // A Box-style layout node is emitted directly. The measure policy is remembered
                // with TopStart alignment, then the node is created or reused, and its measure
                // policy, composition locals and key hash are applied in that order.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val skippableUpdate = materializerOf(checkboxModifier)
                composerImpl.startReusableNode()
                // When composerImpl.inserting is set, a node is created from nodeFactory. Otherwise useNode is
                // called instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the stored value differs
                // from compoundKeyHash, so an unchanged hash is not set again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z2_2.o(0, skippableUpdate, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // selected is true only when content contains this device's id, so an empty set
                // leaves the row unselected.
                val selected = (content as Set<*>).contains(device.id)
                composerImpl.startReplaceableGroup(1019038918)
                val onToggle = lambda as (Any?) -> Unit
                // The handler is rebuilt when either the toggle function or the device instance
                // changes, so the remembered DeviceCallback forwards the current device's id to
                // the current toggle.
                val toggleChanged = composerImpl.changed(onToggle) or composerImpl.changedInstance(device)
                var onCheckedChange = composerImpl.rememberedValue()
                if (toggleChanged || onCheckedChange == empty) {
                    // DeviceCallback kind 0 ignores its argument and calls onToggle with
                    // device.id.
                    onCheckedChange = DeviceCallback(0, onToggle, device)
                    composerImpl.updateRememberedValue(onCheckedChange)
                }
                val onCheckedChangeBlock = onCheckedChange as (Any?) -> Unit
                composerImpl.r(false)
                T5_2.c(selected, null, false, null, null, onCheckedChangeBlock, composerImpl, 0, 30)
                m0.c_2.r(composerImpl, false, true, false, false)
                // Closes the group opened by startReplaceableGroup(-1115788615). Every startReplaceableGroup call must stay paired with an
                // r(false).
                composerImpl.r(false)
                // Re-run the layout helpers when the constraint set changed during composition.
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    q_2.h(callback as () -> Unit, composerImpl)
                }
            }
            else -> {
                val composer = composerValue as Composer
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (state as MutableState<Any?>).value = Unit
                val scope = value as ConstraintLayoutScope
                val previousHelpersHashCode = scope.helpersHashCode
                scope.reset()
                val composerImpl = composer
                composerImpl.startReplaceableGroup(1828979430)
                val refs = scope.f().X
                val firstRef = refs.createRef()
                val secondRef = refs.createRef()
                val thirdRef = refs.createRef()
                composerImpl.startReplaceableGroup(751739013)
                // ya.e.X and ya.e.Y are shared values, so like the ALIGN_ constants in the first
                // body they are stored once and never rebuilt.
                var firstConstraints = composerImpl.rememberedValue()
                if (firstConstraints == empty) {
                    firstConstraints = ya.e.X
                    composerImpl.updateRememberedValue(firstConstraints)
                }
                val firstConstrainBlock = firstConstraints as (Any?) -> Unit
                composerImpl.r(false)
                val firstModifier = refs.b(modifierCompanion, firstRef, firstConstrainBlock)
                // The first ref shows a fixed drawable resource scaled by ContentScale.Fit, the
                // value held in the local named crop, which also scales the third image.
                val background = invokeComposableForResult(composerImpl) { painterResource(2131231243) }
                val crop = ContentScale.Fit
                composeImage(background, null, firstModifier, null, crop, 0.0f, null, composerImpl, 24624, 104)
                composerImpl.startReplaceableGroup(751754896)
                // The second block depends on firstRef and thirdRef and is rebuilt when either
                // changes, with Aa.k_2 given 14 here where the first body passes 5.
                val refsChanged = composerImpl.changed(firstRef) or composerImpl.changed(thirdRef)
                var secondConstraints = composerImpl.rememberedValue()
                if (refsChanged || secondConstraints == empty) {
                    secondConstraints = Aa.k_2(firstRef, thirdRef, 14)
                    composerImpl.updateRememberedValue(secondConstraints)
                }
                val secondConstrainBlock = secondConstraints as (Any?) -> Unit
                composerImpl.r(false)
                val secondModifier = refs.b(modifierCompanion, secondRef, secondConstrainBlock)
                val fit = ContentScale.FillHeight
                // extra must be an AndroidImageBitmap. It is drawn with the fit scaling, while the background and
                // bitmap use crop.
                Q5.n.c(extra as AndroidImageBitmap, secondModifier, fit, composerImpl)
                composerImpl.startReplaceableGroup(751771551)
                var thirdConstraints = composerImpl.rememberedValue()
                if (thirdConstraints == empty) {
                    thirdConstraints = ya.e.Y
                    composerImpl.updateRememberedValue(thirdConstraints)
                }
                val thirdConstrainBlock = thirdConstraints as (Any?) -> Unit
                composerImpl.r(false)
                // A click anywhere on the third image calls content, which this kind casts to a
                // no-argument function.
                val thirdModifier = refs.b(modifierCompanion, thirdRef, thirdConstrainBlock).clickable(onClick = content as () -> Unit)
                // lambda arrives as a platform Bitmap and is wrapped with asImageBitmap on every
                // composition, whereas extra is already an AndroidImageBitmap.
                val bitmap = lambda as Bitmap
                Q5.n.c(bitmap.asImageBitmap(), thirdModifier, crop, composerImpl)
                // Closes the group opened by startReplaceableGroup(1828979430). The inner groups were closed after
                // each constraint block.
                composerImpl.r(false)
                // As in the first body, callback is passed to q_2.h only when building the
                // constraints changed helpersHashCode.
                if (scope.helpersHashCode != previousHelpersHashCode) {
                    q_2.h(callback as () -> Unit, composerImpl)
                }
            }
        }
    }
}

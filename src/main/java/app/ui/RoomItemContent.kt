@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui

import app.ui.compose5.composeImage
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.painterResource
import P5.L5_2
import P5.O5_2
import P5.T5_2
import P5.X3_2
import P5.h6
import androidx.compose.runtime.invokeComposableForResult
import P5.z0_2
import Q5.X2_2
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose5.rowMeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.Color

/**
 * Two-argument lambda shared by several screens; [variant] selects which content or
 * measure block runs when it is invoked.
 */
class RoomItemContent private constructor(
    @JvmField val variant: Int,
    @JvmField val stateHolder: Any?,
    @JvmField val layoutScope: Any?,
    @JvmField val renderItem: Any?,
    @JvmField val selected: Boolean,
    @JvmField val index: Int,
    @JvmField val label: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val subtitle: Any?,
    @JvmField val iconTint: Any?,
    @JvmField val onClick: Any?
) : kotlin.jvm.internal.m(2), Function2<Any?, Any?, Any?> {

    /**
     * Room row (variant 0). The arguments are stored crosswise: room goes to label, textColor to
     * index, showUnreachable to enabled, roomDevices to subtitle, onAction to iconTint and
     * trailingContent to onClick.
     */
    constructor(
        state: MutableState<Any?>?,
        scope: ConstraintLayoutScope?,
        onHelpersChanged: Aa.e?,
        room: RoomDTO?,
        showActions: Boolean,
        textColor: Int,
        roomDevices: Ic.i_2?,
        showUnreachable: Boolean,
        onAction: Function0<Unit>?,
        trailingContent: Function3<Any?, Any?, Any?, Unit>?
    ) : this(0, state, scope, onHelpersChanged, showActions, textColor, room, showUnreachable, roomDevices, onAction, trailingContent)

    /**
     * Image row for variants 2 to 4, with variant passed through. image goes to label, title to
     * subtitle, iconRes to index, icon to iconTint, description to onClick and showBadge to
     * enabled.
     */
    constructor(
        state: MutableState<Any?>?,
        scope: ConstraintLayoutScope?,
        onHelpersChanged: kotlin.jvm.internal.m?,
        image: String?,
        title: String?,
        iconRes: Int,
        icon: Int?,
        selected: Boolean,
        description: String?,
        showBadge: Boolean,
        variant: Int
    ) : this(variant, state, scope, onHelpersChanged, selected, iconRes, image, showBadge, title, icon, description)

    /**
     * Variant 1. text goes to stateHolder, modifier to layoutScope, style to renderItem, changed
     * to index, description to subtitle, interactionSource to iconTint and onChange to onClick.
     */
    constructor(
        text: String?,
        selected: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        style: Ei.V_2?,
        label: String?,
        description: String?,
        interactionSource: MutableInteractionSource?,
        onChange: Function1<Any?, Unit>?,
        changed: Int
    ) : this(1, text, modifier, style, selected, changed, label, enabled, description, interactionSource, onChange)

    /**
     * Lazy-list measure block (variant 5, which is handled by the else branch). contentPadding
     * goes to layoutScope, itemProvider to renderItem, isVertical to selected, reverseLayout to
     * enabled, beyondBoundsItemCount to index, verticalArrangement to label, horizontalArrangement
     * to subtitle, and the two alignments to iconTint and onClick.
     */
    constructor(
        state: LazyListState?,
        isVertical: Boolean,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        itemProvider: dh.q_2?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        beyondBoundsItemCount: Int,
        horizontalAlignment: X0.c_2?,
        verticalAlignment: X0.f_2?
    ) : this(5, state, contentPadding, itemProvider, isVertical, beyondBoundsItemCount, verticalArrangement, reverseLayout, horizontalArrangement, horizontalAlignment, verticalAlignment)

    /**
     * Row content shared by variants 2, 3 and 4. Fields are reused under other names here: label
     * is the image URL, subtitle the title, onClick the description, index the icon resource,
     * iconTint an optional icon override, and enabled the badge flag. The three variants differ
     * only in the constraint holders (Jd.m, ee.d_2, me.f_2) and the small integers given to
     * Jd.l_2, TitleConstraints, Ca.D_2 and B8.h_2.
     */
    private fun renderRowVariant2(composerArg: Any?, changed: Any?): Any? {
        val description = this.onClick
        val imageSource = this.label
        val title = this.subtitle
        val composer = composerArg as Composer
        // Only bits 0, 1 and 3 of the changed flags are read (mask 0xb). The early return happens
        // only when they equal 2 and z() is also true. For example, 6 and 0xb = 2 may skip, while
        // 7 and 0xb = 3 always runs the body.
        if (((changed as Number).toInt() and 0xb) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        (stateHolder as MutableState<Any?>).value = Unit
        val scope = layoutScope as ConstraintLayoutScope
        // scope.b is read before g() and compared again at the end. renderItem runs only when that
        // value changed while the children were emitted.
        val helpersHash = scope.b
        scope.g()
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-523161452)
        val refs = scope.f().X as ConstraintLayoutScope
        val iconRef = refs.e()
        val titleRef = refs.e()
        val descriptionRef = refs.e()
        val trailingRef = refs.e()
        val modifier = Modifier
        composerImpl.startReplaceableGroup(-1125254229)
        // This constraint block takes no inputs, so it is created once, when the slot still holds
        // the empty marker, and reused afterwards.
        var iconConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = Jd.m.Y
            composerImpl.updateRememberedValue(iconConstraints)
        }
        val iconConstrain = iconConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val iconModifier = ConstraintLayoutScope.b(modifier, iconRef, iconConstrain)
        val blendFilters = androidx.compose.ui.graphics.ColorFilter
        val image = imageSource as String?
        val iconRes = index
        val isSelected = selected
        // A non-null image URL is loaded remotely with a fallback built from iconRes. Otherwise
        // the local painter path below is used. Both paths size the icon with the same dimension
        // resource.
        if (image != null) {
            composerImpl.startReplaceableGroup(-522903192)
            val imageModifier = X2_2.a(iconModifier.size(z0_2.c(composerImpl, 2131166159)), Bi.a_2.c)
            composerImpl.startReplaceableGroup(-1125235232)
            // The fallback is keyed on iconRes alone, so changing the resource rebuilds it even
            // when the cached slot is filled.
            val resChanged = composerImpl.changed(iconRes)
            var fallback = composerImpl.rememberedValue()
            if (resChanged || fallback === empty) {
                fallback = Jd.l_2(iconRes, 0)
                composerImpl.updateRememberedValue(fallback)
            }
            val fallbackContent = fallback as Function1<Any?, Unit>
            composerImpl.endReplaceableGroup()
            w4.c_2.a(imageSource as String?, title as String?, imageModifier, null, null, 0.0f, null, fallbackContent, composerImpl, 0, 120)
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(-522392839)
            val iconSizeModifier = iconModifier.defaultMinSize(z0_2.c(composerImpl, 2131166159), z0_2.c(composerImpl, 2131166159))
            // iconTint carries the icon argument here; a non-null value replaces iconRes as the
            // drawable.
            val iconOverride = iconTint as Int?
            val painter = invokeComposableForResult(composerImpl) { painterResource(iconOverride ?: iconRes) }
            val contentScale = q1.i_2.d
            val tint: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(-1125208589)
                tint = O5_2.c(composerImpl).j0
            } else {
                composerImpl.startReplaceableGroup(-1125207589)
                tint = O5_2.c(composerImpl).o
            }
            composerImpl.endReplaceableGroup()
            // PorterDuffColorFilter is the fallback below API 29. Both branches pass the same tint
            // and mode value 5, so the icon colour does not depend on the platform level.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
            } else {
                PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            }
            val tintFilter = BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
            composeImage(painter, title as String?, iconSizeModifier, null, contentScale, 0.0f, tintFilter, composerImpl, 24576, 40)
            composerImpl.endReplaceableGroup()
        }
        val titleText = lg.g_2.c
        composerImpl.startReplaceableGroup(-1125201074)
        // The title's constraints depend on the icon and trailing refs and on whether a
        // description exists. Any of these changing rebuilds them.
        val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef)
        val secondary = description as String?
        val titleChanged = refsChanged or composerImpl.changed(secondary) or composerImpl.changed(descriptionRef)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = TitleConstraints(iconRef, trailingRef, secondary, descriptionRef, 1)
            composerImpl.updateRememberedValue(titleConstraints)
        }
        val titleConstrain = titleConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val titleModifier = ConstraintLayoutScope.b(modifier, titleRef, titleConstrain)
        val titleStyle = Ca.D_2(isSelected, 1)
        titleText.n(title as String?, titleModifier, null, titleStyle, null, composerImpl, 0, 20)
        composerImpl.startReplaceableGroup(-1125179994)
        // The description row, and the badge inside it, appear only for a non-null description.
        // Otherwise the title is constrained without descriptionRef content.
        if (secondary != null) {
            composerImpl.startReplaceableGroup(-1125176975)
            val descriptionChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef) or composerImpl.changed(titleRef)
            var descriptionConstraints = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionConstraints === empty) {
                descriptionConstraints = B8.h_2(iconRef, trailingRef, titleRef, 2)
                composerImpl.updateRememberedValue(descriptionConstraints)
            }
            val descriptionConstrain = descriptionConstraints as Function1<Any?, Unit>
            composerImpl.endReplaceableGroup()
            val rowModifier = ConstraintLayoutScope.b(modifier, descriptionRef, descriptionConstrain)
            val alignment = Alignment.CenterVertically
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippable = modifierMaterializerOf(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setHash)
            }
            z2_2.o(0, skippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(-451383084)
            // enabled carries showBadge. When it is false, only the description text is laid out
            // in the row.
            if (enabled) {
                val badgeModifier = modifier.padding(end = Bi.o_2.a)
                Ci.b_2.Accessibility
                val badgePainter = invokeComposableForResult(composerImpl) { painterResource(2131232104) }
                val badgeTint: Long
                if (isSelected) {
                    composerImpl.startReplaceableGroup(-451369966)
                    badgeTint = O5_2.c(composerImpl).l0
                } else {
                    composerImpl.startReplaceableGroup(-451368966)
                    badgeTint = O5_2.c(composerImpl).o
                }
                composerImpl.endReplaceableGroup()
                val badgeFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(badgePainter, null, badgeModifier, null, null, 0.0f, BlendModeColorFilter(Color(badgeTint.toULong()), BlendMode.SrcIn, badgeFilter), composerImpl, 48, 56)
            }
            composerImpl.endReplaceableGroup()
            val textModifier = modifier.fillMaxWidth(1.0f)
            val typography = (composerImpl.consume(Bi.t_2.a) as Bi.p_2).b
            val textColor: Long
            // Selected rows use l0 for the badge and description, and j0 for the icon and trailing
            // image. Unselected rows use o everywhere.
            if (isSelected) {
                composerImpl.startReplaceableGroup(-451357198)
                textColor = O5_2.c(composerImpl).l0
            } else {
                composerImpl.startReplaceableGroup(-451356198)
                textColor = O5_2.c(composerImpl).o
            }
            composerImpl.endReplaceableGroup()
            L5_2.d(description as String?, textModifier, textColor, typography.X as TextStyle, 0L, 0L, 0.0f, composerImpl, 48, 112)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        // The trailing constraints, like the icon ones, have no inputs and are built only once.
        var trailingConstraints = z2_2.e(-1125130313, composerImpl, false)
        if (trailingConstraints === empty) {
            trailingConstraints = Jd.m.X
            composerImpl.updateRememberedValue(trailingConstraints)
        }
        val trailingConstrain = trailingConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val trailingModifier = ConstraintLayoutScope.b(modifier, trailingRef, trailingConstrain)
        val trailingPainter = invokeComposableForResult(composerImpl) { painterResource(2131231070) }
        val trailingTint: Long
        if (isSelected) {
            composerImpl.startReplaceableGroup(-1125117421)
            trailingTint = O5_2.c(composerImpl).j0
        } else {
            composerImpl.startReplaceableGroup(-1125116421)
            trailingTint = O5_2.c(composerImpl).o
        }
        composerImpl.endReplaceableGroup()
        val trailingFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendModeColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
        } else {
            PorterDuffColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
        }
        composeImage(trailingPainter, null, trailingModifier, null, null, 0.0f, BlendModeColorFilter(Color(trailingTint.toULong()), BlendMode.SrcIn, trailingFilter), composerImpl, 48, 56)
        composerImpl.endReplaceableGroup()
        // Runs renderItem only when the layout scope's value moved during this pass.
        if (scope.b != helpersHash) {
            K0.q_2.h(renderItem as Aa.e, composerImpl)
        }
        return Unit
    }

    /**
     * Same layout as renderRowVariant2, using ee.d_2 constraints and values 1, 2, 2 and 4 for the
     * fallback, title constraints, title style and description constraints.
     */
    private fun renderRowVariant3(composerArg: Any?, changed: Any?): Any? {
        val description = this.onClick
        val imageSource = this.label
        val title = this.subtitle
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 0xb) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        (stateHolder as MutableState<Any?>).value = Unit
        val scope = layoutScope as ConstraintLayoutScope
        val helpersHash = scope.b
        scope.g()
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-82853284)
        val refs = scope.f().X as ConstraintLayoutScope
        val iconRef = refs.e()
        val titleRef = refs.e()
        val descriptionRef = refs.e()
        val trailingRef = refs.e()
        val modifier = Modifier
        composerImpl.startReplaceableGroup(1798442955)
        var iconConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = ee.d_2.Y
            composerImpl.updateRememberedValue(iconConstraints)
        }
        val iconConstrain = iconConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val iconModifier = ConstraintLayoutScope.b(modifier, iconRef, iconConstrain)
        val blendFilters = androidx.compose.ui.graphics.ColorFilter
        val image = imageSource as String?
        val iconRes = index
        val isSelected = selected
        if (image != null) {
            composerImpl.startReplaceableGroup(-82603704)
            val imageModifier = X2_2.a(iconModifier.size(z0_2.c(composerImpl, 2131166159)), Bi.a_2.c)
            composerImpl.startReplaceableGroup(1798461952)
            val resChanged = composerImpl.changed(iconRes)
            var fallback = composerImpl.rememberedValue()
            if (resChanged || fallback === empty) {
                fallback = Jd.l_2(iconRes, 1)
                composerImpl.updateRememberedValue(fallback)
            }
            val fallbackContent = fallback as Function1<Any?, Unit>
            composerImpl.endReplaceableGroup()
            w4.c_2.a(imageSource as String?, title as String?, imageModifier, null, null, 0.0f, null, fallbackContent, composerImpl, 0, 120)
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(-82093351)
            val iconSizeModifier = iconModifier.defaultMinSize(z0_2.c(composerImpl, 2131166159), z0_2.c(composerImpl, 2131166159))
            val iconOverride = iconTint as Int?
            val painter = invokeComposableForResult(composerImpl) { painterResource(iconOverride ?: iconRes) }
            val contentScale = q1.i_2.d
            val tint: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(1798488595)
                tint = O5_2.c(composerImpl).j0
            } else {
                composerImpl.startReplaceableGroup(1798489595)
                tint = O5_2.c(composerImpl).o
            }
            composerImpl.endReplaceableGroup()
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
            } else {
                PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            }
            val tintFilter = BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
            composeImage(painter, title as String?, iconSizeModifier, null, contentScale, 0.0f, tintFilter, composerImpl, 24576, 40)
            composerImpl.endReplaceableGroup()
        }
        val titleText = lg.g_2.c
        composerImpl.startReplaceableGroup(1798496110)
        val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef)
        val secondary = description as String?
        val titleChanged = refsChanged or composerImpl.changed(secondary) or composerImpl.changed(descriptionRef)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = TitleConstraints(iconRef, trailingRef, secondary, descriptionRef, 2)
            composerImpl.updateRememberedValue(titleConstraints)
        }
        val titleConstrain = titleConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val titleModifier = ConstraintLayoutScope.b(modifier, titleRef, titleConstrain)
        val titleStyle = Ca.D_2(isSelected, 2)
        titleText.n(title as String?, titleModifier, null, titleStyle, null, composerImpl, 0, 20)
        composerImpl.startReplaceableGroup(1798517470)
        if (secondary != null) {
            composerImpl.startReplaceableGroup(1798520209)
            val descriptionChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef) or composerImpl.changed(titleRef)
            var descriptionConstraints = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionConstraints === empty) {
                descriptionConstraints = B8.h_2(iconRef, trailingRef, titleRef, 4)
                composerImpl.updateRememberedValue(descriptionConstraints)
            }
            val descriptionConstrain = descriptionConstraints as Function1<Any?, Unit>
            composerImpl.endReplaceableGroup()
            val rowModifier = ConstraintLayoutScope.b(modifier, descriptionRef, descriptionConstrain)
            val alignment = Alignment.CenterVertically
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippable = modifierMaterializerOf(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setHash)
            }
            z2_2.o(0, skippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(-1239296636)
            if (enabled) {
                val badgeModifier = modifier.padding(end = Bi.o_2.a)
                Ci.b_2.Accessibility
                val badgePainter = invokeComposableForResult(composerImpl) { painterResource(2131232104) }
                val badgeTint: Long
                if (isSelected) {
                    composerImpl.startReplaceableGroup(236901883)
                    badgeTint = O5_2.c(composerImpl).l0
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(237004307)
                    badgeTint = O5_2.c(composerImpl).o
                    composerImpl.endReplaceableGroup()
                }
                val badgeFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(badgePainter, null, badgeModifier, null, null, 0.0f, BlendModeColorFilter(Color(badgeTint.toULong()), BlendMode.SrcIn, badgeFilter), composerImpl, 48, 56)
            }
            composerImpl.endReplaceableGroup()
            val textModifier = modifier.fillMaxWidth(1.0f)
            val typography = (composerImpl.consume(Bi.t_2.a) as Bi.p_2).b
            val textColor: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(237463851)
                textColor = O5_2.c(composerImpl).l0
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(237550403)
                textColor = O5_2.c(composerImpl).o
                composerImpl.endReplaceableGroup()
            }
            L5_2.d(description as String?, textModifier, textColor, typography.X as TextStyle, 0L, 0L, 0.0f, composerImpl, 48, 112)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        var trailingConstraints = z2_2.e(1798575831, composerImpl, false)
        if (trailingConstraints === empty) {
            trailingConstraints = ee.d_2.X
            composerImpl.updateRememberedValue(trailingConstraints)
        }
        val trailingConstrain = trailingConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val trailingModifier = ConstraintLayoutScope.b(modifier, trailingRef, trailingConstrain)
        val trailingPainter = invokeComposableForResult(composerImpl) { painterResource(2131231070) }
        val trailingTint: Long
        if (isSelected) {
            composerImpl.startReplaceableGroup(1798588723)
            trailingTint = O5_2.c(composerImpl).j0
        } else {
            composerImpl.startReplaceableGroup(1798589723)
            trailingTint = O5_2.c(composerImpl).o
        }
        composerImpl.endReplaceableGroup()
        val trailingFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendModeColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
        } else {
            PorterDuffColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
        }
        composeImage(trailingPainter, null, trailingModifier, null, null, 0.0f, BlendModeColorFilter(Color(trailingTint.toULong()), BlendMode.SrcIn, trailingFilter), composerImpl, 48, 56)
        composerImpl.endReplaceableGroup()
        if (scope.b != helpersHash) {
            K0.q_2.h(renderItem as Aa.e, composerImpl)
        }
        return Unit
    }

    /**
     * Same layout as renderRowVariant2, using me.f_2 constraints and values 2, 3, 4 and 6 for the
     * fallback, title constraints, title style and description constraints.
     */
    private fun renderRowVariant4(composerArg: Any?, changed: Any?): Any? {
        val description = this.onClick
        val imageSource = this.label
        val title = this.subtitle
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 0xb) == 2) {
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        (stateHolder as MutableState<Any?>).value = Unit
        val scope = layoutScope as ConstraintLayoutScope
        val helpersHash = scope.b
        scope.g()
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(1614961625)
        val refs = scope.f().X as ConstraintLayoutScope
        val iconRef = refs.e()
        val titleRef = refs.e()
        val descriptionRef = refs.e()
        val trailingRef = refs.e()
        val modifier = Modifier
        composerImpl.startReplaceableGroup(1991758474)
        var iconConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = me.f_2.Y
            composerImpl.updateRememberedValue(iconConstraints)
        }
        val iconConstrain = iconConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val iconModifier = ConstraintLayoutScope.b(modifier, iconRef, iconConstrain)
        val blendFilters = androidx.compose.ui.graphics.ColorFilter
        val image = imageSource as String?
        val iconRes = index
        val isSelected = selected
        if (image != null) {
            composerImpl.startReplaceableGroup(1615210089)
            val imageModifier = X2_2.a(iconModifier.size(z0_2.c(composerImpl, 2131166159)), Bi.a_2.c)
            composerImpl.startReplaceableGroup(1991777471)
            val resChanged = composerImpl.changed(iconRes)
            var fallback = composerImpl.rememberedValue()
            if (resChanged || fallback === empty) {
                fallback = Jd.l_2(iconRes, 2)
                composerImpl.updateRememberedValue(fallback)
            }
            val fallbackContent = fallback as Function1<Any?, Unit>
            composerImpl.endReplaceableGroup()
            w4.c_2.a(imageSource as String?, title as String?, imageModifier, null, null, 0.0f, null, fallbackContent, composerImpl, 0, 120)
            composerImpl.endReplaceableGroup()
        } else {
            composerImpl.startReplaceableGroup(1615720442)
            val iconSizeModifier = iconModifier.defaultMinSize(z0_2.c(composerImpl, 2131166159), z0_2.c(composerImpl, 2131166159))
            val iconOverride = iconTint as Int?
            val painter = invokeComposableForResult(composerImpl) { painterResource(iconOverride ?: iconRes) }
            val contentScale = q1.i_2.d
            val tint: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(1991804114)
                tint = O5_2.c(composerImpl).j0
            } else {
                composerImpl.startReplaceableGroup(1991805114)
                tint = O5_2.c(composerImpl).o
            }
            composerImpl.endReplaceableGroup()
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
            } else {
                PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            }
            val tintFilter = BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
            composeImage(painter, title as String?, iconSizeModifier, null, contentScale, 0.0f, tintFilter, composerImpl, 24576, 40)
            composerImpl.endReplaceableGroup()
        }
        val titleText = lg.g_2.c
        composerImpl.startReplaceableGroup(1991811629)
        val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef)
        val secondary = description as String?
        val titleChanged = refsChanged or composerImpl.changed(secondary) or composerImpl.changed(descriptionRef)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleChanged || titleConstraints === empty) {
            val constraints = TitleConstraints(iconRef, trailingRef, secondary, descriptionRef, 3)
            composerImpl.updateRememberedValue(constraints)
            titleConstraints = constraints
        }
        val titleConstrain = titleConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val titleModifier = ConstraintLayoutScope.b(modifier, titleRef, titleConstrain)
        val titleStyle = Ca.D_2(isSelected, 4)
        titleText.n(title as String?, titleModifier, null, titleStyle, null, composerImpl, 0, 20)
        composerImpl.startReplaceableGroup(1991834141)
        if (secondary != null) {
            composerImpl.startReplaceableGroup(1991836880)
            val descriptionChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef) or composerImpl.changed(titleRef)
            var descriptionConstraints = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionConstraints === empty) {
                descriptionConstraints = B8.h_2(iconRef, trailingRef, titleRef, 6)
                composerImpl.updateRememberedValue(descriptionConstraints)
            }
            val descriptionConstrain = descriptionConstraints as Function1<Any?, Unit>
            composerImpl.endReplaceableGroup()
            val rowModifier = ConstraintLayoutScope.b(modifier, descriptionRef, descriptionConstrain)
            val alignment = Alignment.CenterVertically
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippable = modifierMaterializerOf(rowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setHash)
            }
            z2_2.o(0, skippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(98817603)
            if (enabled) {
                val badgeModifier = modifier.padding(end = Bi.o_2.a)
                Ci.b_2.Accessibility
                val badgePainter = invokeComposableForResult(composerImpl) { painterResource(2131232104) }
                val badgeTint: Long
                if (isSelected) {
                    composerImpl.startReplaceableGroup(-1231229668)
                    badgeTint = O5_2.c(composerImpl).l0
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(-1231127244)
                    badgeTint = O5_2.c(composerImpl).o
                    composerImpl.endReplaceableGroup()
                }
                val badgeFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(badgePainter, null, badgeModifier, null, null, 0.0f, BlendModeColorFilter(Color(badgeTint.toULong()), BlendMode.SrcIn, badgeFilter), composerImpl, 48, 56)
            }
            composerImpl.endReplaceableGroup()
            val textModifier = modifier.fillMaxWidth(1.0f)
            val typography = (composerImpl.consume(Bi.t_2.a) as Bi.p_2).b
            val textColor: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(-1230667700)
                textColor = O5_2.c(composerImpl).l0
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.startReplaceableGroup(-1230581148)
                textColor = O5_2.c(composerImpl).o
                composerImpl.endReplaceableGroup()
            }
            L5_2.d(description as String?, textModifier, textColor, typography.X as TextStyle, 0L, 0L, 0.0f, composerImpl, 48, 112)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        var trailingConstraints = z2_2.e(1991892502, composerImpl, false)
        if (trailingConstraints === empty) {
            trailingConstraints = me.f_2.X
            composerImpl.updateRememberedValue(trailingConstraints)
        }
        val trailingConstrain = trailingConstraints as Function1<Any?, Unit>
        composerImpl.endReplaceableGroup()
        val trailingModifier = ConstraintLayoutScope.b(modifier, trailingRef, trailingConstrain)
        val trailingPainter = invokeComposableForResult(composerImpl) { painterResource(2131231070) }
        val trailingTint: Long
        if (isSelected) {
            composerImpl.startReplaceableGroup(1991905394)
            trailingTint = O5_2.c(composerImpl).j0
        } else {
            composerImpl.startReplaceableGroup(1991906394)
            trailingTint = O5_2.c(composerImpl).o
        }
        composerImpl.endReplaceableGroup()
        val trailingFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendModeColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
        } else {
            PorterDuffColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
        }
        composeImage(trailingPainter, null, trailingModifier, null, null, 0.0f, BlendModeColorFilter(Color(trailingTint.toULong()), BlendMode.SrcIn, trailingFilter), composerImpl, 48, 56)
        composerImpl.endReplaceableGroup()
        if (scope.b != helpersHash) {
            K0.q_2.h(renderItem as Aa.e, composerImpl)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any variant outside 0 to 4 falls through to the measure block, so p1 and p2 must then be
        // a measure scope and constraints.
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (stateHolder as MutableState<Any?>).value = Unit
                val scope = layoutScope as ConstraintLayoutScope
                val helpersHash = scope.b
                scope.g()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-13266791)
                val refs = scope.f().X as ConstraintLayoutScope
                val iconRef = refs.e()
                val textRef = refs.e()
                val actionsRef = refs.e()
                // label must hold a RoomDTO for variant 0; a null or other value makes this cast
                // throw.
                val room = label as RoomDTO
                val iconPainter = invokeComposableForResult(composerImpl) { painterResource(P5.V_2.d(P5.Z_2.i(room.icon))) }
                val modifier = Modifier
                composerImpl.startReplaceableGroup(-970253898)
                var iconConstraints = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (iconConstraints === empty) {
                    iconConstraints = RoomItemConstraints.ICON
                    composerImpl.updateRememberedValue(iconConstraints)
                }
                val iconConstrain = iconConstraints as Function1<Any?, Unit>
                composerImpl.endReplaceableGroup()
                val iconModifier = ConstraintLayoutScope.b(modifier, iconRef, iconConstrain)
                val colors = Bi.m.a
                val tint = colors.j0
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(iconPainter, null, iconModifier, null, null, 0.0f, BlendModeColorFilter(tint, BlendMode.SrcIn, filter), composerImpl, 48, 56)
                val paddedModifier = modifier.padding(start = Bi.o_2.e, end = Bi.o_2.f)
                composerImpl.startReplaceableGroup(-970239211)
                // The text column's constraints depend on selected because the actions ref is used
                // only when actions are shown.
                val textChanged = composerImpl.changed(iconRef) or composerImpl.changed(selected) or composerImpl.changed(actionsRef)
                var textConstraints = composerImpl.rememberedValue()
                if (textChanged || textConstraints === empty) {
                    textConstraints = TextColumnConstraints(iconRef, selected, actionsRef, 0)
                    composerImpl.updateRememberedValue(textConstraints)
                }
                val textConstrain = textConstraints as Function1<Any?, Unit>
                composerImpl.endReplaceableGroup()
                val columnModifier = ConstraintLayoutScope.b(paddedModifier, textRef, textConstrain)
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippable = modifierMaterializerOf(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, composerImpl, keyHash, setHash)
                }
                z2_2.o(0, skippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val name = room.name
                val typography = (composerImpl.consume(Bi.t_2.a) as Bi.p_2).c
                val nameModifier = modifier.fillMaxWidth(1.0f)
                // index carries the room constructor's textColor and is passed through J_2.c for
                // both the name and the unreachable line.
                val textColor = Color(index)
                X3_2.d(nameModifier, name, colors.j0, textColor, 0L, null, null, null, 0L, null, null, 0L, 0.0f, null, typography.d as TextStyle,
                        composerImpl, 6, 0, 16368)
                val roomDevices = subtitle as Ic.i_2
                // Counts devices whose isReachable is false. Zero unreachable devices hides the
                // line even when enabled is true.
                val unreachableCount = (roomDevices.b as Iterable<Device>).count { !it.isReachable }
                composerImpl.startReplaceableGroup(-1754541433)
                if (enabled && unreachableCount > 0) {
                    // The count is passed both as the quantity and, as a string, as the single
                    // format argument.
                    val unreachableText = B0_2.e(unreachableCount, arrayOf<Any?>(unreachableCount.toString()), composerImpl)
                    val bodyTypography = (composerImpl.consume(Bi.t_2.a) as Bi.p_2).b
                    val unreachableColor = Bi.m.a.j0
                    X3_2.d(modifier.fillMaxWidth(1.0f), unreachableText, unreachableColor, Color(index), 0L, null, null,
                            null, 0L, null, null, 0L, 0.0f, null, bodyTypography.Y as TextStyle, composerImpl, 6, 0, 16368)
                }
                m0.c_2.r(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-970192264)
                // The actions row, with its button and optional trailing content, is composed only
                // for a selected room.
                if (selected) {
                    val alignment = Alignment.CenterVertically
                    composerImpl.startReplaceableGroup(-970186718)
                    var actionsConstraints = composerImpl.rememberedValue()
                    if (actionsConstraints === empty) {
                        actionsConstraints = RoomItemConstraints.ACTIONS
                        composerImpl.updateRememberedValue(actionsConstraints)
                    }
                    val actionsConstrain = actionsConstraints as Function1<Any?, Unit>
                    composerImpl.endReplaceableGroup()
                    val rowModifier = ConstraintLayoutScope.b(modifier, actionsRef, actionsConstrain)
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, alignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowFactory = ComposeUiNode.Constructor
                    val rowSkippable = modifierMaterializerOf(rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        z2_2.n(rowKeyHash, composerImpl, rowKeyHash, rowSetHash)
                    }
                    z2_2.o(0, rowSkippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    Ci.b_2.Accessibility
                    composerImpl.startReplaceableGroup(-1754505314)
                    val onAction = iconTint as Function0<Unit>
                    val actionChanged = composerImpl.changed(onAction)
                    var actionHandler = composerImpl.rememberedValue()
                    // The click forwarder is rebuilt only when the onAction instance changes, so
                    // an equal lambda keeps the cached handler.
                    if (actionChanged || actionHandler === empty) {
                        actionHandler = ClickForwarder(onAction, 0)
                        composerImpl.updateRememberedValue(actionHandler)
                    }
                    val onActionClick = actionHandler as Function0<Unit>
                    composerImpl.endReplaceableGroup()
                    h6.a(2131231621, null, onActionClick, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1754502229)
                    val trailingContent = onClick as Function3<Any?, Any?, Any?, Unit>?
                    if (trailingContent != null) {
                        // trailingContent is invoked with the room's device holder from subtitle,
                        // not with the RoomDTO.
                        invokeComposable(composerImpl) { Spacer(modifier.width(Bi.o_2.d)) }
                        trailingContent.invoke(roomDevices, composerImpl, 0)
                    }
                    m0.c_2.r(composerImpl, false, false, true, false)
                    composerImpl.endReplaceableGroup()
                }
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()
                if (scope.b != helpersHash) {
                    K0.q_2.h(renderItem as Aa.e, composerImpl)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // index holds the caller's changed flags. Bit 0 is forced on before V, so for
                // example 0x10 becomes 0x11. The incoming p2 value is read but not used.
                val changed = androidx.compose.runtime.updateChangedFlags(index or 1)
                val text = label as String?
                val description = subtitle as String?
                T5_2.a(stateHolder as String?, selected, layoutScope as Modifier?, enabled, renderItem as Ei.V_2?, text, description,
                        iconTint as MutableInteractionSource?, onClick as Function1<Any?, Unit>?, composer, changed)
                return Unit
            }
            2 -> return renderRowVariant2(p1, p2)
            3 -> return renderRowVariant3(p1, p2)
            4 -> return renderRowVariant4(p1, p2)
            else -> {
                // Measures the lazy list: positions visible items plus the items kept beyond bounds.
                val measureScope = p1 as v0.E_2
                val constraints = (p2 as Constraints).value
                val isVertical = selected
                val reverseLayout = enabled
                val beyondBoundsItemCount = index
                val state = stateHolder as LazyListState
                val hasLookaheadOccurred = state.a
                val scrollPosition = state.c
                // Treated as a lookahead measure when the state already had one, or when this
                // scope reports Y().
                val isLookingAhead = hasLookaheadOccurred || measureScope.X.Y()
                val horizontal = Orientation.Horizontal
                val vertical = Orientation.Vertical
                Q5.k_2.c(constraints, if (isVertical) vertical else horizontal)
                val contentPadding = layoutScope as PaddingValues
                // Start and end padding are resolved against the layout direction. Top and bottom
                // are direction-independent.
                val startPadding = if (isVertical) {
                    measureScope.X.h0(contentPadding.c(measureScope.X.layoutDirection))
                } else {
                    measureScope.X.h0(contentPadding.calculateStartPadding(measureScope.X.layoutDirection))
                }
                val endPadding = if (isVertical) {
                    measureScope.X.h0(contentPadding.b(measureScope.X.layoutDirection))
                } else {
                    measureScope.X.h0(contentPadding.calculateEndPadding(measureScope.X.layoutDirection))
                }
                val topPadding = measureScope.X.h0(contentPadding.d())
                val bottomSize = contentPadding.a()
                val subScope = measureScope.X
                val bottomPadding = subScope.h0(bottomSize)
                val totalVerticalPadding = topPadding + bottomPadding
                val totalHorizontalPadding = startPadding + endPadding
                val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
                // The padding before the first item follows the scroll direction. For example, a
                // reversed vertical list with top 8 and bottom 16 gets before = 16 and after = 24
                // - 16 = 8.
                val beforeContentPadding = if (isVertical && !reverseLayout) {
                    topPadding
                } else if (isVertical && reverseLayout) {
                    bottomPadding
                } else if (!isVertical && !reverseLayout) {
                    startPadding
                } else {
                    endPadding
                }
                val afterContentPadding = totalMainAxisPadding - beforeContentPadding
                // Content constraints are the incoming ones shrunk by the total horizontal and
                // vertical padding.
                val contentConstraints = r8.c_2.j(-totalHorizontalPadding, constraints, -totalVerticalPadding)
                state.h = measureScope
                val itemProvider = (renderItem as dh.q_2).invoke() as t0.i_2
                val itemScope = itemProvider.c
                val maxWidth = Constraints(contentConstraints).maxWidth
                val maxHeight = Constraints(contentConstraints).maxHeight
                itemScope.a.h(maxWidth)
                itemScope.b.h(maxHeight)
                val horizontalArrangement = subtitle as Arrangement.Horizontal?
                val verticalArrangement = label as Arrangement.Vertical?
                val spacing: Float
                // The arrangement matching the orientation is required, and its spacing becomes
                // the gap between items.
                if (isVertical) {
                    if (verticalArrangement == null) {
                        throw IllegalArgumentException("null verticalArrangement when isVertical == true")
                    }
                    spacing = verticalArrangement.a()
                } else {
                    if (horizontalArrangement == null) {
                        throw IllegalArgumentException("null horizontalAlignment when isVertical == false")
                    }
                    spacing = horizontalArrangement.a()
                }
                val spaceBetweenItems = subScope.h0(spacing)
                val itemsCount = itemProvider.b.b().a
                val mainAxisAvailableSize = if (isVertical) {
                    Constraints(constraints).maxHeight - totalVerticalPadding
                } else {
                    Constraints(constraints).maxWidth - totalHorizontalPadding
                }
                // When reversed and the main axis has no room left, the origin is pulled back by
                // the negative available size. For example, top 10 with available -4 gives y = 6.
                val visualItemOffset = if (reverseLayout && mainAxisAvailableSize <= 0) {
                    zj.a_2.b(if (!isVertical) startPadding + mainAxisAvailableSize else startPadding,
                            if (isVertical) topPadding + mainAxisAvailableSize else topPadding)
                } else {
                    zj.a_2.b(startPadding, topPadding)
                }
                val measuredItemProvider = t0.l_2(contentConstraints, isVertical, itemProvider, measureScope, itemsCount, spaceBetweenItems,
                        iconTint as X0.c_2?, onClick as X0.f_2?, reverseLayout, beforeContentPadding, afterContentPadding, visualItemOffset, state)
                state.s = measuredItemProvider.c
                val snapshot = V0.o_2.h(V0.o_2.a.n() as V0.h_2?, null, false)
                var firstVisibleItemIndex = 0
                var firstVisibleItemScrollOffset = 0
                // The nested finally blocks always call p with the value j returned, then c on the
                // snapshot, even if reading the scroll position throws.
                try {
                    val previousSnapshot = snapshot.j()
                    try {
                        val requestedIndex = state.h()
                        firstVisibleItemIndex = android.support.v4.media.session.b_2.b(requestedIndex, scrollPosition.e, itemProvider)
                        // If b_2.b moves the requested index, the new index and the original
                        // request are both recorded on the scroll position.
                        if (requestedIndex != firstVisibleItemIndex) {
                            scrollPosition.b.h(firstVisibleItemIndex)
                            scrollPosition.f.e(requestedIndex)
                        }
                        firstVisibleItemScrollOffset = scrollPosition.c.g()
                    } finally {
                        V0.h_2.p(previousSnapshot)
                    }
                } finally {
                    snapshot.c()
                }
                val pinnedItems = Yc.g_2.b(itemProvider, state.t, state.r)
                // During the main pass after a lookahead, the scroll stored in state.z is used
                // instead of state.g.
                val scrollToBeConsumed = if (!subScope.Y() && isLookingAhead) {
                    (state.z.X.value as Number).toFloat()
                } else {
                    state.g
                }
                val isLookahead = subScope.Y()
                val previousResult = state.b
                val coroutineScope = state.y
                // coroutineScope must be set on the state before measuring; both padding checks
                // below reject negative values.
                if (coroutineScope == null) {
                    throw IllegalArgumentException("coroutineScope should be not null")
                }
                val layout = t0.k_2(measureScope, constraints, totalHorizontalPadding, totalVerticalPadding, 0)
                if (beforeContentPadding < 0) {
                    throw IllegalArgumentException("invalid beforeContentPadding")
                }
                if (afterContentPadding < 0) {
                    throw IllegalArgumentException("invalid afterContentPadding")
                }
                val noItems = emptyList<t0.o_2>()
                val placementAnimator = state.q
                val result: t0.n
                // With no items, the layout takes the content's minimum size and the result spans
                // from -before to available + after.
                if (itemsCount <= 0) {
                    val layoutWidth = Constraints(contentConstraints).minWidth
                    val layoutHeight = Constraints(contentConstraints).minHeight
                    placementAnimator.d(0, layoutWidth, layoutHeight, ArrayList<t0.o_2>(), measuredItemProvider, isVertical, isLookahead,
                            isLookingAhead, coroutineScope)
                    val measureResult = layout.invoke(layoutWidth, layoutHeight, t0.m.X) as MeasureResult
                    val orientation = if (isVertical) vertical else horizontal
                    result = t0.n(null, 0, false, 0.0f, measureResult, 0.0f, false, noItems, -beforeContentPadding,
                            mainAxisAvailableSize + afterContentPadding, 0, orientation, afterContentPadding, spaceBetweenItems)
                } else {
                    // Clamps an index left over after items were removed. For example, 5 items
                    // with index 7 gives index 4 and offset 0.
                    if (firstVisibleItemIndex >= itemsCount) {
                        firstVisibleItemIndex = itemsCount - 1
                        firstVisibleItemScrollOffset = 0
                    }
                    var scrollDelta = scrollToBeConsumed.roundToInt()
                    var firstItemScrollOffset = firstVisibleItemScrollOffset - scrollDelta
                    // At index 0 the offset cannot go negative. The excess is taken back out of
                    // the delta. For example, offset 10 with delta 30 gives -20, so the delta
                    // becomes 10 and the offset 0.
                    if (firstVisibleItemIndex == 0 && firstItemScrollOffset < 0) {
                        scrollDelta += firstItemScrollOffset
                        firstItemScrollOffset = 0
                    }
                    val visibleItems = ArrayDeque<t0.o_2>()
                    val minOffset = -beforeContentPadding
                    // A negative spacing lowers the start offset so overlapping items are still
                    // counted as visible.
                    val startOffset = minOffset + (if (spaceBetweenItems < 0) spaceBetweenItems else 0)
                    var currentOffset = firstItemScrollOffset + startOffset
                    var maxCrossAxis = 0
                    // Scrolling backward past the first item pulls earlier items in front until
                    // the offset is non-negative or index 0 is reached.
                    while (currentOffset < 0 && firstVisibleItemIndex > 0) {
                        firstVisibleItemIndex--
                        val item = measuredItemProvider.a(firstVisibleItemIndex)
                        visibleItems.add(0, item)
                        maxCrossAxis = Math.max(maxCrossAxis, item.r)
                        currentOffset += item.q
                    }
                    // Reaching index 0 with space still before it clamps the offset and reduces
                    // the scroll delta by the overshoot.
                    if (currentOffset < startOffset) {
                        scrollDelta += currentOffset
                        currentOffset = startOffset
                    }
                    var scrollOffset = currentOffset - startOffset
                    val maxOffset = mainAxisAvailableSize + afterContentPadding
                    val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
                    var currentMainAxisOffset = -scrollOffset
                    var nextIndex = firstVisibleItemIndex
                    var position = 0
                    var itemsRemoved = false
                    // Items already queued are kept up to the viewport end. nextIndex advances
                    // past each kept item.
                    while (position < visibleItems.size) {
                        if (currentMainAxisOffset >= maxMainAxis) {
                            visibleItems.removeAt(position)
                            itemsRemoved = true
                            continue
                        }
                        nextIndex++
                        currentMainAxisOffset += visibleItems[position].q
                        position++
                    }
                    // Filling continues while space remains, while the offset is not yet positive,
                    // or while nothing is visible. Items ending before the start are dropped, but
                    // the last item is always kept, so the list is never empty.
                    while (nextIndex < itemsCount
                            && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty())) {
                        val item = measuredItemProvider.a(nextIndex)
                        val itemSize = item.q
                        val nextOffset = currentMainAxisOffset + itemSize
                        if (nextOffset <= startOffset && nextIndex != itemsCount - 1) {
                            scrollOffset -= itemSize
                            firstVisibleItemIndex = nextIndex + 1
                            itemsRemoved = true
                        } else {
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            visibleItems.addLast(item)
                        }
                        nextIndex++
                        currentMainAxisOffset = nextOffset
                    }
                    var consumedScroll: Int
                    // If the content ends short of the viewport, the list is scrolled back by the
                    // gap and earlier items are brought in. For example, content ending at 420 in
                    // a 500 viewport scrolls back by 80.
                    if (currentMainAxisOffset < mainAxisAvailableSize) {
                        val toScrollBack = mainAxisAvailableSize - currentMainAxisOffset
                        currentMainAxisOffset += toScrollBack
                        scrollOffset -= toScrollBack
                        while (scrollOffset < beforeContentPadding && firstVisibleItemIndex > 0) {
                            firstVisibleItemIndex--
                            val item = measuredItemProvider.a(firstVisibleItemIndex)
                            visibleItems.add(0, item)
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            scrollOffset += item.q
                        }
                        consumedScroll = toScrollBack + scrollDelta
                        // A negative offset here means the list start was reached; the shortfall
                        // is removed from the consumed scroll and from the content end.
                        if (scrollOffset < 0) {
                            consumedScroll += scrollOffset
                            currentMainAxisOffset += scrollOffset
                            scrollOffset = 0
                        }
                    } else {
                        consumedScroll = scrollDelta
                    }
                    val consumed: Float
                    // Only a consumed amount with the same sign and no larger magnitude is
                    // reported. Otherwise the whole request counts as consumed. For example, a
                    // request of 30 with 20 used reports 20; 30 with -5 used reports 30.
                    if (Integer.signum(scrollToBeConsumed.roundToInt()) == Integer.signum(consumedScroll)
                            && Math.abs(scrollToBeConsumed.roundToInt()) >= Math.abs(consumedScroll)) {
                        consumed = consumedScroll.toFloat()
                    } else {
                        consumed = scrollToBeConsumed
                    }
                    val unconsumed = scrollToBeConsumed - consumed
                    // Only lookahead passes produce an overscroll delta, and only when more was
                    // consumed than asked with nothing left over.
                    val overscrollDelta = if (isLookahead && consumedScroll > scrollDelta && unconsumed <= 0.0f) {
                        consumedScroll - scrollDelta + unconsumed
                    } else {
                        0.0f
                    }
                    if (scrollOffset < 0) {
                        throw IllegalArgumentException("negative currentFirstItemScrollOffset")
                    }
                    var itemsOffset = -scrollOffset
                    var firstItem = visibleItems.first()
                    // With leading padding or negative spacing, the first item reported is the
                    // first one not fully scrolled off. scrollOffset becomes its offset, and the
                    // last item is never skipped.
                    if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                        val count = visibleItems.size
                        var firstPosition = 0
                        while (firstPosition < count) {
                            val itemSize = visibleItems[firstPosition].q
                            if (scrollOffset == 0 || itemSize > scrollOffset || firstPosition == visibleItems.lastIndex) {
                                break
                            }
                            scrollOffset -= itemSize
                            firstPosition++
                            firstItem = visibleItems[firstPosition]
                        }
                    }
                    // Items kept before the visible range run from first - 1 down to max(0, first
                    // - beyondBoundsItemCount). For example, first = 10 with a count of 2 keeps 9
                    // and 8.
                    val startIndex = Math.max(0, firstVisibleItemIndex - beyondBoundsItemCount)
                    var beforeIndex = firstVisibleItemIndex - 1
                    var extraItemsBefore: MutableList<t0.o_2>? = null
                    if (startIndex <= beforeIndex) {
                        while (true) {
                            if (extraItemsBefore == null) {
                                extraItemsBefore = ArrayList()
                            }
                            extraItemsBefore.add(measuredItemProvider.a(beforeIndex))
                            if (beforeIndex == startIndex) {
                                break
                            }
                            beforeIndex--
                        }
                    }
                    var pinnedPosition = pinnedItems.size - 1
                    if (pinnedPosition >= 0) {
                        while (true) {
                            val nextPosition = pinnedPosition - 1
                            val pinnedIndex = (pinnedItems[pinnedPosition] as Number).toInt()
                            // Pinned items before that range are kept too, so they stay composed
                            // while off screen.
                            if (pinnedIndex < startIndex) {
                                if (extraItemsBefore == null) {
                                    extraItemsBefore = ArrayList()
                                }
                                extraItemsBefore.add(measuredItemProvider.a(pinnedIndex))
                            }
                            if (nextPosition < 0) {
                                break
                            }
                            pinnedPosition = nextPosition
                        }
                    }
                    val itemsBefore: List<t0.o_2> = extraItemsBefore ?: noItems
                    for (k in 0 until itemsBefore.size) {
                        maxCrossAxis = Math.max(maxCrossAxis, itemsBefore[k].r)
                    }
                    // Items kept after the visible range run up to min(last visible +
                    // beyondBoundsItemCount, itemsCount - 1).
                    val lastBeyondIndex = visibleItems.last().a + beyondBoundsItemCount
                    val lastItemIndex = itemsCount - 1
                    var endIndex = Math.min(lastBeyondIndex, lastItemIndex)
                    var afterIndex = visibleItems.last().a + 1
                    var extraItemsAfter: MutableList<t0.o_2>? = null
                    if (afterIndex <= endIndex) {
                        while (true) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = ArrayList()
                            }
                            extraItemsAfter.add(measuredItemProvider.a(afterIndex))
                            if (afterIndex == endIndex) {
                                break
                            }
                            afterIndex++
                        }
                    }
                    // In lookahead, items the previous result showed beyond endIndex stay
                    // composed, up to its last item or the list end. An index already in the after
                    // list is not added twice.
                    if (isLookahead && previousResult != null) {
                        val previousItems = previousResult.g as List<t0.o_2>
                        if (!previousItems.isEmpty()) {
                            var searchIndex = previousItems.size - 1
                            var firstItemBeyondEnd: t0.o_2? = null
                            while (-1 < searchIndex) {
                                if (previousItems[searchIndex].a > endIndex
                                        && (searchIndex == 0 || previousItems[searchIndex - 1].a <= endIndex)) {
                                    firstItemBeyondEnd = previousItems[searchIndex]
                                    break
                                }
                                searchIndex--
                            }
                            val lastPreviousItem = previousItems.last()
                            if (firstItemBeyondEnd != null) {
                                val lastToCompose = Math.min(lastPreviousItem.a, lastItemIndex)
                                var composeIndex = firstItemBeyondEnd.a
                                if (composeIndex <= lastToCompose) {
                                    while (true) {
                                        var existing: t0.o_2? = null
                                        val composedAfter = extraItemsAfter
                                        if (composedAfter != null) {
                                            val afterCount = composedAfter.size
                                            var k = 0
                                            while (k < afterCount) {
                                                val candidate = composedAfter[k]
                                                if (candidate.a == composeIndex) {
                                                    existing = candidate
                                                    break
                                                }
                                                k++
                                            }
                                        }
                                        if (existing == null) {
                                            if (extraItemsAfter == null) {
                                                extraItemsAfter = ArrayList()
                                            }
                                            extraItemsAfter.add(measuredItemProvider.a(composeIndex))
                                        }
                                        if (composeIndex == lastToCompose) {
                                            break
                                        }
                                        composeIndex++
                                    }
                                }
                            }
                            val lastItemOffset = lastPreviousItem.o
                            // Space the previous result still had after its last item, less this
                            // pass's consumed scroll, is filled with further items. Items already
                            // measured are reused by index.
                            val remainingSpace = previousResult.i - lastItemOffset - lastPreviousItem.p - consumed
                            if (remainingSpace > 0.0f) {
                                var extraIndex = lastPreviousItem.a + 1
                                var filledSpace = 0
                                while (extraIndex < itemsCount && filledSpace < remainingSpace) {
                                    var existing: t0.o_2? = null
                                    if (extraIndex <= endIndex) {
                                        val visibleCount = visibleItems.size
                                        var k = 0
                                        while (k < visibleCount) {
                                            val candidate = visibleItems[k]
                                            if (candidate.a == extraIndex) {
                                                existing = candidate
                                                break
                                            }
                                            k++
                                        }
                                    } else {
                                        val composedAfter = extraItemsAfter
                                        if (composedAfter != null) {
                                            val afterCount = composedAfter.size
                                            var k = 0
                                            while (k < afterCount) {
                                                val candidate = composedAfter[k]
                                                if (candidate.a == extraIndex) {
                                                    existing = candidate
                                                    break
                                                }
                                                k++
                                            }
                                        }
                                    }
                                    val itemSize: Int
                                    if (existing != null) {
                                        extraIndex++
                                        itemSize = existing.q
                                    } else {
                                        if (extraItemsAfter == null) {
                                            extraItemsAfter = ArrayList()
                                        }
                                        extraItemsAfter.add(measuredItemProvider.a(extraIndex))
                                        extraIndex++
                                        itemSize = extraItemsAfter.last().q
                                    }
                                    filledSpace += itemSize
                                }
                            }
                        }
                    }
                    // endIndex is raised to the last added item so that pinned items in that range
                    // are not added a second time.
                    if (extraItemsAfter != null && extraItemsAfter.last().a > endIndex) {
                        endIndex = extraItemsAfter.last().a
                    }
                    for (k in 0 until pinnedItems.size) {
                        val pinnedIndex = (pinnedItems[k] as Number).toInt()
                        if (pinnedIndex > endIndex) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = ArrayList()
                            }
                            extraItemsAfter.add(measuredItemProvider.a(pinnedIndex))
                        }
                    }
                    val itemsAfter: List<t0.o_2> = extraItemsAfter ?: noItems
                    for (k in 0 until itemsAfter.size) {
                        maxCrossAxis = Math.max(maxCrossAxis, itemsAfter[k].r)
                    }
                    val noExtraItems = firstItem == visibleItems.first() && itemsBefore.isEmpty() && itemsAfter.isEmpty()
                    // The main-axis size is the content length, the cross-axis size is the widest
                    // item, and both are fitted to the content constraints.
                    val layoutWidth = r8.c_2.h(if (isVertical) maxCrossAxis else currentMainAxisOffset, contentConstraints)
                    val layoutHeight = r8.c_2.g(if (isVertical) currentMainAxisOffset else maxCrossAxis, contentConstraints)
                    val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
                    // Content shorter than both the layout and the viewport is placed by the
                    // arrangement. It must then have no scroll offset and no extra items.
                    val fitsWithoutScroll = currentMainAxisOffset < Math.min(mainAxisLayoutSize, mainAxisAvailableSize)
                    if (fitsWithoutScroll && itemsOffset != 0) {
                        throw IllegalStateException("non-zero itemsScrollOffset")
                    }
                    val visibleCount = visibleItems.size
                    val visibleAndBeforeCount = itemsBefore.size + visibleCount
                    var positionedItems = ArrayList<t0.o_2>(itemsAfter.size + visibleAndBeforeCount)
                    if (fitsWithoutScroll) {
                        if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                            throw IllegalArgumentException("no extra items")
                        }
                        val count = visibleItems.size
                        val sizes = IntArray(count)
                        for (k in 0 until count) {
                            sizes[k] = visibleItems[if (!reverseLayout) k else count - k - 1].p
                        }
                        val offsets = IntArray(count)
                        for (k in 0 until count) {
                            offsets[k] = 0
                        }
                        if (isVertical) {
                            if (verticalArrangement == null) {
                                throw IllegalArgumentException("null verticalArrangement when isVertical == true")
                            }
                            verticalArrangement.b(measureScope, mainAxisLayoutSize, sizes, offsets)
                        } else {
                            if (horizontalArrangement == null) {
                                throw IllegalArgumentException("null horizontalArrangement when isVertical == false")
                            }
                            // The horizontal arrangement is always given Ltr here.
                            horizontalArrangement.c(measureScope, mainAxisLayoutSize, sizes, LayoutDirection.Ltr, offsets)
                        }
                        var offsetIndices: IntProgression = offsets.indices
                        if (reverseLayout) {
                            offsetIndices = offsetIndices.reversed()
                        }
                        for (k in offsetIndices) {
                            var itemOffset = offsets[k]
                            val item = visibleItems[if (!reverseLayout) k else count - k - 1]
                            // Reversed lists mirror each arranged offset. For example, a layout of
                            // 300 with offset 0 and item size 100 gives 200.
                            if (reverseLayout) {
                                itemOffset = mainAxisLayoutSize - itemOffset - item.p
                            }
                            item.d(itemOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                    } else {
                        val beforeCount = itemsBefore.size
                        // Items before the visible range are stacked backward from the first
                        // visible item's offset.
                        var beforeOffset = itemsOffset
                        for (k in 0 until beforeCount) {
                            val item = itemsBefore[k]
                            beforeOffset -= item.q
                            item.d(beforeOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                        val count = visibleItems.size
                        for (k in 0 until count) {
                            val item = visibleItems[k]
                            item.d(itemsOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            itemsOffset += item.q
                        }
                        val afterCount = itemsAfter.size
                        for (k in 0 until afterCount) {
                            val item = itemsAfter[k]
                            item.d(itemsOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            itemsOffset += item.q
                        }
                    }
                    placementAnimator.d(consumed.toInt(), layoutWidth, layoutHeight, positionedItems, measuredItemProvider, isVertical,
                            isLookahead, isLookingAhead, coroutineScope)
                    // Scrolling forward is possible while items remain unmeasured or the content
                    // runs past the viewport.
                    val canScrollForward = nextIndex < itemsCount || currentMainAxisOffset > mainAxisAvailableSize
                    val placeableState = state.w
                    // Placement receives every positioned item, including beyond-bounds and pinned
                    // ones, before the result's list is narrowed.
                    val measureResult = layout.invoke(layoutWidth, layoutHeight,
                            D0.c_2(positionedItems, null, isLookahead, placeableState)) as MeasureResult
                    if (!noExtraItems) {
                        // Keep only the items inside the visible index range.
                        val inRange = ArrayList<t0.o_2>(positionedItems.size)
                        val positionedCount = positionedItems.size
                        for (k in 0 until positionedCount) {
                            val item = positionedItems[k]
                            if (item.a >= visibleItems.first().a) {
                                val lastVisibleIndex = visibleItems.last().a
                                if (item.a <= lastVisibleIndex) {
                                    inRange.add(item)
                                }
                            }
                        }
                        positionedItems = inRange
                    }
                    val orientation = if (isVertical) vertical else horizontal
                    result = t0.n(firstItem, scrollOffset, canScrollForward, consumed, measureResult, overscrollDelta, itemsRemoved,
                            positionedItems, minOffset, maxOffset, itemsCount, orientation, afterContentPadding, spaceBetweenItems)
                }
                // The result is stored on the state before being returned.
                state.g(result, subScope.Y(), false)
                return result
            }
        }
    }
}

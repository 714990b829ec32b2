/*
 * Renders room list rows and a checkbox item through one two-argument composable lambda, where the
 * integer variant decides which body invoke runs and how the eleven generic fields are read. Three
 * secondary constructors place caller arguments into those fields in different orders, so the same
 * field holds a room, an image URL or a label depending on variant. Variant 0 draws a room row in
 * a ConstraintLayout scope, variant 1 forwards everything to T5_2.a with a CheckboxVariant style,
 * and variants 2 to 4 draw an icon-or-image row with a title, an optional description and a
 * trailing icon. Each ConstraintLayout body writes Unit to the shared state, resets the scope and
 * creates its refs in a fixed order. After emitting its children it hands renderItem to K0.q_2.h
 * if the scope's helpers hash changed during the pass.
 */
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
import androidx.compose.ui.res.painterResource
import P5.B0_2
import P5.L5_2
import P5.O5_2
import P5.T5_2
import P5.X3_2
import P5.h6
import androidx.compose.runtime.invokeComposableForResult
import P5.z0_2
import androidx.compose.ui.draw.clip
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer
import app.ui2.r
import app.ui2.IconUtils
import app.ui2.IconUtils2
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
import T1.b
import T1.f
import app.tokens.AppShapes
import app.tokens.DarkSkapaColors
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.roomdevices.RoomWithDevices
import app.ui.components.CheckboxVariant
import app.battery.actions.GlideErrorTransform
import app.ui.icons.SkapaIcon
import screens.ClickForwarder
import androidx.compose.ui.layout.ContentScale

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
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds variant 0, the room row. showActions becomes selected, textColor becomes index, room
     * becomes label, showUnreachable becomes enabled, roomDevices becomes subtitle, onAction
     * becomes iconTint, trailingContent becomes onClick and onHelpersChanged becomes renderItem.
     * invoke casts room and roomDevices to non-null types, so both must be present, and onAction
     * must be non-null whenever showActions is true.
     */
    constructor(
        state: MutableState<Any?>?,
        scope: ConstraintLayoutScope?,
        onHelpersChanged: (() -> Unit)?,
        room: RoomDTO?,
        showActions: Boolean,
        textColor: Int,
        roomDevices: RoomWithDevices?,
        showUnreachable: Boolean,
        onAction: Function0<Unit>?,
        trailingContent: Function3<Any?, Any?, Any?, Unit>?
    ) : this(0, state, scope, onHelpersChanged, showActions, textColor, room, showUnreachable, roomDevices, onAction, trailingContent)

    /**
     * Builds one of the image rows and stores the caller's variant unchanged; invoke routes only
     * 2, 3 and 4 to renderRowVariant2, 3 and 4, and any value outside 0 to 4 makes invoke throw.
     * selected, iconRes, image, showBadge, title, icon and description fill selected, index,
     * label, enabled, subtitle, iconTint and onClick. state and scope must be non-null, because
     * each row body casts them to non-null types.
     */
    constructor(
        state: MutableState<Any?>?,
        scope: ConstraintLayoutScope?,
        onHelpersChanged: kotlin.jvm.internal.Lambda<*>?,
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
     * Builds variant 1. stateHolder carries the text, layoutScope the modifier, renderItem the
     * CheckboxVariant style, index the changed flags and iconTint the interaction source. invoke
     * passes them all back to T5_2.a in their original order, so this variant never touches a
     * composition state or a ConstraintLayout scope.
     */
    constructor(
        text: String?,
        selected: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        style: CheckboxVariant?,
        label: String?,
        description: String?,
        interactionSource: MutableInteractionSource?,
        onChange: Function1<Any?, Unit>?,
        changed: Int
    ) : this(1, text, modifier, style, selected, changed, label, enabled, description, interactionSource, onChange)

    /**
     * Row content shared by variants 2, 3 and 4. Fields are reused under other names here: label
     * is the image URL, subtitle the title, onClick the description, index the icon resource,
     * iconTint an optional icon override, and enabled the badge flag. The three variants differ
     * only in the small integers given to
     * GlideErrorTransform, TitleConstraints, Ca.D_2 and B8.h_2.
     */
    private fun renderRowVariant2(composerArg: Any?, changed: Any?): Any? {
        // These aliases are read once per call. Further down, description decides whether the
        // second row is composed at all. title is passed to the image call, the resource icon call
        // and the title text call.
        val description = this.onClick
        val imageSource = this.label
        val title = this.subtitle
        val composer = composerArg as Composer
        // Only bits 0, 1 and 3 of the changed flags are read (mask 0xb). The early return happens
        // only when they equal 2 and skipping is also true. For example, 6 and 0xb = 2 may skip, while
        // 7 and 0xb = 3 always runs the body.
        if (((changed as Number).toInt() and 0xb) == 2) {
            // When the composer reports that it can skip, skipToGroupEnd leaves the content from
            // the previous pass in place. The method then returns before it writes the state
            // holder or resets the scope.
            val skipping = composer as Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return Unit
            }
        }
        (stateHolder as MutableState<Any?>).value = Unit
        // Just before this, Unit is written into the state holder on every pass that is not
        // skipped, before the scope is touched. layoutScope must be a ConstraintLayoutScope, or
        // this cast throws.
        val scope = layoutScope as ConstraintLayoutScope
        // The hash is read before reset and compared again at the end of the method. If the
        // scope's helpers changed while the children were composed, the two values differ and
        // renderItem is passed to K0.q_2.h.
        val helpersHash = scope.helpersHashCode
        // reset discards the references handed out on the previous pass, so the createRef calls
        // below start again from the beginning on each pass.
        scope.reset()
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-523161452)
        val refs = scope.f().X as ConstraintLayoutScope
        // All four references are created on every pass, even when description is null and no
        // description row is emitted. The title constraint block is keyed on descriptionRef and
        // built with it in either case.
        val iconRef = refs.createRef()
        val titleRef = refs.createRef()
        val descriptionRef = refs.createRef()
        val trailingRef = refs.createRef()
        val modifier = Modifier
        composerImpl.startReplaceableGroup(-1125254229)
        // The icon constraint block takes no inputs. It is stored the first time, when
        // rememberedValue returns Composer.Empty, and the same object comes back on later passes.
        var iconConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = Jd.m.Y
            composerImpl.updateRememberedValue(iconConstraints)
        }
        val iconConstrain = iconConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val iconModifier = scope.b(modifier, iconRef, iconConstrain)
        val blendFilters = androidx.compose.ui.graphics.ColorFilter
        val image = imageSource as String?
        val iconRes = index
        val isSelected = selected
        // A non-null image string takes the first branch, where iconRes only feeds the error
        // fallback. A null string skips the image load and draws the resource with a tint. Each
        // branch opens its own group key, so switching between them replaces that part of the tree
        // instead of reusing it.
        if (image != null) {
            composerImpl.startReplaceableGroup(-522903192)
            // Both branches use the same dimension for the icon slot. Here it becomes an exact
            // size clipped to AppShapes.imageShape, while the resource branch uses it only as a
            // minimum width and height.
            val imageModifier = iconModifier.size(z0_2.c(composerImpl, 2131166159)).clip(AppShapes.imageShape)
            composerImpl.startReplaceableGroup(-1125235232)
            // The fallback is rebuilt only on first composition or when iconRes differs from the
            // value seen on the previous pass; otherwise the stored GlideErrorTransform is reused.
            // Its second argument is the per-variant integer, 0 in this method.
            val resChanged = composerImpl.changed(iconRes)
            var fallback = composerImpl.rememberedValue()
            if (resChanged || fallback === empty) {
                fallback = GlideErrorTransform(iconRes, 0)
                composerImpl.updateRememberedValue(fallback)
            }
            val fallbackContent = fallback as Function1<Any?, Unit>
            composerImpl.r(false)
            w4.c_2.a(imageSource as String?, title as String?, imageModifier, null, null, 0.0f, null, fallbackContent, composerImpl, 0, 120)
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceableGroup(-522392839)
            val iconSizeModifier = iconModifier.defaultMinSize(z0_2.c(composerImpl, 2131166159), z0_2.c(composerImpl, 2131166159))
            // iconTint is read as an optional resource override. If iconTint is null and index
            // holds resource R, painterResource(R) is loaded. Any non-null iconTint is loaded
            // instead, and index is then not used for the painter.
            val iconOverride = iconTint as Int?
            val painter = invokeComposableForResult(composerImpl) { painterResource(iconOverride ?: iconRes) }
            val contentScale = ContentScale.FillHeight
            val tint: Long
            // Selection swaps the icon tint between the j0 and o entries of the object returned by
            // O5_2.c. Each branch opens a different group key, so the two paths keep separate
            // slots.
            if (isSelected) {
                composerImpl.startReplaceableGroup(-1125208589)
                tint = O5_2.c(composerImpl).j0
            } else {
                composerImpl.startReplaceableGroup(-1125207589)
                tint = O5_2.c(composerImpl).o
            }
            composerImpl.r(false)
            // android.graphics.BlendModeColorFilter exists only from API 29, so older devices get
            // a PorterDuffColorFilter built from the same color, with SrcIn mapped to its
            // PorterDuff mode. The tint is a packed Compose color held as a Long; toULong turns it
            // back into a Color so toArgb can produce the 32-bit ARGB int that the platform
            // filters take.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
            } else {
                PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            }
            // The Compose filter wraps the color, the SrcIn mode and the platform filter built
            // above into one value for composeImage. With SrcIn, every non-transparent pixel of
            // the icon takes the tint color and keeps its own alpha.
            val tintFilter = BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
            // ContentScale.FillHeight scales the drawable to the height of the slot and keeps its
            // aspect ratio, so a wide icon can extend past the minimum width set above.
            composeImage(painter, title as String?, iconSizeModifier, null, contentScale, 0.0f, tintFilter, composerImpl, 24576, 40)
            composerImpl.r(false)
        }
        val titleText = lg.g_2.c
        composerImpl.startReplaceableGroup(-1125201074)
        // The title constraint block is rebuilt when iconRef, trailingRef, the description text or
        // descriptionRef differs from the last pass. Because the description string itself is a
        // key, a change from null to text, or from one text to another, produces a new
        // TitleConstraints that captures the current value.
        val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef)
        val secondary = description as String?
        val titleChanged = refsChanged or composerImpl.changed(secondary) or composerImpl.changed(descriptionRef)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleChanged || titleConstraints === empty) {
            titleConstraints = TitleConstraints(iconRef, trailingRef, secondary, descriptionRef, 1)
            composerImpl.updateRememberedValue(titleConstraints)
        }
        val titleConstrain = titleConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val titleModifier = scope.b(modifier, titleRef, titleConstrain)
        val titleStyle = Ca.D_2(isSelected, 1)
        titleText.n(title as String?, titleModifier, null, titleStyle, null, composerImpl, 0, 20)
        // This group is opened whether or not a description exists, so the trailing icon code that
        // follows comes after the same group in both cases.
        composerImpl.startReplaceableGroup(-1125179994)
        if (secondary != null) {
            composerImpl.startReplaceableGroup(-1125176975)
            // The description row constraints depend only on the three neighbouring references,
            // not on the text. Editing the description string alone therefore reuses the stored
            // block.
            val descriptionChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef) or composerImpl.changed(titleRef)
            var descriptionConstraints = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionConstraints === empty) {
                descriptionConstraints = B8.h_2(iconRef, trailingRef, titleRef, 2)
                composerImpl.updateRememberedValue(descriptionConstraints)
            }
            val descriptionConstrain = descriptionConstraints as Function1<Any?, Unit>
            composerImpl.r(false)
            val rowModifier = scope.b(modifier, descriptionRef, descriptionConstrain)
            val alignment = Alignment.CenterVertically
            // What follows is an expanded Row. It gets a measure policy with Start arrangement and
            // vertical centering, creates a layout node when the composer is inserting and reuses
            // the existing node otherwise, and writes the measure policy and the current
            // composition locals into that node.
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
            // z2_2.n is called with the compound key hash and ComposeUiNode.SetCompositeKeyHash on
            // first insertion, or when the stored value differs from the current hash. On later
            // passes with an unchanged hash the call is skipped.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composerImpl, keyHash, setHash)
            }
            z2_2.o(0, skippable, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(-451383084)
            // enabled is the badge flag in these variants. When it is false, the row holds only
            // the description text, but the group around the badge is still opened, so the slots
            // keep the same shape in both cases.
            if (enabled) {
                // The end padding from Dimens.a leaves a gap between the badge and the description
                // text that follows it in the row.
                val badgeModifier = modifier.padding(end = Dimens.a)
                SkapaIcon.Accessibility
                val badgePainter = invokeComposableForResult(composerImpl) { painterResource(2131232104) }
                val badgeTint: Long
                // When selected, the badge and the description text use l0, while the leading icon
                // and the trailing icon use j0. When not selected, all four use o.
                if (isSelected) {
                    composerImpl.startReplaceableGroup(-451369966)
                    badgeTint = O5_2.c(composerImpl).l0
                } else {
                    composerImpl.startReplaceableGroup(-451368966)
                    badgeTint = O5_2.c(composerImpl).o
                }
                composerImpl.r(false)
                val badgeFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(badgePainter, null, badgeModifier, null, null, 0.0f, BlendModeColorFilter(Color(badgeTint.toULong()), BlendMode.SrcIn, badgeFilter), composerImpl, 48, 56)
            }
            composerImpl.r(false)
            // Inside the row, fillMaxWidth(1.0f) makes the description take whatever width is left
            // after the badge, or the whole row when there is no badge.
            val textModifier = modifier.fillMaxWidth(1.0f)
            val typography = composerImpl.consume(LocalAppTypography).body
            val textColor: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(-451357198)
                textColor = O5_2.c(composerImpl).l0
            } else {
                composerImpl.startReplaceableGroup(-451356198)
                textColor = O5_2.c(composerImpl).o
            }
            composerImpl.r(false)
            L5_2.d(description as String?, textModifier, textColor, typography.regular, 0L, 0L, 0.0f, composerImpl, 48, 112)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        // Like the icon block, the trailing constraint block takes no inputs. It is stored once,
        // when the slot is empty, and reused afterwards.
        var trailingConstraints = z2_2.e(-1125130313, composerImpl, false)
        if (trailingConstraints === empty) {
            trailingConstraints = Jd.m.X
            composerImpl.updateRememberedValue(trailingConstraints)
        }
        val trailingConstrain = trailingConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val trailingModifier = scope.b(modifier, trailingRef, trailingConstrain)
        // The trailing icon is a fixed drawable with no click handling in these variants. Only its
        // tint follows selection, through the same API 29 split used for the leading icon.
        val trailingPainter = invokeComposableForResult(composerImpl) { painterResource(2131231070) }
        val trailingTint: Long
        if (isSelected) {
            composerImpl.startReplaceableGroup(-1125117421)
            trailingTint = O5_2.c(composerImpl).j0
        } else {
            composerImpl.startReplaceableGroup(-1125116421)
            trailingTint = O5_2.c(composerImpl).o
        }
        composerImpl.r(false)
        val trailingFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendModeColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
        } else {
            PorterDuffColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
        }
        composeImage(trailingPainter, null, trailingModifier, null, null, 0.0f, BlendModeColorFilter(Color(trailingTint.toULong()), BlendMode.SrcIn, trailingFilter), composerImpl, 48, 56)
        composerImpl.r(false)
        // This compares against the hash taken before reset. A pass during which the scope's
        // helpers changed ends with a different value, and renderItem, which must then be a () ->
        // Unit, is passed to K0.q_2.h. An unchanged hash skips the call.
        if (scope.helpersHashCode != helpersHash) {
            K0.q_2.h(renderItem as () -> Unit, composerImpl)
        }
        return Unit
    }

    /**
     * Same layout as renderRowVariant2, using Jd.m constraints and values 1, 2, 2 and 4 for the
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
        val helpersHash = scope.helpersHashCode
        // The group keys in this method differ from those in renderRowVariant2 and
        // renderRowVariant4, though the order of calls is the same. Each instance keeps its own
        // slot keys even when it draws the same layout as another variant.
        scope.reset()
        val composerImpl = composer as Composer
        composerImpl.startReplaceableGroup(-82853284)
        val refs = scope.f().X as ConstraintLayoutScope
        val iconRef = refs.createRef()
        val titleRef = refs.createRef()
        val descriptionRef = refs.createRef()
        val trailingRef = refs.createRef()
        val modifier = Modifier
        composerImpl.startReplaceableGroup(1798442955)
        var iconConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = Jd.m.Y
            composerImpl.updateRememberedValue(iconConstraints)
        }
        val iconConstrain = iconConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val iconModifier = scope.b(modifier, iconRef, iconConstrain)
        val blendFilters = androidx.compose.ui.graphics.ColorFilter
        val image = imageSource as String?
        val iconRes = index
        val isSelected = selected
        if (image != null) {
            composerImpl.startReplaceableGroup(-82603704)
            val imageModifier = iconModifier.size(z0_2.c(composerImpl, 2131166159)).clip(AppShapes.imageShape)
            composerImpl.startReplaceableGroup(1798461952)
            val resChanged = composerImpl.changed(iconRes)
            var fallback = composerImpl.rememberedValue()
            if (resChanged || fallback === empty) {
                // The fallback gets 1 as its second argument, where renderRowVariant2 passes 0 and
                // renderRowVariant4 passes 2. It is still rebuilt only when iconRes changes.
                fallback = GlideErrorTransform(iconRes, 1)
                composerImpl.updateRememberedValue(fallback)
            }
            val fallbackContent = fallback as Function1<Any?, Unit>
            composerImpl.r(false)
            w4.c_2.a(imageSource as String?, title as String?, imageModifier, null, null, 0.0f, null, fallbackContent, composerImpl, 0, 120)
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceableGroup(-82093351)
            val iconSizeModifier = iconModifier.defaultMinSize(z0_2.c(composerImpl, 2131166159), z0_2.c(composerImpl, 2131166159))
            val iconOverride = iconTint as Int?
            val painter = invokeComposableForResult(composerImpl) { painterResource(iconOverride ?: iconRes) }
            val contentScale = ContentScale.FillHeight
            val tint: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(1798488595)
                tint = O5_2.c(composerImpl).j0
            } else {
                composerImpl.startReplaceableGroup(1798489595)
                tint = O5_2.c(composerImpl).o
            }
            composerImpl.r(false)
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
            } else {
                PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            }
            val tintFilter = BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
            composeImage(painter, title as String?, iconSizeModifier, null, contentScale, 0.0f, tintFilter, composerImpl, 24576, 40)
            composerImpl.r(false)
        }
        val titleText = lg.g_2.c
        composerImpl.startReplaceableGroup(1798496110)
        val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef)
        val secondary = description as String?
        val titleChanged = refsChanged or composerImpl.changed(secondary) or composerImpl.changed(descriptionRef)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleChanged || titleConstraints === empty) {
            // TitleConstraints gets 2 here. Its keys are the same as in the other row variants:
            // both neighbour refs, the description text and descriptionRef.
            titleConstraints = TitleConstraints(iconRef, trailingRef, secondary, descriptionRef, 2)
            composerImpl.updateRememberedValue(titleConstraints)
        }
        val titleConstrain = titleConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val titleModifier = scope.b(modifier, titleRef, titleConstrain)
        // Selection and the integer 2 are the only inputs to the title style here;
        // renderRowVariant2 passes 1 and renderRowVariant4 passes 4.
        val titleStyle = Ca.D_2(isSelected, 2)
        titleText.n(title as String?, titleModifier, null, titleStyle, null, composerImpl, 0, 20)
        composerImpl.startReplaceableGroup(1798517470)
        if (secondary != null) {
            composerImpl.startReplaceableGroup(1798520209)
            val descriptionChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef) or composerImpl.changed(titleRef)
            var descriptionConstraints = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionConstraints === empty) {
                // The description constraints take 4 in this variant, 2 in renderRowVariant2 and 6
                // in renderRowVariant4. They stay keyed on iconRef, trailingRef and titleRef only.
                descriptionConstraints = B8.h_2(iconRef, trailingRef, titleRef, 4)
                composerImpl.updateRememberedValue(descriptionConstraints)
            }
            val descriptionConstrain = descriptionConstraints as Function1<Any?, Unit>
            composerImpl.r(false)
            val rowModifier = scope.b(modifier, descriptionRef, descriptionConstrain)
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
                val badgeModifier = modifier.padding(end = Dimens.a)
                SkapaIcon.Accessibility
                val badgePainter = invokeComposableForResult(composerImpl) { painterResource(2131232104) }
                val badgeTint: Long
                // Unlike renderRowVariant2, r(false) is called inside each branch right after the
                // color lookup, not once after the if. Each path still makes exactly one call
                // before the filter is built, so the calls the composer sees come in the same
                // order.
                if (isSelected) {
                    composerImpl.startReplaceableGroup(236901883)
                    badgeTint = O5_2.c(composerImpl).l0
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceableGroup(237004307)
                    badgeTint = O5_2.c(composerImpl).o
                    composerImpl.r(false)
                }
                val badgeFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(badgePainter, null, badgeModifier, null, null, 0.0f, BlendModeColorFilter(Color(badgeTint.toULong()), BlendMode.SrcIn, badgeFilter), composerImpl, 48, 56)
            }
            composerImpl.r(false)
            val textModifier = modifier.fillMaxWidth(1.0f)
            val typography = composerImpl.consume(LocalAppTypography).body
            val textColor: Long
            // The description color follows the same per-branch pattern as the badge tint: l0 when
            // selected, o otherwise, with one r(false) call in each branch.
            if (isSelected) {
                composerImpl.startReplaceableGroup(237463851)
                textColor = O5_2.c(composerImpl).l0
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceableGroup(237550403)
                textColor = O5_2.c(composerImpl).o
                composerImpl.r(false)
            }
            L5_2.d(description as String?, textModifier, textColor, typography.regular, 0L, 0L, 0.0f, composerImpl, 48, 112)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        var trailingConstraints = z2_2.e(1798575831, composerImpl, false)
        if (trailingConstraints === empty) {
            // Jd.m.X is stored only when the slot is empty, so the trailing block is created once
            // per position and reused on every later pass.
            trailingConstraints = Jd.m.X
            composerImpl.updateRememberedValue(trailingConstraints)
        }
        val trailingConstrain = trailingConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val trailingModifier = scope.b(modifier, trailingRef, trailingConstrain)
        val trailingPainter = invokeComposableForResult(composerImpl) { painterResource(2131231070) }
        val trailingTint: Long
        if (isSelected) {
            composerImpl.startReplaceableGroup(1798588723)
            trailingTint = O5_2.c(composerImpl).j0
        } else {
            composerImpl.startReplaceableGroup(1798589723)
            trailingTint = O5_2.c(composerImpl).o
        }
        composerImpl.r(false)
        val trailingFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendModeColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
        } else {
            PorterDuffColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
        }
        composeImage(trailingPainter, null, trailingModifier, null, null, 0.0f, BlendModeColorFilter(Color(trailingTint.toULong()), BlendMode.SrcIn, trailingFilter), composerImpl, 48, 56)
        composerImpl.r(false)
        // renderItem is passed to K0.q_2.h only when the helpers hash moved during this pass;
        // otherwise nothing follows the trailing icon.
        if (scope.helpersHashCode != helpersHash) {
            K0.q_2.h(renderItem as () -> Unit, composerImpl)
        }
        return Unit
    }

    /**
     * Same layout as renderRowVariant2, using Jd.m constraints and values 2, 3, 4 and 6 for the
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
        val helpersHash = scope.helpersHashCode
        scope.reset()
        val composerImpl = composer as Composer
        // The fourth set of group keys. Apart from them, this method differs from the other two
        // only in the integers 2, 3, 4 and 6 and in the order of the two steps that store the
        // title constraints.
        composerImpl.startReplaceableGroup(1614961625)
        val refs = scope.f().X as ConstraintLayoutScope
        val iconRef = refs.createRef()
        val titleRef = refs.createRef()
        val descriptionRef = refs.createRef()
        val trailingRef = refs.createRef()
        val modifier = Modifier
        composerImpl.startReplaceableGroup(1991758474)
        var iconConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (iconConstraints === empty) {
            iconConstraints = Jd.m.Y
            composerImpl.updateRememberedValue(iconConstraints)
        }
        val iconConstrain = iconConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val iconModifier = scope.b(modifier, iconRef, iconConstrain)
        val blendFilters = androidx.compose.ui.graphics.ColorFilter
        val image = imageSource as String?
        val iconRes = index
        val isSelected = selected
        if (image != null) {
            composerImpl.startReplaceableGroup(1615210089)
            val imageModifier = iconModifier.size(z0_2.c(composerImpl, 2131166159)).clip(AppShapes.imageShape)
            composerImpl.startReplaceableGroup(1991777471)
            val resChanged = composerImpl.changed(iconRes)
            var fallback = composerImpl.rememberedValue()
            if (resChanged || fallback === empty) {
                // The fallback's second argument is 2 here. As in the other variants, a change of
                // iconRes is the only input change that replaces it.
                fallback = GlideErrorTransform(iconRes, 2)
                composerImpl.updateRememberedValue(fallback)
            }
            val fallbackContent = fallback as Function1<Any?, Unit>
            composerImpl.r(false)
            w4.c_2.a(imageSource as String?, title as String?, imageModifier, null, null, 0.0f, null, fallbackContent, composerImpl, 0, 120)
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceableGroup(1615720442)
            val iconSizeModifier = iconModifier.defaultMinSize(z0_2.c(composerImpl, 2131166159), z0_2.c(composerImpl, 2131166159))
            val iconOverride = iconTint as Int?
            val painter = invokeComposableForResult(composerImpl) { painterResource(iconOverride ?: iconRes) }
            val contentScale = ContentScale.FillHeight
            val tint: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(1991804114)
                tint = O5_2.c(composerImpl).j0
            } else {
                composerImpl.startReplaceableGroup(1991805114)
                tint = O5_2.c(composerImpl).o
            }
            composerImpl.r(false)
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
            } else {
                PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
            }
            val tintFilter = BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
            composeImage(painter, title as String?, iconSizeModifier, null, contentScale, 0.0f, tintFilter, composerImpl, 24576, 40)
            composerImpl.r(false)
        }
        val titleText = lg.g_2.c
        composerImpl.startReplaceableGroup(1991811629)
        val refsChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef)
        val secondary = description as String?
        val titleChanged = refsChanged or composerImpl.changed(secondary) or composerImpl.changed(descriptionRef)
        var titleConstraints = composerImpl.rememberedValue()
        if (titleChanged || titleConstraints === empty) {
            // Here the new block is stored before it is assigned to titleConstraints, the reverse
            // of the other variants. The stored value and the block used are the same object
            // either way.
            val constraints = TitleConstraints(iconRef, trailingRef, secondary, descriptionRef, 3)
            composerImpl.updateRememberedValue(constraints)
            titleConstraints = constraints
        }
        val titleConstrain = titleConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val titleModifier = scope.b(modifier, titleRef, titleConstrain)
        // Title style integer 4 pairs with selection in this variant.
        val titleStyle = Ca.D_2(isSelected, 4)
        titleText.n(title as String?, titleModifier, null, titleStyle, null, composerImpl, 0, 20)
        composerImpl.startReplaceableGroup(1991834141)
        if (secondary != null) {
            composerImpl.startReplaceableGroup(1991836880)
            val descriptionChanged = composerImpl.changed(iconRef) or composerImpl.changed(trailingRef) or composerImpl.changed(titleRef)
            var descriptionConstraints = composerImpl.rememberedValue()
            if (descriptionChanged || descriptionConstraints === empty) {
                // The description constraints get 6 here, with the same three reference keys as
                // the other variants.
                descriptionConstraints = B8.h_2(iconRef, trailingRef, titleRef, 6)
                composerImpl.updateRememberedValue(descriptionConstraints)
            }
            val descriptionConstrain = descriptionConstraints as Function1<Any?, Unit>
            composerImpl.r(false)
            val rowModifier = scope.b(modifier, descriptionRef, descriptionConstrain)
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
                val badgeModifier = modifier.padding(end = Dimens.a)
                SkapaIcon.Accessibility
                val badgePainter = invokeComposableForResult(composerImpl) { painterResource(2131232104) }
                val badgeTint: Long
                // The badge tint branches call r(false) inside each branch, as in
                // renderRowVariant3: l0 when selected, o otherwise.
                if (isSelected) {
                    composerImpl.startReplaceableGroup(-1231229668)
                    badgeTint = O5_2.c(composerImpl).l0
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceableGroup(-1231127244)
                    badgeTint = O5_2.c(composerImpl).o
                    composerImpl.r(false)
                }
                val badgeFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(badgeTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(badgePainter, null, badgeModifier, null, null, 0.0f, BlendModeColorFilter(Color(badgeTint.toULong()), BlendMode.SrcIn, badgeFilter), composerImpl, 48, 56)
            }
            composerImpl.r(false)
            val textModifier = modifier.fillMaxWidth(1.0f)
            val typography = composerImpl.consume(LocalAppTypography).body
            val textColor: Long
            if (isSelected) {
                composerImpl.startReplaceableGroup(-1230667700)
                textColor = O5_2.c(composerImpl).l0
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceableGroup(-1230581148)
                textColor = O5_2.c(composerImpl).o
                composerImpl.r(false)
            }
            L5_2.d(description as String?, textModifier, textColor, typography.regular, 0L, 0L, 0.0f, composerImpl, 48, 112)
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        // The trailing constraint block is looked up under this method's own key and is created
        // only when its slot is still empty.
        var trailingConstraints = z2_2.e(1991892502, composerImpl, false)
        if (trailingConstraints === empty) {
            trailingConstraints = Jd.m.X
            composerImpl.updateRememberedValue(trailingConstraints)
        }
        val trailingConstrain = trailingConstraints as Function1<Any?, Unit>
        composerImpl.r(false)
        val trailingModifier = scope.b(modifier, trailingRef, trailingConstrain)
        val trailingPainter = invokeComposableForResult(composerImpl) { painterResource(2131231070) }
        val trailingTint: Long
        if (isSelected) {
            composerImpl.startReplaceableGroup(1991905394)
            trailingTint = O5_2.c(composerImpl).j0
        } else {
            composerImpl.startReplaceableGroup(1991906394)
            trailingTint = O5_2.c(composerImpl).o
        }
        composerImpl.r(false)
        val trailingFilter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            android.graphics.BlendModeColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
        } else {
            PorterDuffColorFilter(Color(trailingTint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
        }
        composeImage(trailingPainter, null, trailingModifier, null, null, 0.0f, BlendModeColorFilter(Color(trailingTint.toULong()), BlendMode.SrcIn, trailingFilter), composerImpl, 48, 56)
        composerImpl.r(false)
        // The end-of-pass check is the same as in the other row methods: a changed helpers hash
        // sends renderItem to K0.q_2.h.
        if (scope.helpersHashCode != helpersHash) {
            K0.q_2.h(renderItem as () -> Unit, composerImpl)
        }
        return Unit
    }

    /**
     * Dispatches on variant. 0 draws the room row inline and 1 forwards to T5_2.a. 2 to 4 call the
     * matching row method with p1 as the Composer and p2 as the changed flags. Any other value
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The room row uses the same skip test as the row methods. For example, p2 = 2
                // with a skipping composer returns at once, while p2 = 3 always runs the body.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (stateHolder as MutableState<Any?>).value = Unit
                val scope = layoutScope as ConstraintLayoutScope
                val helpersHash = scope.helpersHashCode
                scope.reset()
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-13266791)
                // Three references are used here: icon, text column and actions row. actionsRef is
                // created even when selected is false and no actions row exists, so the text
                // column constraints always have it to key on.
                val refs = scope.f().X as ConstraintLayoutScope
                val iconRef = refs.createRef()
                val textRef = refs.createRef()
                val actionsRef = refs.createRef()
                // label must hold a non-null RoomDTO for this variant; the cast throws on null or
                // on any other type.
                val room = label as RoomDTO
                // IconUtils2.parseRoomIcon parses the room's icon field, and
                // IconUtils.getIconResId turns the result into a drawable id before
                // painterResource loads it.
                val iconPainter = invokeComposableForResult(composerImpl) { painterResource(IconUtils.getIconResId(IconUtils2.parseRoomIcon(room.icon))) }
                val modifier = Modifier
                composerImpl.startReplaceableGroup(-970253898)
                var iconConstraints = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // RoomItemConstraints.ICON is a constant block, so it is stored on first
                // composition and never replaced.
                if (iconConstraints === empty) {
                    iconConstraints = RoomItemConstraints.ICON
                    composerImpl.updateRememberedValue(iconConstraints)
                }
                val iconConstrain = iconConstraints as Function1<Any?, Unit>
                composerImpl.r(false)
                val iconModifier = scope.b(modifier, iconRef, iconConstrain)
                // The room icon tint comes straight from DarkSkapaColors.darkColors.j0, not from a
                // lookup through the composer, so it does not change with selection. The room name
                // below is also given colors.j0.
                val colors = DarkSkapaColors.darkColors
                val tint = colors.j0
                // The same API 29 split as in the row variants picks between the platform
                // BlendModeColorFilter and PorterDuffColorFilter for the icon tint.
                val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                    android.graphics.BlendModeColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                } else {
                    PorterDuffColorFilter(Color(tint.toULong()).toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                }
                composeImage(iconPainter, null, iconModifier, null, null, 0.0f, BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter), composerImpl, 48, 56)
                // The text column is built on paddedModifier, not the bare Modifier, so Dimens.e
                // and Dimens.f give it start and end gaps next to its neighbours.
                val paddedModifier = modifier.padding(start = Dimens.e, end = Dimens.f)
                composerImpl.startReplaceableGroup(-970239211)
                // The text column block is keyed on iconRef, selected and actionsRef. Toggling
                // selected also adds or removes the actions row below, and it rebuilds
                // TextColumnConstraints with the new value.
                val textChanged = composerImpl.changed(iconRef) or composerImpl.changed(selected) or composerImpl.changed(actionsRef)
                var textConstraints = composerImpl.rememberedValue()
                if (textChanged || textConstraints === empty) {
                    textConstraints = TextColumnConstraints(iconRef, selected, actionsRef, 0)
                    composerImpl.updateRememberedValue(textConstraints)
                }
                val textConstrain = textConstraints as Function1<Any?, Unit>
                composerImpl.r(false)
                val columnModifier = scope.b(paddedModifier, textRef, textConstrain)
                // This is an expanded Column with Top arrangement and Start alignment. It creates
                // its node on insert and reuses it otherwise, following the same steps as the Row
                // in the image variants.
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
                val typography = composerImpl.consume(LocalAppTypography).heading
                val nameModifier = modifier.fillMaxWidth(1.0f)
                // index holds the textColor argument as an ARGB int. Color(index).value gives its
                // packed 64-bit form, which is converted to Long for X3_2.d.
                val textColor = Color(index).value.toLong()
                X3_2.d(nameModifier, name, colors.j0, textColor, 0L, null, null, null, 0L, null, null, 0L, 0.0f, null, typography.small,
                        composerImpl, 6, 0, 16368)
                val roomDevices = subtitle as RoomWithDevices
                // Counts devices whose isReachable is false. For example, a room with four devices
                // of which two are unreachable gives 2, and an empty device list gives 0.
                val unreachableCount = roomDevices.devices.count { !it.isReachable }
                composerImpl.startReplaceableGroup(-1754541433)
                // The second line appears only when enabled, which holds showUnreachable, is true
                // and the count is positive. With a count of 0, nothing is drawn even if enabled
                // is true, but the group is opened either way.
                if (enabled && unreachableCount > 0) {
                    // The count is passed to B0_2.e both as its first argument and, as a string,
                    // in the format arguments.
                    val unreachableText = B0_2.e(unreachableCount, arrayOf<Any?>(unreachableCount.toString()), composerImpl)
                    val bodyTypography = composerImpl.consume(LocalAppTypography).body
                    val unreachableColor = DarkSkapaColors.darkColors.j0
                    X3_2.d(modifier.fillMaxWidth(1.0f), unreachableText, unreachableColor, Color(index).value.toLong(), 0L, null, null,
                            null, 0L, null, null, 0L, 0.0f, null, bodyTypography.medium, composerImpl, 6, 0, 16368)
                }
                m0.c_2.r(composerImpl, false, false, true, false)
                composerImpl.r(false)
                composerImpl.startReplaceableGroup(-970192264)
                // selected holds showActions. When it is false, no actions row is composed and
                // iconTint and onClick are never read.
                if (selected) {
                    val alignment = Alignment.CenterVertically
                    composerImpl.startReplaceableGroup(-970186718)
                    var actionsConstraints = composerImpl.rememberedValue()
                    if (actionsConstraints === empty) {
                        actionsConstraints = RoomItemConstraints.ACTIONS
                        composerImpl.updateRememberedValue(actionsConstraints)
                    }
                    val actionsConstrain = actionsConstraints as Function1<Any?, Unit>
                    composerImpl.r(false)
                    val rowModifier = scope.b(modifier, actionsRef, actionsConstrain)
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
                    SkapaIcon.Accessibility
                    composerImpl.startReplaceableGroup(-1754505314)
                    // iconTint must be a non-null Function0<Unit> whenever selected is true; the
                    // cast throws otherwise.
                    val onAction = iconTint as Function0<Unit>
                    val actionChanged = composerImpl.changed(onAction)
                    var actionHandler = composerImpl.rememberedValue()
                    // A new ClickForwarder is made only when onAction changes, so recompositions
                    // with the same callback pass the same click handler to h6.a.
                    if (actionChanged || actionHandler === empty) {
                        actionHandler = ClickForwarder(onAction, 0)
                        composerImpl.updateRememberedValue(actionHandler)
                    }
                    val onActionClick = actionHandler as Function0<Unit>
                    composerImpl.r(false)
                    h6.a(2131231621, null, onActionClick, composerImpl, 0)
                    composerImpl.startReplaceableGroup(-1754502229)
                    // onClick carries the optional trailing content. When it is null, nothing
                    // follows the action icon. When present, a Dimens.d spacer comes first, then
                    // the content is called with the room's devices, the composer and 0 as its
                    // changed flags.
                    val trailingContent = onClick as Function3<Any?, Any?, Any?, Unit>?
                    if (trailingContent != null) {
                        invokeComposable(composerImpl) { Spacer(modifier.width(Dimens.d)) }
                        trailingContent.invoke(roomDevices, composerImpl, 0)
                    }
                    m0.c_2.r(composerImpl, false, false, true, false)
                    composerImpl.r(false)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                // As in the row variants, renderItem must be a () -> Unit when the helpers hash
                // has changed by the end of the pass.
                if (scope.helpersHashCode != helpersHash) {
                    K0.q_2.h(renderItem as () -> Unit, composerImpl)
                }
                return Unit
            }
            // The incoming p2 is read and discarded. The flags come from index, captured at
            // construction, with bit 0 set, which Compose treats as a forced call, so T5_2.a does
            // not skip on those flags alone. For example, index 6 becomes updateChangedFlags(7).
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = androidx.compose.runtime.updateChangedFlags(index or 1)
                // label and subtitle are cast to String?, so either may be null. The other fields
                // are cast to their nullable types in the T5_2.a call.
                val text = label as String?
                val description = subtitle as String?
                T5_2.a(stateHolder as String?, selected, layoutScope as Modifier?, enabled, renderItem as CheckboxVariant?, text, description,
                        iconTint as MutableInteractionSource?, onClick as Function1<Any?, Unit>?, composer, changed)
                return Unit
            }
            // The row methods read their data from the fields, so only p1, the Composer, and p2,
            // the changed flags, are forwarded.
            2 -> return renderRowVariant2(p1, p2)
            3 -> return renderRowVariant3(p1, p2)
            // Variant 4 is the last value handled. Any other value, such as 5 or -1, reaches the
            // else branch and throws IllegalArgumentException with the variant in its message.
            4 -> return renderRowVariant4(p1, p2)
            else -> throw IllegalArgumentException("RoomItemContent variant $variant has no content (the lazy-list measure block is in RoomItemContentLibraryCopies.kt)")
        }
    }
}

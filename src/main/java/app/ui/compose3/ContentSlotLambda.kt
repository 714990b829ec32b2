/*
 * Composes the content of a ConstraintLayout row for one AudioSource2: an icon loaded from
 * imageUrl, the title, and a radio button wired to onSelect. Only when expanded is true does it
 * add a horizontal divider, a tinted status icon, a label and a switch bound to switchChecked and
 * onSwitchChange. Both branches of invoke run the same steps and differ only in group keys, in
 * which shared lambdas shape and load the icon, and in the ids passed to the helper lambdas. Each
 * pass writes remeasureState, records and resets layoutScope, and creates seven refs in a fixed
 * order. It then emits children whose constraint blocks are remembered and rebuilt only when the
 * refs or callbacks they capture change. Replaceable groups must open and close in matching order,
 * and the collector runs as a side effect whenever the scope's index differs from its value before
 * composing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose3

import androidx.compose.runtime.invokeComposableForResult
import app.R
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.layout.size
import app.compose.lambdas.ConstrainBlockLambda
import app.compose.lambdas.ResultLambda
import app.compose.lambdas.ToggleStateAction

import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.device.model.AudioSource2

import androidx.compose.ui.graphics.ColorFilter.Companion as ColorFilterFactory
import app.graphics.ColorFilterHolder
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.toAndroidBlendMode

import app.welneRia.ColorSelector
import app.welneRia.LayoutLambda

import app.tokens.SpacingTokens
import app.tokens.TypesetFactory
import app.tokens.Typesets

import app.ui.components.IconStyle
import app.ui.components.SurfaceStyle

import app.ui.compose5.ClipModifiers
import app.ui.compose5.composeImage
import app.ui.compose5.SmartScreens

import app.ui.lambdas2.ComposeVariants

import app.ui2.AppTheme
import app.ui2.DeviceHelpContent
import app.ui.common.Dividers as MessageCenterComposables
import app.ui2.SwitchComposables
import app.ui2.dimenToDp
import androidx.compose.ui.res.painterResource
import app.ui2.showRadioButton
import app.ui2.stringResource

import category.ColorCategory

import layout.ContentScaleCompanion

import orientation.AlignmentEnum

import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.Composer
import runtime.Effects
import androidx.compose.runtime.MutableState

import text.TextStyle

import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.unit.dp
import app.graphics.ColorUtils
import app.ui.compose5.IconComposable
import ui.ModifierCompanion

/**
 * Arity 2 matches the composer and changed-flags arguments of invoke; id is fixed per instance, so
 * an instance always takes the same branch.
 */
class ContentSlotLambda(
    val remeasureState: MutableState<kotlin.Unit>,
    val layoutScope: ConstraintLayoutScope,
    val collector: Lambda<*>,
    val value: AudioSource2,
    val onSelect: Function1<Any?, kotlin.Unit>,
    val expanded: Boolean,
    val switchChecked: Boolean,
    val onSwitchChange: Function1<Any?, kotlin.Unit>,
    val id: Int,
) : Lambda<kotlin.Unit>(2), Function2<Any?, Any?, kotlin.Unit> {
    /**
     * Always returns Unit; the work is the children emitted into composerArg, and changedArg
     * carries the caller's change flags as a Number.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): kotlin.Unit {
        val colorfilterfactory: ColorFilterFactory = ColorFilterFactory
        val empty = ComposerCompanion.Empty
        val modifier = Modifier
        when (this.id) {
            0 -> {
                val composer = composerArg as Composer
                // Nothing changed since the last composition
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // With changedArg 2, 2 and 0xb is 2, so a skipping composer jumps past this
                    // group and keeps its earlier output; with changedArg 3 the masked value is 3
                    // and the body runs. skipToGroupEnd has to be called before returning so the
                    // composer's group structure stays balanced.
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                remeasureState.value = kotlin.Unit
                // The index is read before reset so the check at the end can tell whether
                // composing the children moved it; reset lets the createRef calls below start over
                // on each pass.
                val i = layoutScope.index
                this.layoutScope.reset()
                // Opens the outer group that the second endReplaceableGroup after the expanded
                // block closes.
                composer.startReplaceableGroup(-570032108)
                val constraintscope = layoutScope.context().layoutRef as ConstraintLayoutScope
                // All seven refs are created on every pass, even when the expanded children that
                // use ref3 to ref6 are not shown. ref0 is the icon, ref1 the title, ref2 the radio
                // button, ref3 the divider, ref4 the status icon, ref5 the label and ref6 the
                // switch.
                val ref0 = constraintscope.createRef()
                val ref1 = constraintscope.createRef()
                val ref2 = constraintscope.createRef()
                val ref3 = constraintscope.createRef()
                val ref4 = constraintscope.createRef()
                val ref5 = constraintscope.createRef()
                val ref6 = constraintscope.createRef()
                val small = SpacingTokens.Small
                // The icon is sized square from the device_card_icon_size dimension converted to
                // dp, then clipped with SpacingTokens.Small.
                val iconModifier = ClipModifiers.clip(
                    modifier.size(invokeComposableForResult(composer) { dimenToDp(R.dimen.device_card_icon_size) }.dp),
                    small
                )
                composer.startReplaceableGroup(-434023409)
                // Remembered with no key: constrainLambdaAlt is a shared instance that links start
                // and top to the parent, so it is stored on the first pass and never replaced.
                var layoutRef1 = composer.rememberedValue()
                if (layoutRef1 === empty) {
                    layoutRef1 = ConstraintAndErrorLambda.constrainLambdaAlt
                    composer.updateRememberedValue(layoutRef1)
                }
                composer.endReplaceableGroup()
                val constraintAs = with(constraintscope) { iconModifier.constrainAs(ref0, layoutRef1 as Function1<Any?, kotlin.Unit>) }
                val contentscalecompanion2 = ContentScaleCompanion.imageScale
                composer.startReplaceableGroup(-434015598)
                var layoutRef2 = composer.rememberedValue()
                if (layoutRef2 === empty) {
                    // errorLambdaAlt sets one drawable as both placeholder and error image on the
                    // icon's Glide request; it is likewise stored once.
                    layoutRef2 = ConstraintAndErrorLambda.errorLambdaAlt
                    composer.updateRememberedValue(layoutRef2)
                }
                composer.endReplaceableGroup()
                SmartScreens.showLabeledIcon(
                    this.value.imageUrl,
                    constraintAs,
                    null,
                    contentscalecompanion2,
                    0.0f,
                    null,
                    layoutRef2 as Function1<Any?, Any?>,
                    composer,
                    12607536,
                    104
                )
                composer.startReplaceableGroup(-434007864)
                // This uses or instead of || so both changed calls run on every pass. Each call
                // records its argument in the composer, and short-circuiting would skip a record
                // and shift later slots. The block is rebuilt when either ref0 or ref2 differs
                // from the last pass.
                val changed0 = composer.changed(ref0) or composer.changed(ref2)
                var objectRef = composer.rememberedValue()
                if (changed0 || objectRef === empty) {
                    objectRef = ConstrainBlockLambda(ref0, ref2, 3)
                    composer.updateRememberedValue(objectRef)
                }
                composer.endReplaceableGroup()
                val layoutRef3 = with(constraintscope) { modifier.constrainAs(ref1, objectRef as Function1<Any?, kotlin.Unit>) }
                val title = this.value.title
                // A null title is shown as an empty string; the style is the heading title style
                // from the current TypesetFactory.typesetsLocal composition local.
                invokeComposable(composer) { DeviceHelpContent.renderFadingScrollText(
                    title ?: "",
                    layoutRef3,
                    style = (composer.consume(TypesetFactory.typesetsLocal) as Typesets).heading.titleStyle as TextStyle
                ) }
                composer.startReplaceableGroup(-433992342)
                // The radio button's constraint block captures only ref0, so only a change of ref0
                // rebuilds it.
                val f: Boolean = composer.changed(ref0)
                var objectRef1: Any? = composer.rememberedValue()
                if (f || objectRef1 === empty) {
                    objectRef1 = ResultLambda(ref0, 4)
                    composer.updateRememberedValue(objectRef1)
                }
                composer.endReplaceableGroup()
                val layoutRef4 = with(constraintscope) { modifier.constrainAs(ref2, objectRef1 as Function1<Any?, kotlin.Unit>) }
                val surfacestyle = SurfaceStyle.Subtle
                composer.startReplaceableGroup(-433985830)
                // changedInstance compares value by identity, so a new AudioSource2 object
                // rebuilds the click callback even if its contents are equal; onSelect is compared
                // with changed.
                val f1 = composer.changed(this.onSelect) or composer.changedInstance(this.value)
                var objectRef2 = composer.rememberedValue()
                if (f1 || objectRef2 === empty) {
                    // ComposeAltActionThunk packs onSelect and value into the no-argument callback
                    // that the radio button takes as onToggleState.
                    objectRef2 = ComposeAltActionThunk(this.onSelect, this.value, 1)
                    composer.updateRememberedValue(objectRef2)
                }
                composer.endReplaceableGroup()
                // The first argument is always true here, whatever the state of this item.
                invokeComposable(composer) { showRadioButton(true, layoutRef4, surfaceStyle = surfacestyle, onToggleState = objectRef2 as Function0<kotlin.Unit>) }
                // The expanded children get their own group, so adding or removing them when
                // expanded flips does not disturb the slots of the groups that follow.
                composer.startReplaceableGroup(-433982885)
                if (this.expanded) {
                    composer.startReplaceableGroup(-433980949)
                    val f2 = composer.changed(ref0)
                    var objectRef3 = composer.rememberedValue()
                    if (f2 || objectRef3 === empty) {
                        objectRef3 = ResultLambda(ref0, 5)
                        composer.updateRememberedValue(objectRef3)
                    }
                    composer.endReplaceableGroup()
                    // Divider laid out horizontally at ref3, whose block depends on ref0.
                    MessageCenterComposables.MessageCenterLayout(
                        with(constraintscope) { modifier.constrainAs(
                                ref3,
                                objectRef3 as Function1<Any?, kotlin.Unit>
                        ) },
                        AlignmentEnum.Horizontal,
                        composer,
                        48
                    )
                    composer.startReplaceableGroup(-433968246)
                    // ref4's block captures ref5, a ref whose own constraints are set further
                    // down. Constraint blocks are resolved at layout time, so the order of the
                    // constrainAs calls does not matter.
                    val f3 = composer.changed(ref5)
                    var objectRef4 = composer.rememberedValue()
                    if (f3 || objectRef4 === empty) {
                        objectRef4 = ResultLambda(ref5, 6)
                        composer.updateRememberedValue(objectRef4)
                    }
                    composer.endReplaceableGroup()
                    val constraintAs1 = with(constraintscope) { modifier.constrainAs(ref4, objectRef4 as Function1<Any?, kotlin.Unit>) }
                    val category = ColorCategory.Accessibility
                    val painter = invokeComposableForResult(composer) { painterResource(R.drawable.ic_password_status) }
                    val j0 = AppTheme.colors(composer).iconTint
                    // Status icon at ref4, tinted with the theme's iconTint using SrcIn, so the
                    // drawable's shape is kept and its colours are replaced by the tint.
                    // BlendModeColorFilter exists only from API 29, so older devices get a
                    // PorterDuffColorFilter with the matching mode.
                    composeImage(
                        painter,
                        null,
                        constraintAs1,
                        null,
                        null,
                        0.0f,
                        ColorFilterHolder(
                            j0,
                            BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(j0.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(j0.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        composer,
                        48,
                        56
                    )
                    val variants = ComposeVariants.primary
                    composer.startReplaceableGroup(-433952709)
                    // SpreadChainLambda gets ref3, ref4 and ref6 in that order. Id 0 links the
                    // label's start to ref3's end, its top to ref4's bottom and its bottom to
                    // ref6's top, each with Dimens.narrowGap, and fills the width between
                    // constraints.
                    val f4 = composer.changed(ref3) or composer.changed(ref4) or composer.changed(ref6)
                    var objectRef5 = composer.rememberedValue()
                    if (f4 || objectRef5 === empty) {
                        objectRef5 = SpreadChainLambda(ref3, ref4, ref6, 0)
                        composer.updateRememberedValue(objectRef5)
                    }
                    composer.endReplaceableGroup()
                    val layoutRef5 = with(constraintscope) { modifier.constrainAs(ref5, objectRef5 as Function1<Any?, kotlin.Unit>) }
                    // Label text comes from the saved_on_user_profile string resource; this branch
                    // passes LabelSlots.slot where the other branch passes ColorSelector.light.
                    variants.textFieldLabel(stringResource(composer, R.string.saved_on_user_profile), layoutRef5, null, LabelSlots.slot, null, composer, 0, 20)
                    composer.startReplaceableGroup(-433935322)
                    // The switch's block depends only on ref5, the label.
                    val f5 = composer.changed(ref5)
                    var objectRef6 = composer.rememberedValue()
                    if (f5 || objectRef6 === empty) {
                        objectRef6 = ResultLambda(ref5, 3)
                        composer.updateRememberedValue(objectRef6)
                    }
                    composer.endReplaceableGroup()
                    val layoutRef6 = with(constraintscope) { modifier.constrainAs(ref6, objectRef6 as Function1<Any?, kotlin.Unit>) }
                    val subtle1 = IconStyle.Subtle
                    composer.startReplaceableGroup(-433926335)
                    // This uses the same keying as the radio callback: a new onSwitchChange or a
                    // different AudioSource2 instance rebuilds BooleanCallbackThunk, the
                    // one-argument callback passed to the switch.
                    val f6 = composer.changed(this.onSwitchChange) or composer.changedInstance(this.value)
                    var objectRef7 = composer.rememberedValue()
                    if (f6 || objectRef7 === empty) {
                        objectRef7 = BooleanCallbackThunk(this.onSwitchChange, this.value, 0)
                        composer.updateRememberedValue(objectRef7)
                    }
                    composer.endReplaceableGroup()
                    // The checked state is read from switchChecked on each pass.
                    SwitchComposables.Switch(this.switchChecked, layoutRef6, false, subtle1, null, objectRef7 as Function1<Any?, kotlin.Unit>, composer, 3072, 20)
                }
                // Closes the expanded group, then the outer group opened before the refs were
                // created; they close in the reverse of the order they were opened.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The scope's index moved while composing
                if (layoutScope.index != i) {
                    // The cast requires collector to be a ToggleStateAction; when the index is
                    // unchanged, no side effect is registered on this pass.
                    Effects.sideEffect(this.collector as ToggleStateAction, composer)
                }
            }
            else -> {
                // Runs the same steps as id 0 with different group keys. The icon uses
                // LayoutLambda.layoutTwo and LayoutLambda.errorImageTwo instead of the
                // ConstraintAndErrorLambda instances. The helper lambdas get ids 12, 18, 3, 19,
                // 20, 5, 17 and 1 where the first branch uses 3, 4, 1, 5, 6, 0, 3 and 0.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return kotlin.Unit
                }
                remeasureState.value = kotlin.Unit
                val i = layoutScope.index
                this.layoutScope.reset()
                composer.startReplaceableGroup(294970601)
                val constraintscope = layoutScope.context().layoutRef as ConstraintLayoutScope
                val ref0 = constraintscope.createRef()
                val ref1 = constraintscope.createRef()
                val ref2 = constraintscope.createRef()
                val ref3 = constraintscope.createRef()
                val ref4 = constraintscope.createRef()
                val ref5 = constraintscope.createRef()
                val ref6 = constraintscope.createRef()
                val small1 = SpacingTokens.Small
                val iconModifier1 = ClipModifiers.clip(
                    modifier.size(invokeComposableForResult(composer) { dimenToDp(R.dimen.device_card_icon_size) }.dp),
                    small1
                )
                composer.startReplaceableGroup(1533542534)
                var layoutRef7 = composer.rememberedValue()
                if (layoutRef7 === empty) {
                    // Stored once with no key, just as the shared instance is in the first branch.
                    layoutRef7 = LayoutLambda.layoutTwo
                    composer.updateRememberedValue(layoutRef7)
                }
                composer.endReplaceableGroup()
                val constraintAs2 = with(constraintscope) { iconModifier1.constrainAs(ref0, layoutRef7 as Function1<Any?, kotlin.Unit>) }
                val contentscalecompanion5 = ContentScaleCompanion.imageScale
                composer.startReplaceableGroup(1533550345)
                var layoutRef8 = composer.rememberedValue()
                if (layoutRef8 === empty) {
                    layoutRef8 = LayoutLambda.errorImageTwo
                    composer.updateRememberedValue(layoutRef8)
                }
                composer.endReplaceableGroup()
                SmartScreens.showLabeledIcon(
                    this.value.imageUrl,
                    constraintAs2,
                    null,
                    contentscalecompanion5,
                    0.0f,
                    null,
                    layoutRef8 as Function1<Any?, Any?>,
                    composer,
                    12607536,
                    104
                )
                composer.startReplaceableGroup(1533558079)
                // Both changed calls again run on every pass; the title's block is rebuilt when
                // ref0 or ref2 changes.
                val changed8 = composer.changed(ref0) or composer.changed(ref2)
                var objectRef8 = composer.rememberedValue()
                if (changed8 || objectRef8 === empty) {
                    objectRef8 = ConstrainBlockLambda(ref0, ref2, 12)
                    composer.updateRememberedValue(objectRef8)
                }
                composer.endReplaceableGroup()
                val layoutRef9 = with(constraintscope) { modifier.constrainAs(ref1, objectRef8 as Function1<Any?, kotlin.Unit>) }
                val heading = (composer.consume(TypesetFactory.typesetsLocal) as Typesets).heading
                invokeComposable(composer) { DeviceHelpContent.renderFadingScrollText(
                    this.value.title,
                    layoutRef9,
                    style = heading.titleStyle as TextStyle
                ) }
                composer.startReplaceableGroup(1533573281)
                val f9 = composer.changed(ref0)
                var objectRef9 = composer.rememberedValue()
                if (f9 || objectRef9 === empty) {
                    objectRef9 = ResultLambda(ref0, 18)
                    composer.updateRememberedValue(objectRef9)
                }
                composer.endReplaceableGroup()
                val layoutRef10 = with(constraintscope) { modifier.constrainAs(ref2, objectRef9 as Function1<Any?, kotlin.Unit>) }
                val subtle = SurfaceStyle.Subtle
                composer.startReplaceableGroup(1533580401)
                // Keyed on onSelect and on the identity of value, as in the first branch;
                // ComposeAltActionThunk gets id 3 here.
                val f10 = composer.changed(this.onSelect) or composer.changedInstance(this.value)
                var objectRef10 = composer.rememberedValue()
                if (f10 || objectRef10 === empty) {
                    objectRef10 = ComposeAltActionThunk(this.onSelect, this.value, 3)
                    composer.updateRememberedValue(objectRef10)
                }
                composer.endReplaceableGroup()
                invokeComposable(composer) { showRadioButton(true, layoutRef10, surfaceStyle = subtle, onToggleState = objectRef10 as Function0<kotlin.Unit>) }
                composer.startReplaceableGroup(1533583357)
                if (this.expanded) {
                    composer.startReplaceableGroup(1533585282)
                    val f11 = composer.changed(ref0)
                    var objectRef11 = composer.rememberedValue()
                    if (f11 || objectRef11 === empty) {
                        objectRef11 = ResultLambda(ref0, 19)
                        composer.updateRememberedValue(objectRef11)
                    }
                    composer.endReplaceableGroup()
                    val layoutRef11 = with(constraintscope) { modifier.constrainAs(
                            ref3,
                            objectRef11 as Function1<Any?, kotlin.Unit>
                    ) }
                    MessageCenterComposables.MessageCenterLayout(
                        layoutRef11,
                        AlignmentEnum.Horizontal,
                        composer,
                        48
                    )
                    composer.startReplaceableGroup(1533597985)
                    val f12 = composer.changed(ref5)
                    var objectRef12 = composer.rememberedValue()
                    if (f12 || objectRef12 === empty) {
                        objectRef12 = ResultLambda(ref5, 20)
                        composer.updateRememberedValue(objectRef12)
                    }
                    composer.endReplaceableGroup()
                    val constraintAs3 = with(constraintscope) { modifier.constrainAs(ref4, objectRef12 as Function1<Any?, kotlin.Unit>) }
                    val category1 = ColorCategory.Accessibility
                    val painter1 = invokeComposableForResult(composer) { painterResource(R.drawable.ic_password_status) }
                    val j1 = AppTheme.colors(composer).iconTint
                    composeImage(
                        painter1,
                        null,
                        constraintAs3,
                        null,
                        null,
                        0.0f,
                        ColorFilterHolder(
                            j1,
                            BlendMode.SrcIn,
                            if (Build.VERSION.SDK_INT >= 29) android.graphics.BlendModeColorFilter(j1.toArgb(), BlendMode.SrcIn.toAndroidBlendMode())
                            else PorterDuffColorFilter(j1.toArgb(), BlendMode.SrcIn.toPorterDuffMode())
                        ),
                        composer,
                        48,
                        56
                    )
                    val variants1 = ComposeVariants.primary
                    composer.startReplaceableGroup(1533613874)
                    val f13 = composer.changed(ref3) or composer.changed(ref4) or composer.changed(ref6)
                    var objectRef13 = composer.rememberedValue()
                    if (f13 || objectRef13 === empty) {
                        // Id 5 runs the same placement as id 0: start after ref3's end, top below
                        // ref4's bottom and bottom above ref6's top, all with the narrow gap, so
                        // the label sits where it does in the first branch.
                        objectRef13 = SpreadChainLambda(ref3, ref4, ref6, 5)
                        composer.updateRememberedValue(objectRef13)
                    }
                    composer.endReplaceableGroup()
                    val layoutRef12 = with(constraintscope) { modifier.constrainAs(ref5, objectRef13 as Function1<Any?, kotlin.Unit>) }
                    variants1.textFieldLabel(stringResource(composer, R.string.saved_on_user_profile), layoutRef12, null, ColorSelector.light, null, composer, 0, 20)
                    composer.startReplaceableGroup(1533631261)
                    val f14 = composer.changed(ref5)
                    var objectRef14 = composer.rememberedValue()
                    if (f14 || objectRef14 === empty) {
                        objectRef14 = ResultLambda(ref5, 17)
                        composer.updateRememberedValue(objectRef14)
                    }
                    composer.endReplaceableGroup()
                    val layoutRef13 = with(constraintscope) { modifier.constrainAs(ref6, objectRef14 as Function1<Any?, kotlin.Unit>) }
                    val subtle2 = IconStyle.Subtle
                    composer.startReplaceableGroup(1533640248)
                    val f15 = composer.changed(this.onSwitchChange) or composer.changedInstance(this.value)
                    var objectRef15 = composer.rememberedValue()
                    if (f15 || objectRef15 === empty) {
                        objectRef15 = BooleanCallbackThunk(this.onSwitchChange, this.value, 1)
                        composer.updateRememberedValue(objectRef15)
                    }
                    composer.endReplaceableGroup()
                    SwitchComposables.Switch(this.switchChecked, layoutRef13, false, subtle2, null, objectRef15 as Function1<Any?, kotlin.Unit>, composer, 3072, 20)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // Compares against the index saved before reset, as at the end of the first
                // branch.
                if (layoutScope.index != i) {
                    Effects.sideEffect(this.collector as ToggleStateAction, composer)
                }
            }
        }
        // Both branches reach this after composing; the skip paths have already returned Unit.
        return kotlin.Unit
    }
}

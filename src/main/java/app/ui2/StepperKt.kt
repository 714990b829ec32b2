/*
 * Builds a numeric quantity stepper in Compose. QuantityStepper fills in defaults for the
 * modifier, range and interaction source, then forwards to QuantityStepperBody. The body checks
 * the range, picks size metrics and theme colors, and lays out a row: a decrement StepperButton, a
 * value area with reserved width, and an increment StepperButton. StepperTextField is a numeric
 * text field whose text, key and focus handlers are rebuilt whenever value, min, max or either
 * callback is reported different. Each composable reads per-parameter change slots to decide
 * whether to skip, and stores an update block with its arguments so its scope can recompose it.
 * ActionPair passes three context strings to QuantityStepperActions.dialog, and
 * getMessagingPreferences opens a shared-preferences file.
 */
@file:JvmName("StepperKt")

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.platform.LocalContext

import actions.ActionPairUpdate
import android.content.Context
import android.content.SharedPreferences
import animation.ColorAnimations
import app.ui.compose5.ComposeHelpers
import animationcore.Animatable
import animationcore.AnimationSpecs
import fonts.FontWeight
import app.core.HashHelper
import app.core.MainHandlerHolder
import app.core.PackedRange
import app.core.TextStyle
import app.dispatch.StepperUpdate
import app.dispatch.TextFieldActions
import app.dispatch.TextFieldConfig
import app.dispatch.TextFields
import app.dispatch.TwoStateLambda
import app.graphics.ColorValue
import app.graphics.SolidBrush
import app.tokens.Dimens
import app.tokens.LocalThemeColors
import app.tokens.LocalThemeTypography
import app.tokens.ThemeColors
import app.tokens.ThemeTypography
import app.ui.components.ButtonDefaults2
import app.ui.components.ButtonVariant
import app.ui.components.ComponentSizes
import app.ui.components.DrawBehindLambda2
import app.ui.components.FocusChangeHandler
import app.ui.components.FocusResetEffect
import app.ui.components.KeyStepAction
import app.ui.components.QuantityStepperBodyUpdate
import app.ui.components.StepCallbacks
import app.ui.components.StepLambda
import app.ui.components.StepperButtonUpdate
import app.ui.components.StepperFieldDefaults
import app.ui.components.StepperMetrics
import app.ui.components.StepperSize
import app.ui.components.StepperTextFieldUpdate
import app.ui.components.StepperValueContent
import app.ui.components.TextChangeHandler
import app.ui.layout.Arrangement
import app.ui.layout.BoxMeasurePolicyKt
import app.ui.layout.PaddingValues
import app.ui.layout.RowMeasurePolicyKt
import callbacks.NoOpAction
import com.google.android.gms.internal.measurement.z2_2
import composable.ComposableLambdas
import design.Borders
import design.FocusModifiers
import design.HoverStates
import design.QuantityStepperActions
import errors.IllegalStateError
import focus.FocusManager
import interaction.MutableInteractionSource
import keys.StepKeyHandler
import material.Icons
import measure.ComposeNodesKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Brush
import platform.CompositionLocals
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SkippableUpdater
import runtime.SlotMarker
import semantics.Role
import textinput.TextFieldValue
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import units.Dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent

/**
 * Quantity stepper composable: a value with decrement and increment buttons.
 */
fun QuantityStepper(
    value: Int,
    modifier: Modifier,
    min: Int,
    max: Int,
    size: StepperSize,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    incrementDescription: String,
    decrementDescription: String,
    onValueChange: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    changedDefault: Int
) {
    // Each parameter owns a 3-bit slot in changed, starting at bit 1: value at 0xe, modifier at
    // 0x70, min at 0x380, and so on. A zero slot means the caller did not know whether the
    // argument changed, so the composer is asked and the slot is set to 4 (different) or 2 (same).
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1848629394)
    var dirty: Int
    dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    // A set bit in changedDefault means the caller omitted that argument. Its slot is then marked
    // static (0x30 here), and the real default is applied only after the skip check, so a skipped
    // call never computes defaults.
    val useDefaultModifier = changedDefault and 2
    var resolvedModifier: Modifier
    if (useDefaultModifier != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x70) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    // An omitted min is marked static in its slot and replaced by 0 once the body runs.
    val useDefaultMin = changedDefault and 4
    if (useDefaultMin != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(min)) 256 else 128)
    }
    // An omitted max is marked static and replaced by 99999 once the body runs.
    val useDefaultMax = changedDefault and 8
    if (useDefaultMax != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(max)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.changed(size)) 16384 else 8192)
    }
    // Slot 0x70000 (enabled) is compared like the other parameters.
    var dirty1 = if ((changed and 0x70000) == 0) dirty or (if (impl.changed(enabled)) 131072 else 65536) else dirty
    // An omitted interaction source is marked static here and remembered further down.
    val useDefaultInteraction = changedDefault and 0x40
    var resolvedInteractionSource: MutableInteractionSource?
    if (useDefaultInteraction != 0) {
        dirty1 = dirty1 or 0x180000
        resolvedInteractionSource = interactionSource
    } else if ((changed and 0x380000) == 0) {
        resolvedInteractionSource = interactionSource
        dirty1 = dirty1 or (if (impl.changed(interactionSource)) 1048576 else 524288)
    } else {
        resolvedInteractionSource = interactionSource
    }
    if ((changed and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (impl.changed(incrementDescription)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (impl.changed(decrementDescription)) 67108864 else 33554432)
    }
    // onValueChange is compared by instance rather than by equality and occupies the top slot,
    // bits 28 to 30.
    val dirty2 = if ((changed and 0x70000000) == 0) {
        dirty1 or (if (impl.changedInstance(onValueChange)) 536870912 else 268435456)
    } else {
        dirty1
    }
    var resolvedMin = min
    var resolvedMax = max
    var resolvedEnabled = enabled
    // The body is skipped only when the composer is skipping and the masked word matches the
    // all-same pattern. Any slot reported different, or bit 0 set, forces the body to run.
    if ((dirty2 and 0x5b6db6db) == 306783378 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (useDefaultModifier != 0) {
            resolvedModifier = ModifierCompanion.instance
        }
        if (useDefaultMin != 0) {
            resolvedMin = 0
        }
        if (useDefaultMax != 0) {
            resolvedMax = 99999
        }
        if (useDefaultInteraction != 0) {
            impl.startReplaceableGroup(639917276)
            val remembered = impl.rememberedValue()
            // The source is created on the first composition and read back from the slot table
            // afterwards, so every recomposition reuses the same instance.
            resolvedInteractionSource = (if (remembered == Composer.Empty) ComposeHelpers.newInteractionSource(impl) else remembered) as MutableInteractionSource
            impl.end(false)
        }
        // The value area receives these fixed keyboard actions and step callbacks, and the literal
        // 1 as changedArg, all marked static in the bits built below.
        val keyboardActions = TextFieldActions.defaultActions
        val callbacks = StepCallbacks.defaults
        // The dirty slots are moved to the body's layout. The decrement description goes from
        // 0xe000000 right by 21 to 0x70, the label slot. The increment description goes from
        // 0x1c00000 right by 15 to 0x380. Modifier through interaction source each move left by 6,
        // for example min from 0x380 to 0xe000. onValueChange goes from 0x70000000 right by 21 to
        // 0x380 in the second word, where 0x36 marks actions and steps as static.
        val dirtyShift = dirty2 shr 21
        val dirtyShift2 = dirty2 shl 6
        QuantityStepperBody(
            value, decrementDescription, incrementDescription, resolvedModifier, resolvedMin, resolvedMax, size, resolvedEnabled,
            resolvedInteractionSource, 1, keyboardActions, callbacks, onValueChange, impl,
            (dirty2 and 0xe) or 0x30000000 or (dirtyShift and 0x70) or (dirty2 shr 15 and 0x380) or
                (dirtyShift2 and 0x1c00) or (dirtyShift2 and 0xe000) or (0x70000 and dirtyShift2) or
                (0x380000 and dirtyShift2) or (dirtyShift2 and 0x1c00000) or (dirtyShift2 and 0xe000000),
            (dirtyShift and 0x380) or 0x36,
            0
        )
        resolvedEnabled = enabled
    }
    // When the composer returns a scope, its update block captures the resolved arguments plus the
    // original changed words, so a later recomposition calls QuantityStepper again with the same
    // inputs.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StepperUpdate(value, resolvedModifier, resolvedMin, resolvedMax, size, resolvedEnabled,
            resolvedInteractionSource, incrementDescription, decrementDescription, onValueChange, changed, changedDefault)
    }
}

/**
 * Body of the ranged stepper with label and min/max checks.
 */
fun QuantityStepperBody(
    value: Int,
    label: String,
    secondaryLabel: String,
    modifier: Modifier,
    min: Int,
    max: Int,
    size: StepperSize,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    changedArg: Int,
    actions: TextFieldActions,
    steps: StepCallbacks,
    onValueChange: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed2: Int,
    changedDefault: Int
) {
    val impl = composer as ComposerImpl
    // The parameters are spread over two change words. changed holds ten slots, value through
    // changedArg. changed2 holds actions, steps and onValueChange.
    impl.startRestartGroup(990930204)
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(label)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(secondaryLabel)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
    }
    // Four non-defaultable parameters come first, so the default flags for min, max, size, enabled
    // and interaction source use bits 0x10 through 0x100 of changedDefault.
    val useDefaultMin = changedDefault and 0x10
    if (useDefaultMin != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.changed(min)) 16384 else 8192)
    }
    val useDefaultMax = changedDefault and 0x20
    if (useDefaultMax != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (impl.changed(max)) 131072 else 65536)
    }
    val useDefaultSize = changedDefault and 0x40
    if (useDefaultSize != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.changed(size)) 1048576 else 524288)
    }
    val useDefaultEnabled = changedDefault and 0x80
    if (useDefaultEnabled != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (impl.changed(enabled)) 8388608 else 4194304)
    }
    val useDefaultInteraction = changedDefault and 0x100
    if (useDefaultInteraction != 0) {
        dirty = dirty or 0x6000000
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(interactionSource)) 67108864 else 33554432)
    }
    val dirtyMain = if ((changed and 0x70000000) == 0) {
        dirty or (if (impl.changed(changedArg)) 536870912 else 268435456)
    } else {
        dirty
    }
    var dirty2: Int = if ((changed2 and 0xe) == 0) {
        changed2 or (if (impl.changed(actions)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (impl.changed(steps)) 32 else 16)
    }
    val dirtyStep = if ((changed2 and 0x380) == 0) dirty2 or (if (impl.changedInstance(onValueChange)) 256 else 128) else dirty2
    var resolvedMin = min
    var resolvedMax = max
    val resolvedSize: StepperSize
    var resolvedEnabled = enabled
    val resolvedInteraction: MutableInteractionSource?
    if ((dirtyMain and 0x5b6db6db) == 306783378 && (dirtyStep and 0x2db) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
        // On a skip the inputs are kept exactly as given, so the update block below records them
        // unchanged.
        resolvedInteraction = interactionSource
        resolvedSize = size
    } else {
        if (useDefaultMin != 0) {
            resolvedMin = 0
        }
        if (useDefaultMax != 0) {
            resolvedMax = 99999
        }
        if (useDefaultSize != 0) {
            resolvedSize = StepperSize.Medium
        } else {
            resolvedSize = size
        }
        if (useDefaultEnabled != 0) {
            resolvedEnabled = true
        }
        val empty = Composer.Empty
        if (useDefaultInteraction != 0) {
            impl.startReplaceableGroup(640059484)
            val remembered = impl.rememberedValue()
            resolvedInteraction = (if (remembered == empty) ComposeHelpers.newInteractionSource(impl) else remembered) as MutableInteractionSource
            impl.end(false)
        } else {
            resolvedInteraction = interactionSource
        }
        // The check runs on every non-skipped pass. With min 5 and max 5 it throws an exception
        // naming both values, while the defaults 0 and 99999 pass.
        if (resolvedMax <= resolvedMin) {
            val message = HashHelper.build("maxValue(", resolvedMax, ") must be higher than minValue(", resolvedMin, ")").toString()
            throw IllegalArgumentException(message)
        }
        // The focus state of the shared interaction source decides the indicator color below.
        val focused = invokeComposableForResult(impl) { resolvedInteraction.collectIsFocusedAsState() }
        impl.startReplaceableGroup(-1230255698)
        // Ordinal 0 takes the regular radius and button size, and ordinal 1 takes the compact
        // ones. Any other ordinal throws IllegalStateError. The padding uses the same radius on
        // all four sides.
        val ordinal = resolvedSize.ordinal
        val metrics: StepperMetrics
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw IllegalStateError(0)
            }
            val radius = Dimens.compactRadius
            val padding = PaddingValues(radius, radius, radius, radius)
            val buttonSize = ComponentSizes.compactButtonSize
            metrics = StepperMetrics(0.0f, buttonSize, padding, 0L, 25)
        } else {
            val radius = Dimens.regularRadius
            val padding = PaddingValues(radius, radius, radius, radius)
            val buttonSize = ComponentSizes.regularButtonSize
            metrics = StepperMetrics(0.0f, buttonSize, padding, 0L, 25)
        }
        impl.end(false)
        impl.startReplaceableGroup(879452386)
        val textColor: androidx.compose.ui.graphics.Color
        // A disabled stepper draws its digits in the theme's disabled text color, otherwise in the
        // primary text color.
        if (resolvedEnabled) {
            impl.startReplaceableGroup(669118502)
            textColor = (impl.consume(LocalThemeColors.local) as ThemeColors).textPrimary
        } else {
            impl.startReplaceableGroup(669119662)
            textColor = (impl.consume(LocalThemeColors.local) as ThemeColors).textDisabled
        }
        impl.end(false)
        val textStyles = (impl.consume(LocalThemeTypography.local) as ThemeTypography).styles
        // The style built here is used both for the value content and for measuring the reserved
        // width, so both rely on the same font metrics.
        val weight = FontWeight.strong
        // Tabular figures keep the digits at a fixed width.
        val style = TextStyle.copy(textStyles.body as TextStyle, textColor, 0L, weight, null, "tnum", 0L, null, 0L, null, 3,
            0L, null, null, 16744378)
        impl.end(false)
        val isFocused = focused.value as Boolean
        impl.startReplaceableGroup(2144241688)
        val colorsLocal = LocalThemeColors.local
        val colors = impl.consume(colorsLocal) as ThemeColors
        val indicator: androidx.compose.ui.graphics.Color
        // The order of checks matters: disabled wins over focused, and focused wins over the
        // default border color.
        if (!resolvedEnabled) {
            indicator = colors.textDisabled
        } else if (isFocused) {
            indicator = colors.borderFocused
        } else {
            indicator = colors.borderDefault
        }
        // While enabled, indicator changes animate over a 150 ms tween. While disabled, the color
        // is wrapped with rememberUpdatedState and switches without animation.
        val indicatorColor = if (resolvedEnabled) {
            impl.startReplaceableGroup(-1815358770)
            val animated = ColorAnimations.animateColorAsState(indicator, AnimationSpecs.tween(150, 0, null, 6),
                "Quantity stepper indicator color", impl, 432, 8)
            impl.end(false)
            animated
        } else {
            impl.startReplaceableGroup(-1815214589)
            val fixed = RuntimeFunctions.rememberUpdatedState(ColorValue(indicator), impl)
            impl.end(false)
            fixed
        }
        impl.end(false)
        impl.startReplaceableGroup(640082697)
        // The draw lambda is rebuilt only on the first composition or when the focused or
        // indicatorColor state objects are reported changed.
        val invalidDraw = impl.changed(focused) or impl.changed(indicatorColor)
        var rememberedDraw = impl.rememberedValue()
        if (invalidDraw || rememberedDraw == empty) {
            rememberedDraw = TwoStateLambda(11, focused, indicatorColor)
            impl.updateRememberedValue(rememberedDraw)
        }
        val drawIndicator = rememberedDraw as (Any?) -> Unit
        impl.endReplaceableGroup()
        // Modifiers apply from outer to inner: drawBehind draws over the full outer bounds, then
        // padding insets the content, and the shaped surface background fills only the padded
        // inner area.
        val rowModifier = modifier.drawBehind(drawIndicator).padding(metrics.padding).background((impl.consume(colorsLocal) as ThemeColors).surface, ComponentSizes.shape)
        val arrangement = Arrangement.rowSpacing
        val verticalAlignment = Alignments.rowVerticalAlignment
        impl.startReplaceableGroup(693286680)
        // The row node is created on first insertion and reused afterwards. Its measure policy and
        // composition locals are written on every pass, while the key hash is written only on
        // insertion or when it differs.
        val measurePolicy = RowMeasurePolicyKt.rowMeasurePolicy(arrangement, verticalAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val content = ComposeNodesKt.materializerOf(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        val medium = StepperSize.Medium
        // The decrement icon resource depends on size: Medium gets one id and every other size
        // gets the other.
        val decrementIcon = if (resolvedSize == medium) 2131231355 else 2131231356
        // For example, with value 0 and min 0 the decrement button is disabled even when the
        // stepper is enabled.
        val canDecrement = resolvedEnabled && value > resolvedMin
        impl.startReplaceableGroup(1587491735)
        val valueBits = dirtyMain and 0xe
        val minBits = dirtyMain and 0xe000
        val maxBits = dirtyMain and 0x70000
        val stepsBits = dirtyStep and 0x70
        val callbackBits = dirtyStep and 0x380
        // The click lambda is rebuilt when value, min, max, steps or onValueChange reads 4
        // (different) in its slot. Same or static slots keep the stored lambda. For example, if
        // value goes from 3 to 4, the new lambda captures 4.
        val invalidDecrement = (if (valueBits == 4) 1 else 0) or (if (minBits == 16384) 1 else 0) or
            (if (maxBits == 131072) 1 else 0) or (if (stepsBits == 32) 1 else 0) or (if (callbackBits == 256) 1 else 0)
        var rememberedDecrement = impl.rememberedValue()
        if (invalidDecrement != 0 || rememberedDecrement == empty) {
            // The final argument 0 builds the decrement action; the increment site below passes 1
            // with the same inputs.
            val step = StepLambda(value, resolvedMin, resolvedMax, steps, onValueChange, 0)
            impl.updateRememberedValue(step)
            rememberedDecrement = step
        }
        val onDecrement = rememberedDecrement as () -> Unit
        impl.end(false)
        // The size slot moves from 0x380000 right by 12 into StepperButton's size slot at 0x380.
        // The label slot at 0x70 already lines up with the button's description slot.
        val labelBits = (dirtyMain shr 12) and 0x380
        StepperButton(decrementIcon, label, resolvedSize, null, canDecrement, onDecrement, impl, (dirtyMain and 0x70) or labelBits)
        // The width is reserved from the text of resolvedMax rather than value, for example
        // "99999" with the default max. The value content is wrapped in a remembered composable
        // lambda that captures the range, metrics, style and callbacks.
        ReservedWidthLayout.reserveWidth(resolvedMax.toString(), style,
            ComposableLambdas.rememberLambda(impl, -319458409, StepperValueContent(value, resolvedMin, resolvedMax, metrics,
                resolvedEnabled, style, resolvedInteraction, changedArg, actions, steps, onValueChange)), impl, 384)
        val incrementIcon = if (resolvedSize == medium) 2131231357 else 2131231358
        // For example, with value 99999 and the default max of 99999, the increment button is
        // disabled.
        val canIncrement = resolvedEnabled && value < resolvedMax
        impl.startReplaceableGroup(1587537911)
        val valueFlag: Int
        if (valueBits == 4) {
            valueFlag = 1
        } else {
            valueFlag = 0
        }
        // The invalidation rule is the same as for decrement: any of value, min, max, steps or
        // onValueChange reported different rebuilds the lambda.
        val invalidIncrement = (if (minBits == 16384) 1 else 0) or valueFlag or (if (maxBits == 131072) 1 else 0) or
            (if (stepsBits == 32) 1 else 0) or (if (callbackBits == 256) 1 else 0)
        var rememberedIncrement = impl.rememberedValue()
        if (invalidIncrement != 0 || rememberedIncrement == empty) {
            val step = StepLambda(value, resolvedMin, resolvedMax, steps, onValueChange, 1)
            impl.updateRememberedValue(step)
            rememberedIncrement = step
        }
        val onIncrement = rememberedIncrement as () -> Unit
        impl.end(false)
        // secondaryLabel sits at 0x380 and is shifted right by 3 into the description slot at
        // 0x70.
        StepperButton(incrementIcon, secondaryLabel, resolvedSize, null, canIncrement, onIncrement, impl,
            ((dirtyMain shr 3) and 0x70) or labelBits)
        // Closes the groups and node opened for the row, which must pair with the start calls
        // above.
        ComposeHelpers.endGroups(impl, false, true, false, false)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Resolved min, max, size, enabled and interaction source are stored so the next
        // recomposition starts from the same values.
        scope.updateBlock = QuantityStepperBodyUpdate(value, label, secondaryLabel, modifier, resolvedMin, resolvedMax,
            resolvedSize, resolvedEnabled, resolvedInteraction, changedArg, actions, steps, onValueChange, changed,
            changed2, changedDefault)
    }
}

/**
 * One stepper button.
 */
fun StepperButton(
    icon: Int,
    description: String,
    size: StepperSize,
    modifier: Modifier?,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    // The slots in order are icon, description, size, modifier, enabled and onClick. onClick is
    // compared by instance.
    impl.startRestartGroup(2100584791)
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(icon)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(description)) 32 else 16)
    }
    // The modifier slot is always marked 0xc00 (static), so it never forces this button to
    // recompose.
    val dirty2 = (if ((changed and 0x380) == 0) dirty or (if (impl.changed(size)) 256 else 128) else dirty) or 0xc00
    var dirty3 = dirty2
    if ((0xe000 and changed) == 0) {
        dirty3 = dirty3 or (if (impl.changed(enabled)) 16384 else 8192)
    }
    val dirty4 = if ((0x70000 and changed) == 0) dirty3 or (if (impl.changedInstance(onClick)) 131072 else 65536) else dirty3
    val resolvedModifier: Modifier?
    if ((0x5b6db and dirty4) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        val baseModifier = ModifierCompanion.instance
        impl.startReplaceableGroup(-1553950770)
        val remembered = impl.rememberedValue()
        val empty = Composer.Empty
        // Each button remembers its own interaction source, so pressing, hovering or focusing one
        // button does not affect the other.
        val buttonInteraction = (if (remembered == empty) ComposeHelpers.newInteractionSource(impl) else remembered) as MutableInteractionSource
        impl.end(false)
        val focused = invokeComposableForResult(impl) { buttonInteraction.collectIsFocusedAsState() }
        val pressed = invokeComposableForResult(impl) { buttonInteraction.collectIsPressedAsState() }
        val hovered = invokeComposableForResult(impl) { buttonInteraction.collectIsHoveredAsState() }
        // The background uses enabled, pressed, focused and hovered. The content color uses only
        // enabled and pressed, with false passed in the third position. The border uses enabled,
        // pressed and hovered.
        val colors = ButtonDefaults2.colors(ButtonVariant.stepper, impl)
        val background = colors.backgroundColor(enabled, pressed.value as Boolean, focused.value as Boolean,
            hovered.value as Boolean, impl)
        val contentColor = colors.contentColor(enabled, pressed.value as Boolean, false, impl, 4)
        val borderBrush = colors.borderBrush(enabled, pressed.value as Boolean, hovered.value as Boolean, impl)
        val ordinal = size.ordinal
        val buttonSize: Float
        // The size mapping matches the body: ordinal 0 is regular, 1 is compact, and any other
        // ordinal throws IllegalStateError.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw IllegalStateError(0)
            }
            buttonSize = ComponentSizes.compactButtonSize
        } else {
            buttonSize = ComponentSizes.regularButtonSize
        }
        impl.startReplaceableGroup(-1553926622)
        // The scale starts at 1.0f and is created once. The same Animatable goes to both the
        // draw-behind lambda and the indication, so the two share one scale.
        var rememberedScale = impl.rememberedValue()
        if (rememberedScale == empty) {
            rememberedScale = AnimationSpecs.animatable(1.0f)
            impl.updateRememberedValue(rememberedScale)
        }
        val scale = rememberedScale as Animatable
        impl.end(false)
        // The diameter is twice the button size; a button size of 20 gives 40.
        val diameter = 2 * buttonSize
        // Size and background drawing sit outside clickable, so the whole sized area responds to
        // clicks. The remembered source feeds both clickable and the interaction states read
        // above.
        val clickableModifier = (baseModifier.size(buttonSize).drawBehind(
                DrawBehindLambda2(scale, diameter, background, 2))).clickable(interactionSource = buttonInteraction, indication = HoverStates.indication(ColorValue(colors.rippleColor), diameter, scale, impl, 262144, 19), enabled = enabled, role = Role(0), onClick = onClick)
        val border = borderBrush.value as Brush
        val shape = ComponentSizes.shape
        // The border is applied to the clickable chain first, then the hover outline, then the
        // focus outline. The focus outline receives the focused state object rather than its
        // current value.
        val buttonModifier = FocusModifiers.focusOutline(
            FocusModifiers.hoverOutline(Borders.border(clickableModifier, border, shape), hovered.value as Boolean, enabled),
            focused, enabled, shape, false, true, 88
        )
        val contentAlignment = Alignments.boxAlignment
        impl.startReplaceableGroup(733328855)
        // The button is a Box node built the same way as the row: created on insertion, reused
        // afterwards, and with its locals and policy written on every pass.
        val measurePolicy = BoxMeasurePolicyKt.boxMeasurePolicy(contentAlignment, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val content = ComposeNodesKt.materializerOf(buttonModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            z2_2.n(keyHash, impl, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(impl), impl, 2058660585)
        // The icon is tinted with the current content color, and the description's dirty slot is
        // passed through so the icon can skip when the description is unchanged.
        Icons.icon(invokeComposableForResult(impl) { painterResource(icon) }, description,
            baseModifier.size(ComponentSizes.iconSize),
            (contentColor.value as ColorValue).value, impl, (dirty4 and 0x70) or 8, 0)
        ComposeHelpers.endGroups(impl, false, true, false, false)
        resolvedModifier = baseModifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = StepperButtonUpdate(icon, description, size, resolvedModifier, enabled, onClick, changed)
    }
}

/**
 * Dialog with three text resources, a click action and a dismiss action.
 */
fun ActionPair(
    enabled: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
    changedDefault: Int
) {
    val impl = composer as ComposerImpl
    // This composable uses a narrower slot layout: enabled at 0x6, onClick at 0x30 and onLongClick
    // at 0x180, with the skip mask 0x93.
    impl.startRestartGroup(1989224499)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    // Bit 4 of changedDefault means onLongClick was omitted. Its slot is marked static and a no-op
    // is supplied below.
    val useDefaultLong = changedDefault and 4
    var resolvedLong = onLongClick
    if (useDefaultLong != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        resolvedLong = onLongClick
        dirty = dirty or (if (impl.changedInstance(onLongClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        if (useDefaultLong != 0) {
            impl.startReplaceableGroup(2080096312)
            var remembered = impl.rememberedValue()
            // The no-op action is remembered once, so its identity stays stable and does not make
            // the dialog recompose.
            if (remembered == Composer.Empty) {
                remembered = NoOpAction(27)
                impl.updateRememberedValue(remembered)
            }
            resolvedLong = remembered as () -> Unit
            impl.end(false)
        }
        // Three strings are read from the current context by resource id. The dirty bits are
        // remapped for the dialog: enabled stays in 0xe, onLongClick moves from 0x180 right by 3,
        // and onClick moves from 0x30 left by 21 to 0x6000000.
        QuantityStepperActions.dialog(enabled, resolvedLong, null, impl.consume(LocalContext).getString(2132018742),
            impl.consume(LocalContext).getString(2132018237), impl.consume(LocalContext).getString(2132018980), null, null,
            onClick, impl, (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shl 21) and 0xe000000), 196)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The resolved long-click action is stored, so a recomposition triggered by the scope
        // keeps the same remembered no-op.
        scope.updateBlock = ActionPairUpdate(enabled, onClick, resolvedLong, changed, changedDefault)
    }
}

/**
 * Text field for the stepper value.
 */
fun StepperTextField(
    value: Int,
    min: Int,
    max: Int,
    size: Float,
    width: Float,
    enabled: Boolean,
    style: TextStyle,
    interactionSource: MutableInteractionSource?,
    icon: Int,
    actions: TextFieldActions,
    onValueChange: (Int) -> Unit,
    onFocus: (Int) -> Unit,
    composer: Composer,
    changed: Int,
    changed2: Int
) {
    val impl = composer as ComposerImpl
    // changed holds ten slots, value through actions. changed2 holds onValueChange and onFocus,
    // both compared by instance.
    impl.startRestartGroup(-2131466366)
    // The values 2 and 16 are the same codes for the first and second slots of changed2, used when
    // instance comparison reports no change.
    var dirty2 = 2
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(value)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty3 = 16
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(min)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(max)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(size)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(width)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (impl.changed(enabled)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.changed(style)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (impl.changed(interactionSource)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (impl.changed(icon)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (impl.changed(actions)) 536870912 else 268435456)
    }
    var dirty4: Int = if ((changed2 and 0xe) == 0) {
        changed2 or (if (impl.changedInstance(onValueChange)) 4 else dirty2)
    } else {
        changed2
    }
    if ((changed2 and 0x70) == 0) {
        dirty4 = dirty4 or (if (impl.changedInstance(onFocus)) 32 else dirty3)
    }
    // Skipping requires all ten slots of changed and both slots of changed2 (mask 0x5b) to read as
    // same.
    if ((0x5b6db6db and dirty) == 306783378 && (dirty4 and 0x5b) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The displayed text is the decimal form of value, for example "42".
        val text = value.toString()
        impl.startReplaceableGroup(1941074519)
        var remembered = impl.rememberedValue()
        val empty = Composer.Empty
        val policy = SlotMarker.structuralPolicy
        if (remembered == empty) {
            // The hasFocus flag starts as false and is kept across recompositions.
            remembered = mutableStateOf(false, policy)
            impl.updateRememberedValue(remembered)
        }
        val hasFocus = remembered as MutableState
        var rememberedSelection = z2_2.e(1941077809, impl, false)
        // The selection is created only once, as an empty range at the end of the text. For value
        // 42 the text "42" gives the range from 2 to 2.
        if (rememberedSelection == empty) {
            val length = text.length
            val range = MainHandlerHolder.packRange(length, length)
            rememberedSelection = mutableStateOf(PackedRange(range), policy)
            impl.updateRememberedValue(rememberedSelection)
        }
        val selection = rememberedSelection as MutableState
        impl.end(false)
        // The field value combines the current text with the remembered packed selection.
        var fieldValue = TextFieldValue(4, text, (selection.value as PackedRange).packed)
        val focused = invokeComposableForResult(impl) { interactionSource.collectIsFocusedAsState() }
        impl.startReplaceableGroup(1941084705)
        var rememberedEffect = impl.rememberedValue()
        if (rememberedEffect == empty) {
            rememberedEffect = FocusResetEffect(hasFocus, null)
            impl.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Function2<*, *, *>
        impl.end(false)
        val valueBits = dirty and 0xe
        // The effect instance is remembered once with the hasFocus state and is launched keyed on
        // value, so it restarts each time value changes.
        RuntimeFunctions.launchedEffect(impl, effect, value)
        if (hasFocus.value as Boolean) {
            fieldValue = TextFieldValue(7, null, 0L)
        }
        impl.startReplaceableGroup(1941090516)
        val minBits = dirty and 0x70
        val maxBits = dirty and 0x380
        val changeBits = dirty4 and 0xe
        val focusBits = dirty4 and 0x70
        // The text handler is rebuilt when value, min, max, onValueChange or onFocus is reported
        // different. Otherwise the stored handler is reused.
        val invalidChange = (if (changeBits == 4) 1 else 0) or
            ((if (valueBits == 4) 1 else 0) or (if (minBits == 32) 1 else 0) or (if (maxBits == 256) 1 else 0)) or
            (if (focusBits == 32) 1 else 0)
        var rememberedChange = impl.rememberedValue()
        if (invalidChange != 0 || rememberedChange == empty) {
            // The handler receives the hasFocus and selection state objects alongside the range
            // and callbacks.
            val handler = TextChangeHandler(value, min, max, onValueChange, onFocus, hasFocus, selection)
            impl.updateRememberedValue(handler)
            rememberedChange = handler
        }
        val onTextChange = rememberedChange as (Any?) -> Unit
        impl.end(false)
        val baseModifier = ModifierCompanion.instance
        // The field width is the larger of fieldPadding plus size and minFieldWidth. If
        // fieldPadding plus size is below the minimum, minFieldWidth is used.
        val paddedWidth = ComponentSizes.fieldPadding + size
        val paddedDp = Dp(paddedWidth)
        val minWidth = ComponentSizes.minFieldWidth
        val minDp = Dp(minWidth)
        // The field height comes from the width parameter.
        val fieldModifier = (baseModifier.width((if (paddedDp.compareTo(minDp) < 0) minDp else paddedDp).value)).height(width)
        val isFocused = focused.value as Boolean
        // The focus manager is handed to the key handler together with the step actions.
        val focusManager = impl.consume(CompositionLocals.focusManager) as FocusManager
        impl.startReplaceableGroup(1941125619)
        val invalidStepDown = (if (changeBits == 4) 1 else 0) or
            ((if (valueBits == 4) 1 else 0) or (if (minBits == 32) 1 else 0) or (if (maxBits == 256) 1 else 0)) or
            (if (focusBits == 32) 1 else 0)
        var rememberedStepDown = impl.rememberedValue()
        if (invalidStepDown != 0 || rememberedStepDown == empty) {
            // The last argument is 0 for the step-down action and 1 for the step-up action below;
            // both are invalidated by the same five slots.
            val action = KeyStepAction(value, min, max, onValueChange, onFocus, 0)
            impl.updateRememberedValue(action)
            rememberedStepDown = action
        }
        val onStepDown = rememberedStepDown as () -> Unit
        impl.end(false)
        impl.startReplaceableGroup(1941134739)
        val invalidStepUp = (if (changeBits == 4) 1 else 0) or
            ((if (valueBits == 4) 1 else 0) or (if (minBits == 32) 1 else 0) or (if (maxBits == 256) 1 else 0)) or
            (if (focusBits == 32) 1 else 0)
        var rememberedStepUp = impl.rememberedValue()
        if (invalidStepUp != 0 || rememberedStepUp == empty) {
            val action = KeyStepAction(value, min, max, onValueChange, onFocus, 1)
            impl.updateRememberedValue(action)
            rememberedStepUp = action
        }
        val onStepUp = rememberedStepUp as () -> Unit
        impl.end(false)
        // The key handler receives isFocused as a plain Boolean read during composition, together
        // with both step actions.
        val keyModifier = fieldModifier.onPreviewKeyEvent(
            StepKeyHandler(isFocused, onStepDown, onStepUp, focusManager))
        impl.startReplaceableGroup(1941144779)
        val invalidFocus = (if (maxBits == 256) 1 else 0) or ((if (valueBits == 4) 1 else 0) or (if (minBits == 32) 1 else 0)) or
            (if (changeBits == 4) 1 else 0) or (if (focusBits == 32) 1 else 0)
        var rememberedFocus = impl.rememberedValue()
        if (invalidFocus != 0 || rememberedFocus == empty) {
            // The focus-change handler receives hasFocus along with the range and both callbacks,
            // and is rebuilt under the same rule as the other handlers.
            rememberedFocus = FocusChangeHandler(value, min, max, onValueChange, onFocus, hasFocus)
            impl.updateRememberedValue(rememberedFocus)
        }
        val onFocusChanged = rememberedFocus as (Any?) -> Unit
        impl.end(false)
        val focusModifier = keyModifier.onFocusChanged(onFocusChanged)
        val options = TextFieldConfig(0, 3, icon, 19)
        // The cursor is drawn with a solid brush in the text style's resolved color.
        val cursorBrush = SolidBrush(style.resolveColor())
        val decoration = StepperFieldDefaults.decorationBox
        val shifted = dirty shr 6
        // The slots are moved into the text field's layout. enabled moves from 0x70000 right by 6
        // to 0x1c00, style from 0x380000 right by 3 to 0x70000, and actions from 0x70000000 right
        // by 6 to 0x1c00000. In the second word, the interaction source moves from 0x1c00000 right
        // by 12 to 0x1c00.
        TextFields.basicTextField(fieldValue, onTextChange, focusModifier, enabled, false, style, options, actions, true, 0, 0,
            null, null, interactionSource, cursorBrush, decoration, impl,
            (shifted and 0x1c00) or 0x6000000 or ((dirty shr 3) and 0x70000) or (shifted and 0x1c00000),
            ((dirty shr 12) and 0x1c00) or 0x30000, 7696)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Both change words are stored unchanged, so the scope can replay this call with the same
        // arguments.
        scope.updateBlock = StepperTextFieldUpdate(value, min, max, size, width, enabled, style, interactionSource,
            icon, actions, onValueChange, onFocus, changed, changed2)
    }
}

/**
 * Returns the messaging preferences for the given context.
 */
fun getMessagingPreferences(context: Context): SharedPreferences {
    // The application context is preferred. If it is null, the given context is used instead.
    val applicationContext = context.applicationContext
    // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

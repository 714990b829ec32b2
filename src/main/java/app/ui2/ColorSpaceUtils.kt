/*
 * Converts colour channels between sRGB-encoded and linear values, blends packed ARGB colours in
 * linear light, and draws an animated pulsing dot indicator. blendColors unpacks each channel and
 * sends red, green and blue through srgbToLinear, interpolates them, then re-encodes them with
 * linearToSrgb. PulsingIndicator is independent of the colour helpers and works through a
 * ComposerImpl. Every group it starts must be ended in the same order. It rebuilds its draw lambda
 * only when one of its six drawing inputs changes, and it leaves a restart block so the same
 * arguments can be replayed on recomposition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import animation.AnimationSpecs
import animation.InfiniteTransition
import animation.KeyframesConfig
import animation.KeyframesSpec
import app.tokens.LocalSkapaColors
import app.tokens.SkapaColors
import app.ui.compose5.CanvasComposable
import app.ui.components.ColorCategory
import app.ui.components.IndicatorColors
import app.ui.components.IndicatorSize
import app.ui.components.PulsingIndicatorDraw
import app.ui.components.PulsingIndicatorRestart
import app.ui.components.PulsingKeyframes
import app.util.arrays.IllegalStateError
import com.google.android.gms.internal.measurement.OutlinedCalls
import helpers.ComposeGroups
import platform.LocalDensity
import properties.SemanticsBlocks
import runtime.Composer
import runtime.ComposerImpl
import semantics.SemanticsModifiers
import ui.EmptyModifier
import ui.Modifier
import unit.Density

/**
 * Holds only companion statics, so callers use the functions without creating an instance.
 */
abstract class ColorSpaceUtils {
    companion object {
        @JvmStatic
        fun srgbToLinear(c: Float): Float {
            // Piecewise sRGB decode: a straight line below the 0.04045 knee and a 2.4 power curve
            // above it. For example, 0.04 gives 0.04 / 12.92 ≈ 0.0031, and 0.5 gives (0.555 /
            // 1.055)^2.4 ≈ 0.214.
            return if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Draws a dot of the chosen size and colour category inside a Canvas, animated by two
         * infinite float animations. Omitted arguments are flagged in defaults: bit 1 is the
         * modifier, bit 2 the category and bit 4 the size. They resolve to EmptyModifier,
         * ColorCategory.Emphasised and IndicatorSize.Medium.
         */
        @JvmStatic
        fun PulsingIndicator(modifier: Modifier?, colorCategory: ColorCategory?, indicatorSize: IndicatorSize?, composer: Composer?, changed: Int, defaults: Int) {
            val empty = Composer.Empty
            val composerImpl = composer as ComposerImpl
            // Opens the restart group that endRestartGroup closes at the bottom; every start and
            // end in between must stay paired.
            composerImpl.startRestartGroup(-1175894447)
            // Bit flags recording which arguments changed or fall back to their defaults.
            val modifierDefault = defaults and 1
            // dirty keeps three bits per parameter: modifier in 0xe, category in 0x70 and size in
            // 0x380. Within a slot the lowest bit means unchanged, the next bit means changed, and
            // both together mean static or defaulted.
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                // A defaulted argument is marked static in its slot (6, 0x30 or 0x180), so it
                // never counts as changed.
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 0xe) == 0) {
                currentModifier = modifier
                // The composer is asked only when the caller left this slot at zero, meaning it
                // did not already know whether the value changed.
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            val categoryDefault = defaults and 2
            var currentCategory: ColorCategory?
            if (categoryDefault != 0) {
                dirty = dirty or 0x30
                currentCategory = colorCategory
            } else if ((changed and 0x70) == 0) {
                currentCategory = colorCategory
                dirty = dirty or (if (composerImpl.changed(colorCategory)) 32 else 16)
            } else {
                currentCategory = colorCategory
            }
            val sizeDefault = defaults and 4
            var currentSize: IndicatorSize?
            if (sizeDefault != 0) {
                dirty = dirty or 0x180
                currentSize = indicatorSize
            } else if ((changed and 0x380) == 0) {
                currentSize = indicatorSize
                dirty = dirty or (if (composerImpl.changed(indicatorSize)) 256 else 128)
            } else {
                currentSize = indicatorSize
            }
            // The mask 0x2db reads each slot's lowest and highest bit, plus bit 0. When all three
            // parameters are unchanged, dirty is 2 | 16 | 128 = 146 and the body is skipped. A
            // changed category sets 32 instead of 16, so the test fails and the body runs.
            if ((dirty and 0x2db) == 146 && composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are resolved only when the body runs; on the skip path the restart
                // block gets the raw arguments and the same defaults mask.
                if (modifierDefault != 0) {
                    currentModifier = EmptyModifier
                }
                if (categoryDefault != 0) {
                    currentCategory = ColorCategory.Emphasised
                }
                if (sizeDefault != 0) {
                    currentSize = IndicatorSize.Medium
                }
                // Fetches the remembered InfiniteTransition, creating and storing one only on the
                // first composition, so the animation clock survives recompositions.
                var transition = ComposeGroups.startGroupsAndRemember(composerImpl, 1013651573, -492369756)
                if (transition === empty) {
                    transition = InfiniteTransition()
                    composerImpl.updateRememberedValue(transition)
                }
                composerImpl.end(false)
                val infiniteTransition = transition as InfiniteTransition
                // Runs the transition in this composition; the two animateFloat calls below then
                // register on it.
                infiniteTransition.run(composerImpl, 8)
                composerImpl.end(false)
                val progressKeyframes = PulsingKeyframes.progress
                val progressConfig = KeyframesConfig()
                progressKeyframes.invoke(progressConfig)
                // Progress moves from 0 to 1 and the fade from 1 to 0.75, each repeating forever
                // with its own keyframes from PulsingKeyframes.
                val pulseProgress = AnimationSpecs.animateFloat(infiniteTransition, 0.0f, 1.0f, AnimationSpecs.infiniteRepeatable(KeyframesSpec(progressConfig), 1, 4), "", composerImpl)
                val fadeKeyframes = PulsingKeyframes.fade
                val fadeConfig = KeyframesConfig()
                fadeKeyframes.invoke(fadeConfig)
                val pulseFade = AnimationSpecs.animateFloat(infiniteTransition, 1.0f, 0.75f, AnimationSpecs.infiniteRepeatable(KeyframesSpec(fadeConfig), 1, 4), "", composerImpl)
                val colorsStable = IndicatorColors.stable
                val category = currentCategory!!
                composerImpl.startReplaceableGroup(-1796350135)
                val colors = composerImpl.consume(LocalSkapaColors.localColors) as SkapaColors
                // Ordinal 0 takes indicatorPrimary, 1 indicatorSecondary and 2 indicatorTertiary;
                // any higher ordinal throws.
                val ordinal = category.ordinal
                val color: Long
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw IllegalStateError(0)
                        }
                        color = colors.indicatorTertiary
                    } else {
                        color = colors.indicatorSecondary
                    }
                } else {
                    color = colors.indicatorPrimary
                }
                composerImpl.end(false)
                val size = currentSize!!
                val sizeOrdinal = size.ordinal
                val dotSize: Float
                // Size ordinal 0 gives a 4 dp dot, 1 gives 8 dp and 2 gives 16 dp; any other
                // ordinal throws.
                if (sizeOrdinal != 0) {
                    val sizeDp: Int
                    if (sizeOrdinal != 1) {
                        if (sizeOrdinal != 2) {
                            throw IllegalStateError(0)
                        }
                        sizeDp = 16
                    } else {
                        sizeDp = 8
                    }
                    dotSize = sizeDp.toFloat()
                } else {
                    dotSize = 4f
                }
                val factor = 2f
                // The pulse area is twice the dot size. With an 8 dp dot, pulseSpace is 16, and at
                // density 2.0 dotSizePx is 16 and dotRadiusPx is 8.
                val pulseSpace = dotSize * factor
                val dotSizePx = (composerImpl.consume(LocalDensity) as Density).density() * dotSize
                val dotRadiusPx = dotSizePx / factor
                // The layout is dotSize wide and dotSize + pulseSpace tall (8 by 24 dp for an 8 dp
                // dot), and it carries the indicator semantics.
                val indicatorModifier = SemanticsModifiers.semantics((currentModifier ?: Modifier).size(dotSize.dp, (dotSize + pulseSpace).dp), true, SemanticsBlocks.indicator)
                composerImpl.startReplaceableGroup(1192094917)
                // The draw lambda is rebuilt when any input reports a change, including the
                // animated values pulseProgress and pulseFade; otherwise the remembered one is
                // reused.
                val invalid = composerImpl.changed(dotRadiusPx) or composerImpl.changed(dotSizePx) or composerImpl.changed(color) or composerImpl.changed(pulseSpace) or composerImpl.changed(pulseProgress) or composerImpl.changed(pulseFade)
                var onDraw = composerImpl.rememberedValue()
                if (invalid || onDraw === empty) {
                    onDraw = PulsingIndicatorDraw(dotRadiusPx, dotSizePx, color, pulseSpace, pulseProgress, pulseFade)
                    composerImpl.updateRememberedValue(onDraw)
                }
                val drawBlock = onDraw as Function1<*, *>
                composerImpl.end(false)
                CanvasComposable.Canvas(indicatorModifier, drawBlock, composerImpl, 0)
            }
            // Re-invokes this function when the scope is recomposed.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block replays this call with the same changed and defaults masks.
                scope.block = PulsingIndicatorRestart(currentModifier, currentCategory, currentSize, changed, defaults, 1)
            }
        }

        /**
         * [PulsingIndicator] for the callers that colour it by a button variant (the purifier and scene previews):
         * Primary draws in the plain content colour, Secondary in the emphasised one.
         */
        @JvmStatic
        fun PulsingIndicator(modifier: Modifier?, variant: app.ui.components.ButtonVariant?, indicatorSize: IndicatorSize?, composer: Composer?, changed: Int, defaults: Int) =
            PulsingIndicator(modifier, variant?.let { if (it == app.ui.components.ButtonVariant.Primary) ColorCategory.PrimaryContent else ColorCategory.Emphasised }, indicatorSize, composer, changed, defaults)

        @JvmStatic
        fun linearToSrgb(c: Float): Float {
            // Inverse of srgbToLinear: linear scaling below 0.0031308, and 1.055 · c^(1/2.4) −
            // 0.055 above it. For example, 0.214 maps back to about 0.5.
            return if (c <= 0.0031308f) c * 12.92f
                    else (Math.pow(c.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun blendColors(ratio: Float, startColor: Int, endColor: Int): Int {
            // Identical colours return at once for any ratio, even NaN.
            if (startColor == endColor) {
                return startColor
            }
            // Ratios at or below 0 return the start colour and ratios at or above 1 return the end
            // colour. A NaN ratio fails both tests and reaches the blend.
            if (ratio <= 0.0f) {
                return startColor
            }
            if (ratio >= 1.0f) {
                return endColor
            }
            // Each byte is divided by 255; for example, a red byte of 128 is 0.502 and linearises
            // to about 0.216.
            val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
            val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
            val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
            // Alpha is interpolated on its 0–1 value directly, without the sRGB curve that red,
            // green and blue go through.
            val alpha = OutlinedCalls.lerp(((endColor shr 24) and 0xff) / 255.0f, startAlpha, ratio, startAlpha)
            val red = OutlinedCalls.lerp(endRed, startRed, ratio, startRed)
            val green = OutlinedCalls.lerp(endGreen, startGreen, ratio, startGreen)
            val blue = OutlinedCalls.lerp(endBlue, startBlue, ratio, startBlue)
            val redChannel = linearToSrgb(red) * 255.0f
            val greenChannel = linearToSrgb(green) * 255.0f
            val blueChannel = linearToSrgb(blue) * 255.0f
            // Each channel is rounded back to 0–255 and shifted into ARGB position; an alpha of
            // 255 gives a negative Int, which is the normal packed form.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val argb = (Math.round(redChannel) shl 16) or alphaBits or (Math.round(greenChannel) shl 8)
            return Math.round(blueChannel) or argb
        }
    }
}

/*
 * Cycles through a list of strings with an animated transition, and converts dp values to pixels
 * using the ambient density. animatedText remembers an index and a CycleTextEffect keyed on the
 * list, then reads the string at that index. It passes that string and a remembered
 * DurationTransition to the animated content lambda. Arguments may be swapped for defaults between
 * startDefaults and endDefaults, and the restart callback receives the values after that step. The
 * two conversion helpers each wrap one LocalDensity read in their own replaceable group.
 */
package app.ui2

import androidx.compose.ui.unit.dp
import textanim.AnimatedTextContent
import textanim.AnimatedTextRestart
import textanim.CycleTextEffect
import transitions.DurationTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.material3.LocalContentColor

/**
 * changed keeps bit 0x01 as a force bit, then three bits per parameter: modifier 0x0E, items 0x70,
 * intervalMs 0x380, animDurationMs 0x1C00, textStyle 0xE000, letterSpacing 0x70000.
 */
fun animatedText(
    modifier: Modifier,
    items: List<String?>,
    intervalMs: Int,
    animDurationMs: Int,
    textStyle: TextStyle,
    letterSpacing: Long,
    composer: Composer?,
    changed: Int,
) {
    var intervalMs = intervalMs
    var animDurationMs = animDurationMs
    var letterSpacing = letterSpacing
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(185441796)
    // The modifier's slot is set to 6 unconditionally, and 0xd80 writes 6 into the interval and
    // duration slots, so none of those three is compared here. Only items and textStyle are
    // checked, and letterSpacing gets 0x10000 when the caller left it at zero.
    val changed1 = changed or 6
    var changed2 = (
        if ((changed and 0x30) == 0) {
            changed1 or (if (composerImpl.changedInstance(items)) 32 else 16)
        } else {
            changed1
        }
        ) or 0xd80
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composerImpl.changed(textStyle)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed2 = changed2 or 0x10000
    }
    val currentModifier: Modifier
    // Skip when the inputs are unchanged
    if ((0x12493 and changed2) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        currentModifier = modifier
    } else {
        composerImpl.startDefaults()
        val dirty: Int
        // Bit 0x01 with defaultsInvalid false keeps the passed arguments. In the other branch the modifier,
        // letterSpacing, intervalMs and animDurationMs are all replaced.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
            dirty = changed2 and 0x70000.inv()
        } else {
            // Default parameter values
            currentModifier = Modifier
            // The default letterSpacing is the packed value of LocalContentColor converted to
            // Long; both branches clear letterSpacing's slot from dirty.
            letterSpacing = composerImpl.consume(LocalContentColor).value.toLong()
            intervalMs = 3000
            dirty = changed2 and 0x70000.inv()
            animDurationMs = 1000
        }
        composerImpl.endDefaults()
        composerImpl.startReplaceableGroup(1523207338)
        var indexHolder = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (indexHolder === empty) {
            indexHolder = mutableIntStateOf(0)
            composerImpl.updateRememberedValue(indexHolder)
        }
        val currentIndex = indexHolder as MutableIntState
        composerImpl.r(false)
        composerImpl.startReplaceableGroup(1523209730)
        // The effect is rebuilt when items is a different instance, reusing the same shared index
        // state, and that list is also the key on the next call.
        val itemsChanged = ((dirty and 0x380) == 256) or composerImpl.changedInstance(items)
        var effectHolder = composerImpl.rememberedValue()
        if (itemsChanged || effectHolder === empty) {
            effectHolder = CycleTextEffect(intervalMs, items, currentIndex, null)
            composerImpl.updateRememberedValue(effectHolder)
        }
        val cycleEffect = effectHolder as CycleTextEffect
        composerImpl.r(false)
        K0.q_2.e(composerImpl, cycleEffect, items)
        // An empty list throws IndexOutOfBoundsException here because the index starts at 0; a
        // null entry passes through as a null currentText.
        val currentText = items[currentIndex.intValue]
        composerImpl.startReplaceableGroup(1523218622)
        val durationChanged = (dirty and 0x1c00) == 2048
        var specHolder = composerImpl.rememberedValue()
        if (durationChanged || specHolder === empty) {
            // Built from animDurationMs and kept in the slot until durationChanged is true.
            specHolder = DurationTransition(animDurationMs, 5)
            composerImpl.updateRememberedValue(specHolder)
        }
        val transitionSpec = specHolder as DurationTransition
        composerImpl.r(false)
        P5.R5_2.a(
            currentText,
            null,
            transitionSpec,
            null,
            "text-anim",
            null,
            composableLambda(composerImpl, -472310354, true, AnimatedTextContent(currentModifier, letterSpacing, textStyle)),
            composerImpl,
            1597440,
        )
    }
    // Restart block for recomposition
    val endRestartGroup = composerImpl.endRestartGroup() ?: return
    // Receives the modifier, interval, duration and letterSpacing as they stand after the defaults
    // step, together with the caller's original changed.
    endRestartGroup.d = AnimatedTextRestart(
        currentModifier,
        items,
        intervalMs,
        animDurationMs,
        textStyle,
        letterSpacing,
        changed,
    )
}

fun dpToPx(
    dp: Float,
    composer: Composer?,
): Float {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(-1582080477)
    // Multiplies dp by the current density. Example: 16 dp at density 2.0 gives 32 px.
    val px = with((composerImpl.consume(LocalDensity) as Density)) { dp.dp.toPx() }
    composerImpl.r(false)
    return px
}

fun intDpToPx(composer: Composer?, value: Int): Float {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(875705140)
    // The LocalDensity read sits in its own replaceable group, so the caller's later slot reads
    // stay aligned wherever this is called.
    val result = (composerImpl.consume(LocalDensity) as Density).K(value)
    composerImpl.r(false)
    return result
}

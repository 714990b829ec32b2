// The library-copy members of SonosScreensKt (app/ui/compose5/SonosScreensKt.kt), kept for reference, not compiled:
// CardContainer is ConstraintLayout's inlined body (its measure policy / helpers callback / design-info lambdas are synthetic library classes), and no app file calls it.
package app.ui.compose5

import app.constraints.ConstraintMeasurePolicy
import app.constraints.DesignInfoSemantics
import app.constraints.HelpersChangedCallback
import app.dashboard3.DashboardItem
import app.dashboard3.DashboardItemContent

private class SonosScreensKtLibraryCopies {
/**
 * Arguments flagged in changed2 take defaults: 2 is modifier, 8 is colorFilter, 0x10 is border,
 * 0x20 is borderColor and 0x40 is contentColor.
 */
fun CardContainer(
    item: DashboardItem,
    modifier: Modifier,
    size: Float,
    colorFilter: ColorFilter?,
    border: Boolean,
    borderColor: Long,
    contentColor: Long,
    composer: Composer,
    changed1: Int,
    changed2: Int
) {
    val c = composer as Composer
    c.startRestartGroup(-712703715)
    var changedVar = changed1
    if ((changed1 and 6) == 0) {
        changedVar = changedVar or if (c.changed(item)) 4 else 2
    }
    val modifierDefault = changed2 and 2
    var modifierVar = modifier
    if (modifierDefault != 0) {
        changedVar = changedVar or 0x30
    } else if ((changed1 and 0x30) == 0) {
        changedVar = changedVar or if (c.changed(modifier)) 32 else 16
    }
    // The size slot is marked unchanged (0x80) without any comparison, so size never blocks a
    // skip.
    if ((changed1 and 0x180) == 0) {
        changedVar = changedVar or 0x80
    }
    val colorFilterDefault = changed2 and 8
    var colorFilterVar = colorFilter
    if (colorFilterDefault != 0) {
        changedVar = changedVar or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        changedVar = changedVar or if (c.changed(colorFilter)) 2048 else 1024
    }
    val borderDefault = changed2 and 0x10
    if (borderDefault != 0) {
        changedVar = changedVar or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        changedVar = changedVar or if (c.changed(border)) 16384 else 8192
    }
    if ((0x30000 and changed1) == 0) {
        // A defaulted borderColor is never compared and always counts as unchanged (65536).
        // contentColor works the same way.
        changedVar = changedVar or if ((changed2 and 0x20) == 0 && c.changed(borderColor)) 131072 else 65536
    }
    if ((0x180000 and changed1) == 0) {
        changedVar = changedVar or if ((changed2 and 0x40) == 0 && c.changed(contentColor)) 1048576 else 524288
    }
    var sizeVar = size
    var borderVar = border
    var borderColorVar = borderColor
    var contentColorVar = contentColor
    // 0x92493 covers the force bit and the low bit of all seven slots. 599186 (0x92492) means
    // every slot was reported unchanged.
    if ((changedVar and 0x92493) == 599186 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        // When bit 1 of changed1 is set and defaults are still valid, the caller has already
        // resolved them, so the passed values stand.
        if ((changed1 and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                modifierVar = Modifier
            }
            // sizeVar takes this value on every pass through this branch, whatever size was passed
            // in.
            sizeVar = Dimens.spacingMedium.value
            if (colorFilterDefault != 0) {
                colorFilterVar = null
            }
            if (borderDefault != 0) {
                borderVar = false
            }
            if ((changed2 and 0x20) != 0) {
                // Theme colours are read only when the caller left the colour defaulted.
                borderColorVar = AppTheme.colors(c).iconPrimary.value.toLong()
            }
            if ((changed2 and 0x40) != 0) {
                contentColorVar = AppTheme.colors(c).iconSecondary.value.toLong()
            }
        }
        c.endDefaults()
        // wrapContentSize lets the fixed size be smaller than the parent's minimum constraints,
        // and centres it.
        val sizedModifier = modifierVar.wrapContentSize().size(Dp(sizeVar))

        // Inline constraint layout
        c.startReplaceableGroup(-2033384074)
        tween<Float>()
        c.startReplaceableGroup(-270254335)
        c.endReplaceableGroup()
        val density = c.consume(LocalDensity)

        // The remember groups below are read back by position. Their order and count must stay the
        // same on every composition.
        c.startReplaceableGroup(-492369756)
        val measurerSlot = c.rememberedValue()
        val measurer = (if (measurerSlot == Composer.Empty) Measurer(density).also { c.updateRememberedValue(it) } else measurerSlot) as Measurer
        c.endReplaceableGroup()

        c.startReplaceableGroup(-492369756)
        val scopeSlot = c.rememberedValue()
        val layoutScope = (if (scopeSlot == Composer.Empty) ConstraintLayoutScope().also { c.updateRememberedValue(it) } else scopeSlot) as ConstraintLayoutScope
        c.endReplaceableGroup()

        c.startReplaceableGroup(-492369756)
        var remeasureSlot = c.rememberedValue()
        if (remeasureSlot == Composer.Empty) {
            // This uses structural equality, so writing the same Boolean again does not invalidate
            // readers.
            remeasureSlot = mutableStateOf(false, structuralEqualityPolicy())
            c.updateRememberedValue(remeasureSlot)
        }
        c.endReplaceableGroup()
        val remeasureRequester = remeasureSlot as MutableState<Boolean>

        c.startReplaceableGroup(-492369756)
        val constraintSetSlot = c.rememberedValue()
        val constraintSet = (if (constraintSetSlot == Composer.Empty) ConstraintSetForInlineDsl(layoutScope).also { c.updateRememberedValue(it) } else constraintSetSlot) as ConstraintSetForInlineDsl
        c.endReplaceableGroup()

        c.startReplaceableGroup(-492369756)
        var trackerSlot = c.rememberedValue()
        if (trackerSlot == Composer.Empty) {
            // neverEqualPolicy makes every write count as a change. That is why a Unit value can
            // still trigger updates.
            trackerSlot = mutableStateOf(Unit, neverEqualPolicy())
            c.updateRememberedValue(trackerSlot)
        }
        c.endReplaceableGroup()
        val contentTracker = trackerSlot as MutableState<Unit>

        val measurePolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequester, 14)
        val onHelpersChanged = HelpersChangedCallback(remeasureRequester, constraintSet, 14)
        invokeComposable(c) { MultiMeasureLayout(
            sizedModifier.semantics(false, DesignInfoSemantics(measurer, 14)),
            composableLambda(
                c, -1908965773, true,
                DashboardItemContent(contentTracker, layoutScope, onHelpersChanged, item, borderVar, borderColorVar, contentColorVar, colorFilterVar)
            ).asContent(),
            measurePolicy,
        ) }
        // This closes the group opened before tween, keeping starts and ends balanced.
        c.endReplaceableGroup()
    }
    val scopeResult = c.endRestartGroup()
    if (scopeResult != null) {
        // The restart lambda receives the resolved values together with the caller's original
        // flags.
        scopeResult.updateScope(
            DashboardContentLambda(
                item, modifierVar, sizeVar, colorFilterVar, borderVar, borderColorVar, contentColorVar, changed1, changed2
            )
        )
    }
}
}

/*
 * Composes a full-width card, clickable through CardClickModifier, whose title, subtitle, leading
 * and trailing slots are placed by a constraint layout. Five objects are remembered in composition
 * slots: a measurer, a layout scope, a remeasure flag, a constraint set and a content tracker. The
 * measure policy, the helpers-changed callback, the semantics block and the layout content all
 * share these same objects, so a write to either state reaches the others on the next pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.card.CardClickModifier
import app.constraint.ConstraintMeasurePolicy
import app.constraint.DesignInfoSemantics
import app.constraint.HelpersChangedCallback
import app.layoutcache.createConstraintSet
import app.layoutcache.createLayoutScope
import app.layoutcache.createMeasurer
import androidx.compose.ui.text.TextStyle
import app.dashboard.asContent
import androidx.compose.runtime.invokeComposable

class OutlinedCardContent(
    val onClick: () -> Unit,
    val title: String,
    val titleModifier: Modifier,
    val subtitle: String,
    val titleMaxLines: Int,
    val titleStyle: TextStyle,
    val subtitleModifier: Modifier,
    val subtitleMaxLines: Int,
    val subtitleStyle: TextStyle,
    val leadingContent: ComposableLambda,
    val trailingContent: ComposableLambda
) : (ColumnScope, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 0 and 4 of changed; the group is skipped only when bit 4 is set, bit 0
        // is clear and the composer allows skipping, e.g. changed 16 skips while 17 recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val baseModifier = Modifier.fillMaxWidth().wrapContentHeight()
            .composed(factory = CardClickModifier(onClick, 5))
        // Opened here and closed as the last step of invoke; each group started in between is
        // ended before it, which keeps the composer's group stack balanced.
        composer.startReplaceableGroup(-2033384074)
        // Default animation spec of the constraint layout, evaluated but not used
        tween<Float>()
        composer.startReplaceableGroup(-270254335)
        composer.endReplaceableGroup()
        // Density is read from the composition locals and is used only when a new measurer is
        // built.
        val density = composer.consume(LocalDensity)

        // The remembered slots are read in the same order on every composition, and stored values
        // are matched by that position; moving or inserting a slot would hand it another slot's
        // value, and its cast below would fail.
        composer.startReplaceableGroup(-492369756)
        val storedMeasurer = composer.rememberedValue()
        // The measurer is created from density only while the slot is still empty; later
        // compositions reuse the stored object.
        val measurerValue = if (storedMeasurer === Composer.Empty) createMeasurer(density, composer) else storedMeasurer
        composer.endReplaceableGroup()
        val measurer = measurerValue as Measurer

        composer.startReplaceableGroup(-492369756)
        val storedScope = composer.rememberedValue()
        val scopeValue = if (storedScope === Composer.Empty) createLayoutScope(composer) else storedScope
        composer.endReplaceableGroup()
        val layoutScope = scopeValue as ConstraintLayoutScope

        composer.startReplaceableGroup(-492369756)
        var remeasureRequester = composer.rememberedValue()
        if (remeasureRequester === Composer.Empty) {
            // Structural equality means that writing the flag's current value again does not count
            // as a change.
            remeasureRequester = mutableStateOf(false, structuralEqualityPolicy())
            composer.updateRememberedValue(remeasureRequester)
        }
        composer.endReplaceableGroup()
        val remeasureRequesterState = remeasureRequester as MutableState<Boolean>

        composer.startReplaceableGroup(-492369756)
        val storedConstraintSet = composer.rememberedValue()
        val constraintSetValue =
            if (storedConstraintSet === Composer.Empty) createConstraintSet(layoutScope, composer) else storedConstraintSet
        composer.endReplaceableGroup()
        val constraintSet = constraintSetValue as ConstraintSetForInlineDsl

        composer.startReplaceableGroup(-492369756)
        var contentTracker = composer.rememberedValue()
        if (contentTracker === Composer.Empty) {
            // neverEqualPolicy makes every write, even of Unit again, count as a change, so
            // readers of this state are invalidated each time it is set.
            contentTracker = mutableStateOf(Unit, neverEqualPolicy())
            composer.updateRememberedValue(contentTracker)
        }
        composer.endReplaceableGroup()
        val contentTrackerState = contentTracker as MutableState<Unit>

        val measurePolicy = ConstraintMeasurePolicy(contentTrackerState, measurer, constraintSet, remeasureRequesterState, 7)
        // Receives the remeasure flag and the constraint set, the same objects the measure policy
        // reads.
        val onHelpersChanged = HelpersChangedCallback(remeasureRequesterState, constraintSet, 7)
        val layoutModifier = baseModifier.semantics(mergeDescendants = false, properties = DesignInfoSemantics(measurer, 7))
        // The layout content gets the tracker, scope and helpers callback along with the texts,
        // styles, click action and slot lambdas, which ties the composition of the children to the
        // shared layout state.
        invokeComposable(composer) { MultiMeasureLayout(
            layoutModifier,
            composableLambda(
                composer,
                -1908965773,
                true,
                OutlinedCardLayoutContent(
                    contentTrackerState,
                    layoutScope,
                    onHelpersChanged,
                    title,
                    titleModifier,
                    subtitle,
                    titleMaxLines,
                    titleStyle,
                    subtitleModifier,
                    subtitleMaxLines,
                    subtitleStyle,
                    onClick,
                    leadingContent,
                    trailingContent
                )
            ).asContent(),
            measurePolicy,
        ) }
        composer.endReplaceableGroup()
    }
}

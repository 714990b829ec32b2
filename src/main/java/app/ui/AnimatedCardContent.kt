/*
 * Composable content for an animated visibility scope that draws a ContentField at full width,
 * with horizontal and top padding from Dimens. The field's action callback is kept across
 * recompositions and sends onAction through holder.runThrottled, so the field never calls onAction
 * directly.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ContentField
import app.components.FieldVariant
import app.decoration.Decoration
import app.fields.FieldConfig
import app.state.StateHolder
import app.tokens.Dimens
import androidx.compose.foundation.interaction.MutableInteractionSource

class AnimatedCardContent(
    val text: String,
    val modifier: Modifier,
    val enabled: Boolean,
    val variant: FieldVariant,
    val config: FieldConfig,
    val highlighted: Boolean,
    val counter: Int?,
    val decoration: Decoration,
    val textOptions: MutableInteractionSource,
    val holder: StateHolder,
    val onAction: () -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val fieldModifier = modifier.fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
            .padding(top = Dimens.topPadding)
        composer.startReplaceableGroup(1225205898)
        // The stored callback is rebuilt when holder is a different instance or onAction has
        // changed; otherwise the old lambda would keep calling an old holder or action.
        val invalid = composer.changedInstance(holder) or composer.changed(onAction)
        var action = composer.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been stored in this slot
        // yet.
        if (invalid || action === Composer.Empty) {
            action = { holder.runThrottled(onAction) }
            composer.updateRememberedValue(action)
        }
        // This group's slot only ever receives the lambda written above, so the cast holds.
        val onFieldAction = action as () -> Unit
        composer.endReplaceableGroup()
        ContentField(
            text,
            fieldModifier,
            enabled,
            variant,
            config,
            highlighted,
            counter,
            decoration,
            textOptions,
            onFieldAction,
            composer,
            0,
            0
        )
    }
}

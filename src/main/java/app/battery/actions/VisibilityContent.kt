/*
 * Supplies the body of an AnimatedVisibility block that shows a SubtitleBlock for the given lists
 * and controller. It builds two DialogAction callbacks from dialogState and viewModel and keeps
 * them in the composer's remembered values across recompositions. SubtitleBlock then receives them
 * as its close and click handlers. Neither the AnimatedVisibilityScope nor p3 is read.
 */
package app.battery.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedVisibilityScope
import common.SubtitleBlock
import app.device.model.MultiModeDualButtonController

class VisibilityContent(val items: List<*>, val selectedItems: List<*>, val source: MultiModeDualButtonController, val options: Boolean, val showReview: Boolean, val dialogState: MutableState<Boolean>, val viewModel: LanroVikViewModel):
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        p1: AnimatedVisibilityScope,
        composer: Composer, p3: Int
    ) {
        // Both callbacks are remembered, keyed on the dialog state and the view model
        composer.startReplaceGroup(1953577529)
        val state = dialogState
        val stateChanged = composer.changed(state)
        val model = viewModel
        // changedInstance compares the view model by identity, and a change in either value forces
        // a fresh DialogAction instead of reusing the remembered one.
        val firstChanged = stateChanged or composer.changedInstance(model)
        var firstAction = composer.rememberedValue()
        // Composer.Empty means nothing has been stored in this slot yet, which is the case on the
        // first composition.
        if (firstChanged || firstAction == Composer.Empty) {
            // The last argument selects the DialogAction behaviour: 4 for this callback and 5 for
            // the second.
            firstAction = DialogAction(state, model, 4)
            composer.updateRememberedValue(firstAction)
        }
        val onClose = firstAction as () -> Unit
        composer.endReplaceGroup()
        // A separate group with its own key gives the second callback its own remembered slot, so
        // the two values never overwrite each other.
        composer.startReplaceGroup(1953585401)
        val secondChanged = composer.changed(state) or composer.changedInstance(model)
        var secondAction = composer.rememberedValue()
        if (secondChanged || secondAction == Composer.Empty) {
            secondAction = DialogAction(state, model, 5)
            composer.updateRememberedValue(secondAction)
        }
        val onClick = secondAction as () -> Unit
        composer.endReplaceGroup()
        SubtitleBlock(
            items, selectedItems,
            source, options, showReview,
           onClose,
            onClick,
            composer, 0
        )
    }

}

/*
 * Fills three slots of a scene editor from one function object. Kind 0 builds a top bar with a
 * title and save and edit callbacks, kind 1 a padded scrolling list of the state's details, and
 * any other kind a list of items with their triggers. The state and presenter are fixed at
 * construction. Each callback passed down is a bound reference to a presenter method, which the
 * composer remembers until the presenter instance changes.
 */
package app.navigation.destinations

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.dispatch.SceneTitleSlots
import app.tokens.Dimens
import app.ui.scenes.scrollList
import app.ui2.ScreenComponents
import app.ui2.TopBarWithBackAndClose
import com.selravik.system2.domain.model.scenes.trigger.Trigger

/**
 * Composable slot contents of the scene editor selected by [kind]. Callbacks
 * handed to the child composables are remembered per [presenter].
 */
public class SceneEditSlots(
    @JvmField public val uiState: SceneState,
    @JvmField public val presenter: SceneView,
    @JvmField public val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Takes the presenter first and always builds kind 0, the top bar.
     */
    public constructor(presenter: SceneView, uiState: SceneState) : this(uiState, presenter, 0)

    public override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd(); return
                }
                // Wraps SceneTitleSlots for the captured uiState as a tracked composable lambda
                // under a fixed key. The title therefore reaches the top bar as composable content
                // rather than a finished value.
                val title = composableLambda(p2, 1123336831, true, SceneTitleSlots(uiState, 3))
                // Each remembered callback lives in its own replace group with a distinct key, so
                // its slot is found again on the next recomposition. The stored reference is
                // rebuilt when changed(presenter) reports a new presenter, or when the slot still
                // holds Composer.Empty on first composition. Otherwise the same instance is
                // reused, and children keep receiving an equal callback.
                p2.startReplaceGroup(1683831864)
                val saveChanged = p2.changed(presenter)
                var onSave = p2.rememberedValue()
                if (saveChanged || onSave === Composer.Empty) {
                    onSave = presenter::save
                    p2.updateRememberedValue(onSave)
                }
                p2.endReplaceGroup()
                p2.startReplaceGroup(1683833274)
                val editChanged = p2.changed(presenter)
                var onEdit = p2.rememberedValue()
                if (editChanged || onEdit === Composer.Empty) {
                    onEdit = presenter::onEdit
                    p2.updateRememberedValue(onEdit)
                }
                p2.endReplaceGroup()
                // rememberedValue returns Any?, so the callbacks are cast back to their function
                // types here.
                TopBarWithBackAndClose(
                    title,
                    onSave as () -> Unit,
                    onEdit as () -> Unit,
                    p2, 6
                )
            }
            1 -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd(); return
                }
                // Padding is applied horizontally and on top, both with Dimens.SpacingStart. The
                // presenter is passed whole rather than as separate callbacks.
                scrollList(
                    Modifier
                        .padding(horizontal = Dimens.SpacingStart)
                        .padding(top = Dimens.SpacingStart),
                    0L,
                    uiState.details,
                    presenter,
                    p2, 0
                )
            }
            else -> {
                if ((p3 and 17) == 16 && p2.skipping) {
                    p2.skipToGroupEnd(); return
                }
                val items = uiState.items
                // Same remember pattern as kind 0, once for trigger clicks and once for toggling a
                // trigger, both keyed on the presenter.
                p2.startReplaceGroup(-289240318)
                val triggerClickedChanged = p2.changed(presenter)
                var onTriggerClicked = p2.rememberedValue()
                if (triggerClickedChanged || onTriggerClicked === Composer.Empty) {
                    onTriggerClicked = presenter::onTriggerClicked
                    p2.updateRememberedValue(onTriggerClicked)
                }
                p2.endReplaceGroup()
                p2.startReplaceGroup(-289238465)
                val toggleChanged = p2.changed(presenter)
                var toggleTrigger = p2.rememberedValue()
                if (toggleChanged || toggleTrigger === Composer.Empty) {
                    toggleTrigger = presenter::toggleTrigger
                    p2.updateRememberedValue(toggleTrigger)
                }
                p2.endReplaceGroup()
                ScreenComponents.LabeledItemList(
                    items,
                    uiState.triggers,
                    onTriggerClicked as (Trigger) -> Unit,
                    toggleTrigger as (Trigger) -> Unit,
                    p2, 0
                )
            }
        }
    }
}

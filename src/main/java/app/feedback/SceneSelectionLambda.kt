/*
 * Builds the scene selection list, chosen by kind. Kind 0 is a labeled row whose radio button is
 * selected while no scene is chosen. Any other kind is a column of cards: the first card holds
 * that row, and each scene item follows in its own card. Card contents are drawn by calling this
 * class or LambdaDispatcher directly with the current composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.tokens.Dimens
import app.ui2.ClickableCard
import app.ui2.iconItem as LabeledField
import app.ui2.stringResource
import app.ui.compose.LambdaDispatcher
import app.ui.components2.RadioButton
import app.ui.components2.TextOnly
import app.data.storage.ActionRunner
import com.selravik.system2.R

class SceneSelectionLambda(
    private val state: SelectionState,
    private val onClose: ScreenCallbacks,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, composer: Composer, p3: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((p3 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
        when (kind) {
            0 -> {
                val title = TextOnly(stringResource(composer, R.string.scene_name))
                val selected = state.selectedScene == null
                val onCheckedChanged =
                    remember(onClose) { ActionRunner(onClose, 7) }
                LabeledField(
                    label = title,
                    trailing = RadioButton(
                        onCheckedChanged = { onCheckedChanged() },
                        selected = selected,
                    ),
                )
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacing)
                ) {
                    ClickableCard(
                        contentPadding = PaddingValues(horizontal = Dimens.itemSpacing),
                        content = { SceneSelectionLambda(state, onClose, 0)(this, currentComposer, 0) },
                    )
                    // With an empty sceneItems list only the first card is shown.
                    state.sceneItems.forEach { item ->
                        ClickableCard(
                            contentPadding = PaddingValues(horizontal = Dimens.itemSpacing),
                            content = {
                                LambdaDispatcher(state, item, onClose, 21)(this, currentComposer, 0)
                            },
                        )
                    }
                }
            }
        }
        }
    }
}

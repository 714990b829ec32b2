/*
 * Provides lazy list item bodies for a SceneView, each of which forwards its click to a method
 * reference on that view model. Both add factories call onAddTrigger; they differ only in drawing
 * a row or a card.
 */
package app.navigation.destinations

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.components.ColorCategory
import app.ui.components2.DrawableIcon
import app.ui.components2.TextOnly
import app.ui2.AddTriggerCard
import app.ui2.AddTriggerRow
import app.ui2.LabeledField
import com.selravik.system2.R

object SceneActionsContent {
    /**
     * The accessibility caption and the left icon mark this row, and its action click calls
     * onEditProductClicked.
     */
    fun editActions(viewModel: SceneView): @Composable LazyItemScope.() -> Unit = {
        LabeledField(
            modifier = Modifier.padding(vertical = Dimens.spacingXs).padding(horizontal = Dimens.spacingL),
            label = TextOnly(stringResource(R.string.scenes_actions_title)),
            caption = ColorCategory.Accessibility,
            icon = null,
            iconLeft = DrawableIcon(R.drawable.ic_accessibility),
            onActionClicked = viewModel::onEditProductClicked
        )
    }

    fun addTriggerActions(viewModel: SceneView): @Composable LazyItemScope.() -> Unit = {
        AddTriggerRow(onClick = viewModel::onAddTrigger)
    }

    fun addActionActions(viewModel: SceneView): @Composable LazyItemScope.() -> Unit = {
        AddTriggerCard(onClick = viewModel::onAddTrigger)
    }
}

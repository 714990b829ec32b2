package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scene.trigger.ButtonTriggerState
import app.scene.trigger2.ButtonTriggerViewModel
import app.scene.trigger2.ClickPatternAction
import app.scene.trigger2.TopBarContent as ButtonTriggerBar
import app.tokens.SpacingTokens
import app.ui.text.TextRole
import app.ui2.formatString
import app.ui2.stringResource
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.scenes.model.ButtonDevice

// The shortcut button trigger screen's pieces as ScreenContainer (DeviceGroupSelectionComposables) calls them.

/** The trigger screen's top bar: back, close and the title of the remote's kind. */
@Composable
fun ButtonTriggerTopBar(viewModel: ButtonTriggerViewModel) = ButtonTriggerBar(viewModel)

/**
 * The trigger screen's body for the scene [sceneId]: per button of the remote (the second one only on a
 * two-button remote) its click patterns ([ClickPatternsSection]); a tap on a pattern hands it to the view
 * model (add, or reassign when the pattern starts another scene).
 */
@Composable
fun buttonTriggerContent(state: ButtonTriggerState, viewModel: ButtonTriggerViewModel, sceneId: String) {
    val buttons = listOfNotNull(
        state.button1?.let { it to R.string.big_uppercase_s },
        state.button2?.takeIf { state.isMultiButtonDevice }?.let { it to R.string.big_uppercase_m },
    )
    val caption = formatString(R.string.select_scene_caption, state.deviceName)
    val description = stringResource(R.string.select_press_type_caption)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SpacingTokens.large)) {
        TextRole.Title.Text(caption)
        buttons.forEach { (button, titleRes) ->
            ClickPatternsSection(
                actions = button.clickPatternActions(viewModel, sceneId),
                device = button.shortcutButton,
                sceneId = sceneId,
                onActionClick = { _, action -> action() },
                title = stringResource(titleRes),
                description = description,
            )
        }
    }
}

/** The button's press types as the rows' actions (0 single, 1 double, 2 long: ClickPatternAction's index). */
private fun ButtonDevice.clickPatternActions(viewModel: ButtonTriggerViewModel, sceneId: String) =
    pressTypes.mapValues { (pattern, pressType) ->
        ClickPatternAction(viewModel::onActionClick, buttonIndex, pressType, sceneId, pattern.index)
    }

private val ClickPattern.index: Int
    get() = when (this) {
        ClickPattern.Single -> 0
        ClickPattern.Double -> 1
        ClickPattern.Long -> 2
    }

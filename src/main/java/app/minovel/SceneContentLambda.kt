package app.minovel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.devices.edit2.GroupEditState
import app.devices.edit2.SceneActions
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import app.ui2.ActionButton
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * The blind group screen's body (app.ui.compose5.SceneScreen hands it to showRoomEditor): the group's
 * level as a slider (0 closed .. 1 open; letting go sends [SceneActions.setLevel]), the open, two-thirds,
 * one-third and closed presets, and one row per blind of the group (an unreachable one in the secondary
 * colour). [contentInsets] packs the content's x and y offset in dp (DimensionConverter.pack: first, second).
 */
fun SceneContentLambda(contentInsets: Long, state: GroupEditState, actions: SceneActions): @Composable () -> Unit = {
    val offsetX = (contentInsets shr 32).toInt()
    val offsetY = contentInsets.toInt()
    var level by remember(state.updatedBlindLevel) { mutableFloatStateOf(state.updatedBlindLevel) }
    Column(
        modifier = Modifier.fillMaxWidth().offset(offsetX.dp, offsetY.dp).padding(Dimens.Space2x),
        verticalArrangement = Arrangement.spacedBy(Dimens.Space2x),
    ) {
        Slider(
            value = level,
            onValueChange = { level = it },
            onValueChangeFinished = { actions.setLevel(level) },
            valueRange = 0f..1f,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.Space2x)) {
            ActionButton(text = stringResource(R.string.blinds_open), style = ItemStyleAlt, onClick = actions::openBlinds)
            ActionButton(text = stringResource(R.string.blinds_two_thirds), style = ItemStyleAlt, onClick = actions::setLevelTwoThirds)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.Space2x)) {
            ActionButton(text = stringResource(R.string.blinds_one_third), style = ItemStyleAlt, onClick = actions::setLevelOneThird)
            ActionButton(text = stringResource(R.string.blinds_closed), style = ItemStyleAlt, onClick = actions::closeBlinds)
        }
        state.blinds.forEach { blind ->
            AppText(
                text = blind.name,
                color = if (blind.reachable) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            )
        }
    }
}

package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui2.appColors
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.screen.dashboard.common.SceneAction

/**
 * The scene actions of a remote's button, one icon per click pattern, top to bottom; tapping one
 * runs its action. The action for [selectedPattern] is tinted in the accent colour. Entries that
 * are not scene actions are skipped.
 */
@Composable
fun SceneActionList(modifier: Modifier, actions: List<*>, selectedPattern: ClickPattern?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        for (action in actions.filterIsInstance<SceneAction>()) {
            IconButton(onClick = action.onClick) {
                Icon(
                    painter = painterResource(action.icon),
                    contentDescription = action.clickPattern.name,
                    tint = if (action.clickPattern == selectedPattern) appColors().active else appColors().textPrimary,
                )
            }
        }
    }
}

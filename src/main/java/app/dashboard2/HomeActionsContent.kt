@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The add menu's content (app.ui2.TriggerScreensKt.AddSceneMenu draws it in the app theme), a compiled composable body
 * (composer, changed). Shown while [visible] (the menu's first value, its visibility): a top bar with [title] and,
 * when [onNavigationClick] is given, a back button calling it; then one row per action, each calling its handler:
 * add devices, add a room, add a routine.
 */
class HomeActionsContent(
    private val title: String?,
    private val visible: Boolean,
    private val onNavigationClick: (() -> Unit)?,
    private val onDevicesClick: () -> Unit,
    private val onRoomClick: () -> Unit,
    private val onRoutineClick: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        AnimatedVisibility(visible = visible) {
            Column(Modifier.fillMaxWidth().background(AppTheme.colors.surface)) {
                val navigationClick = onNavigationClick
                AppTopBar(
                    title = { if (title != null) Text(title, color = AppTheme.colors.textPrimary) },
                    leftContent = { if (navigationClick != null) BackButton(navigationClick) },
                )
                ActionRow(stringResource(R.string.home_actions_add_devices), onDevicesClick)
                HorizontalDivider(color = AppTheme.colors.border)
                ActionRow(stringResource(R.string.home_actions_add_room), onRoomClick)
                HorizontalDivider(color = AppTheme.colors.border)
                ActionRow(stringResource(R.string.home_actions_add_routine), onRoutineClick)
            }
        }
    }
}

/** One action of the add menu: [label] across the width; a click calls [onClick]. */
@Composable
private fun ActionRow(label: String, onClick: () -> Unit) =
    Text(
        label,
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.contentPadding),
        color = AppTheme.colors.textPrimary,
    )

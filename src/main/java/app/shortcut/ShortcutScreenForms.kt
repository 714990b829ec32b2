@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.compose5.BatteryStatusContent
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.screen.dashboard.common.SceneAction

// The shortcut button screen's pieces in the compiled call forms ShortcutScreenLambda uses (composer and changed
// flags last; the explicit imports' composable forms don't take them).

/**
 * The button's status panel: the battery or connection status (the first that applies, as BatteryStatusContent
 * picks it), then the press types' scenes - one icon button each, running its action - and the button that
 * connects a new scene.
 */
fun BatteryStatusPanel(
    modifier: Modifier?,
    isOnline: Boolean,
    isReachable: Boolean,
    isUpdating: Boolean,
    batteryLevel: BatteryInfo,
    actions: ArrayList<SceneAction>,
    onOfflineClick: () -> Unit,
    onRemoteUpdateNeededClicked: () -> Unit,
    onUpdatingClick: () -> Unit,
    onConnectNewSceneClick: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = invokeComposable(composer) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        BatteryStatusContent(
            cached = isReachable, battery = isOnline, showStatus = isUpdating, deviceBatteryLevel = batteryLevel,
            onBtnOne = onOfflineClick, onBtnTwo = onRemoteUpdateNeededClicked, onBtnThree = onUpdatingClick,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
            actions.forEach { action ->
                IconButton(onClick = action.onClick) {
                    Icon(painterResource(action.icon), contentDescription = action.clickPattern.name, tint = AppTheme.colors.textPrimary)
                }
            }
            TextButton(onClick = onConnectNewSceneClick) {
                AppText(text = stringResource(R.string.scene_details_connect_scene_btn), color = AppTheme.colors.textPrimary)
            }
        }
    }
}

/** The screen's scene content (app.ui.scenes.SceneContent) in its compiled form. */
fun SceneContent(state: ScreenState2, viewModel: ShortcutViewModel, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    invokeComposable(composer) { app.ui.scenes.SceneContent(state, viewModel) }

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.components.ButtonSize
import app.ui.compose5.BatteryStatusContent
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType

/** The single shortcut button screen's state (OnboardingComponents.StateScaffold). */
typealias ShortcutState = app.shortcut2.ShortcutState

/** A screen under [topBar] with [content] in a scrolling column ([TopBarLayout.TopBarWithContent]). */
@Composable
fun ScreenComposables.ComposeScaffold(topBar: TopBar, content: @Composable ColumnScope.() -> Unit) =
    TopBarLayout.TopBarWithContent(topBar = topBar, content = content)

/**
 * The single shortcut button's press actions: a progress bar while it loads; else the button's name, its battery
 * level (or that it is offline, needs or gets an update: [BatteryStatusContent]) and one row a press type (its icon,
 * its name, and the scene it starts or "not set"); a row's tap picks the press's scene
 * ([SmartSettingsViewModel.onPressClick]). The top bar's back is [SmartSettingsViewModel.onBackClick].
 */
@Composable
@Suppress("UnusedReceiverParameter")
fun ScreenComposables.renderStudioScreenContent(state: ShortcutState, viewModel: SmartSettingsViewModel) {
    if (state.loading) {
        LinearProgressIndicator(Modifier.fillMaxWidth())
        return
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium)) {
        state.singleShortcutButton?.let {
            TextVariant.Primary.Title(it.name, Modifier.padding(vertical = Dimens.Medium))
            BatteryStatusContent(cached = it.reachable, battery = it.remoteUpdateNeeded, showStatus = it.updating, deviceBatteryLevel = it.batteryInfo)
        }
        state.pressTypes.forEach { (pattern, press) ->
            if (pattern !is ClickPattern || press !is PressType) return@forEach
            Row(Modifier.fillMaxWidth().clickable { viewModel.onPressClick(pattern) }.padding(vertical = Dimens.Small), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(press.iconRes), contentDescription = null)
                Column(Modifier.padding(start = Dimens.Medium)) {
                    Text(stringResource(press.titleRes))
                    TextVariant.Secondary.Body(press.sceneName ?: stringResource(press.actionRes))
                }
            }
        }
    }
}

/** [ActionButton] sized by the button scale ([AppButton]: each [ButtonSize] draws as the item size of that name). */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, size: ButtonSize, onClick: () -> Unit) =
    AppButton(text = text, modifier = modifier, enabled = enabled, size = size, onClick = onClick)

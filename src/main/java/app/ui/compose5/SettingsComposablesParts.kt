package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.battery.actions.DeviceEvent
import app.battery.actions.LanroVikViewModel
import app.battery.actions.ShortcutButtonState
import app.battery.actions.ToSelectScene
import app.device.model.ProductDetail
import app.scene.choice.SceneOption
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.IndexedTriggerNone
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.appColors
import app.widgets.SceneActionList
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import images.RemoteImage

// The pieces the dual shortcut button screen (SettingsComposables.StateContent over the multi-mode button's
// ShortcutButtonState and LanroVikViewModel) and the battery remote's status card (BatteryStatusCard) call, and the
// state reads they take, as the shortcut remote's screen (app.lanrovik) reads the same fields.

/** A top bar with the back arrow ([onBack]) and [title] centred. */
@Composable
fun BackTopBar(title: String, onBack: () -> Unit) =
    AppTopBar(title = { Text(title, style = LocalAppTypography.current.body.emphasis) }, leftContent = { BackButton(onBack) })

/**
 * The content of an icon and label card (IconLabelRow): the image at [iconUrl] (else the icon [iconRes]), [title]
 * over [subtitle]; at the end a progress indicator while [isLoading], else the [trailingIconRes] arrow while the card
 * opens something ([isClickable]).
 */
@Composable
fun IconLabelCardContent(
    modifier: Modifier,
    iconUrl: String?,
    title: String,
    trailingIconRes: Int,
    iconRes: Int?,
    isClickable: Boolean,
    subtitle: String,
    isLoading: Boolean,
) {
    Row(modifier.fillMaxWidth().padding(Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
        val iconModifier = Modifier.size(Dimens.iconSizeXLarge)
        when {
            iconUrl != null -> RemoteImage(iconUrl, contentDescription = null, modifier = iconModifier)
            iconRes != null -> Image(painterResource(iconRes), contentDescription = null, modifier = iconModifier)
        }
        Column(Modifier.weight(1f).padding(horizontal = Dimens.medium)) {
            Text(title, color = appColors().textPrimary, style = LocalAppTypography.current.body.emphasis)
            Text(subtitle, color = appColors().textSecondary, style = LocalAppTypography.current.body.small)
        }
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(Dimens.iconSize))
        } else if (isClickable) {
            Icon(painterResource(trailingIconRes), contentDescription = null, tint = appColors().textPrimary)
        }
    }
}

/** The chosen button's scene actions over the remote's picture, one icon per click pattern ([SceneActionList]). */
@Composable
fun RemoteButtonList(modifier: Modifier, actions: List<*>, selectedPattern: ClickPattern?) =
    SceneActionList(modifier, actions, selectedPattern)

/** The remote's name, as the screen's top bar shows it (empty until the remote is read). */
val ShortcutButtonState.name: String get() = shortcutButton?.name ?: ""

/** The button pages show only when the system has scenes; otherwise the empty state does. */
val ShortcutButtonState.hasButtons: Boolean get() = systemHasScenes

/** The scenes of the first (left) button. */
val ShortcutButtonState.leftOptions: List<SceneOption> get() = button1Scenes.filterIsInstance<SceneOption>()

/** The scenes of the second (right) button. */
val ShortcutButtonState.rightOptions: List<SceneOption> get() = button2Scenes.filterIsInstance<SceneOption>()

/** The remote, whose name the empty lists' line shows. */
val ShortcutButtonState.product: ProductDetail? get() = shortcutButton

/** The button whose click patterns page 1 shows ([IndexedTriggerNone] while none is chosen). */
val ShortcutButtonState.selectedButton: ButtonIndex get() = buttonIndex

/** The state with the chosen button [selectedButton] (null: none, back to the button list). */
fun ShortcutButtonState.copy(selectedButton: ButtonIndex?): ShortcutButtonState =
    copy(buttonIndex = selectedButton ?: IndexedTriggerNone)

/** What each click pattern of the chosen button runs (the view model's dual shortcut map, keyed by pattern). */
val ShortcutButtonState.clickPatterns: Map<ClickPattern, SceneOption>
    get() = (pressTypes as Map<*, *>).entries
        .mapNotNull { (pattern, option) ->
            if (pattern is ClickPattern && option is SceneOption) pattern to option else null
        }
        .toMap()

/** Whether the first button's card opens its click patterns. */
val ShortcutButtonState.canEditLeft: Boolean get() = button1Enabled

/** Whether the second button's card opens its click patterns. */
val ShortcutButtonState.canEditRight: Boolean get() = button2Enabled

/** A button was chosen: its click patterns and their scenes are read for the page that shows them. */
fun LanroVikViewModel.selectButton(trigger: IndexedTrigger) = refreshScenes(trigger)

/** A click pattern of the chosen button was picked: the select scene screen opens for it. */
fun LanroVikViewModel.onClickPatternSelected(pattern: ClickPattern) {
    val button = state.value.shortcutButton ?: return
    val index = state.value.buttonIndex as? IndexedTrigger ?: return
    selectScene(ToSelectScene(button, pattern, index))
}

/** The screen's own event (closing the device screen: DeviceCloseEvent) sent to its host. */
fun LanroVikViewModel.onEvent(event: DeviceEvent) = sendEvent(event)

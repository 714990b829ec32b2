package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import app.scenes.shortcutbutton.ShortcutButtonItem
import app.studio.Buttons
import app.studio.ScreenContent
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.IconUtils
import scene2.NextClickListener
import scene2.ShortcutButtonSceneState

// The pieces of NextButtonScreen (the shortcut button picker with a Next action).

/** Whether Next can be tapped: a shortcut button is picked. */
val ShortcutButtonSceneState.isNextButtonVisible: Boolean
    get() = triggerValid

/**
 * The scaffold with [rightContent]'s buttons under [content] (in a column spaced by [verticalArrangement], padded by
 * [contentPadding]); once the buttons bar is shown, [onVisibilityChangeEnd] hears it (true).
 */
@Composable
fun TopBarLayout.TopBar(
    content: ScreenContent,
    contentPadding: PaddingValues,
    rightContent: Buttons,
    verticalArrangement: Arrangement.Vertical,
    onVisibilityChangeEnd: (Boolean) -> Unit,
) {
    TopBarWithContent(buttons = rightContent, contentPadding = contentPadding) {
        androidx.compose.foundation.layout.Column(verticalArrangement = verticalArrangement) { content.content() }
    }
    LaunchedEffect(Unit) { onVisibilityChangeEnd(true) }
}

/**
 * The home's shortcut buttons, one row each (name, room, a radio mark on the picked one); a row's tap hands its
 * button to [onNext] ([NextClickListener.onNextClick]).
 */
@Composable
fun ShortcutButtonSceneContent(onNext: NextClickListener, state: ShortcutButtonSceneState) {
    Text(state.sceneName, style = LocalAppTypography.current.heading.regular)
    state.shortcutButtons.forEach { button ->
        val selected = state.selectedShortcutButton?.id == button.id
        val iconRes = IconUtils.getIconResId(button.productIcon)
        Row(
            modifier = Modifier.fillMaxWidth()
                .selectable(selected = selected, role = Role.RadioButton, onClick = {
                    onNext.onNextClick(ShortcutButtonItem(button.id, button.name, iconRes))
                })
                .padding(vertical = Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(iconRes), contentDescription = null)
            androidx.compose.foundation.layout.Column(Modifier.weight(1f).padding(start = Dimens.itemSpacing)) {
                Text(button.name, style = LocalAppTypography.current.body.regular)
                button.room?.let { Text(it.name, style = LocalAppTypography.current.body.regular) }
            }
            RadioButton(selected = selected, onClick = null)
        }
    }
}

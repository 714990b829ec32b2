package app.ui.scenes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.scene.choice.SceneOption
import app.shortcut.Action
import app.shortcut.ScreenState2
import app.shortcut.ShortcutViewModel
import app.shortcut.TriggerCardContent
import app.shortcut.submitAction
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.tokens.TextStyleSet
import app.ui2.AppTheme
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import scene.UserScene

// The shortcut button screen's pieces as SceneScreensKt (SceneContent, ClickPatternList, EmptyState) calls them.

/** A link in this set's regular size: underlined (the empty scene list's "connect a scene" link). */
val TextStyleSet.link: TextStyle get() = regular.copy(textDecoration = TextDecoration.Underline)

/** The connected scene's option card content: its icon [resId] beside [label] (TriggerCardContent, kind 0). */
@Composable
fun TriggerCardContent(label: String, resId: Int) {
    Column { app.shortcut.TriggerCardContent(label, resId).Render(this) }
}

/**
 * One click pattern's card content: its icon [resId], its title [titleRes] and the scene it starts ([label]) or, while
 * none, its description [descriptionRes]; a tap on the row calls [onClick] (the card itself takes no taps).
 */
@Composable
fun TriggerCardContent(label: String?, resId: Int, titleRes: Int, descriptionRes: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.text),
        )
        Column(modifier = Modifier.padding(start = Dimens.medium).weight(1f)) {
            Text(stringResource(titleRes), style = LocalAppTypography.current.body.emphasis, color = AppTheme.colors.text)
            Text(label ?: stringResource(descriptionRes), style = LocalAppTypography.current.body.small, color = AppTheme.colors.text)
        }
    }
}

/** A click pattern was picked: the scenes to start with it are listed next (the button's own tap for one press). */
fun ShortcutViewModel.onClickPatternSelected(pattern: ClickPattern) {
    val button = uiState.value.singleShortcutButton ?: return
    submitAction(Action.ToSelectScene(button = button, pattern))
}

/** Whether the button tells its press types apart (the screen then lists them instead of the one connected scene). */
val ScreenState2.supportsClickPatterns: Boolean get() = hasMultiPressSupport

/** A press type's title, description and icon, under the names the click pattern list reads. */
val SceneOption.titleRes: Int get() = title
val SceneOption.descriptionRes: Int get() = status
val SceneOption.iconRes: Int get() = icon

/** The scene's icon key (its stored icon name). */
val UserScene.iconName: String get() = icon

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography

// Design-system pieces the scene screens' rows draw with (SceneComponents2, EndTriggerComposables).

/** A row as tall as a toolbar (the two-icon prompt rows: dualActionRow, TwoOptionPrompt). */
fun Modifier.toolbarPadding(): Modifier = heightIn(min = 56.dp)

/** [toolbarPadding] under the name the end-trigger prompt row uses. */
fun Modifier.promptRowSize(): Modifier = toolbarPadding()

/** A one-line title centred vertically in its row (the prompt rows' middle text). */
fun Modifier.centeredTitle(): Modifier = wrapContentHeight(Alignment.CenterVertically)

/** [centeredTitle] under the name the end-trigger prompt row uses. */
fun Modifier.promptText(): Modifier = centeredTitle()

/** An image ([Image]) with an optional [colorFilter] (the prompt rows' icons). */
@Composable
fun AppImage(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)

/**
 * A selectable option: the app radio button marked while [selected], then [text]; a tap on the
 * row calls [onClick] (SceneComponents2.toggleRow).
 */
@Composable
fun OptionRow(text: String, modifier: Modifier = Modifier, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showRadioButton(isSelected = selected, onToggleState = null)
        Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textPrimary)
    }
}

/** The tints the theme draws things in, as states (the icon rows read `tints().icon.value`). */
class AppTints(val icon: State<Color>)

/** The theme's tints: [AppTints.icon] follows the palette's icon colour. */
@Composable
fun AppColors.tints(): AppTints = AppTints(icon = rememberUpdatedState(iconTint))

/** A header text with [trailing] content at its end (the shortcut screen's headings; trailing may draw nothing). */
@Composable
fun TextRole.Header(text: String, modifier: Modifier = Modifier, trailing: @Composable () -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Header(text, Modifier.weight(1f))
        trailing()
    }
}

/**
 * What a shortcut button row reports when tapped (iconRow's `description`): the button's id, which
 * the selection takes as the device id (DocumentViewModel.onSelectClick(deviceId)).
 */
val app.scenes.shortcutbutton.ShortcutButtonItem.description: String get() = id

package app.ui.compose5

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.tokens.ColorTokens
import app.tokens.LocalTypography
import app.tokens.SpacingTokens
import app.ui2.AppColors
import app.ui2.AppTheme
import app.ui2.LightAppColors
import com.selravik.system2.R

// The dashboard scene cards' pieces (SceneCardRenderer): the room colour chips' border, the colour
// sets of the scene dialog, the add-scene card and the placeholder card of an empty scene list.

/** A border of [width] in [color] around [shape] (the room colour chips). */
fun Modifier.colorBorder(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)

/** The colour set for content on fixed colours ([ColorTokens.fixed]), under the name the scene dialog reads. */
val ColorTokens.Default: AppColors get() = LightAppColors

/** The close action of a dialog on a fixed colour: the primary content colour. */
val AppColors.closeIcon: Color get() = textPrimary

/** The add-scene card's content: a plus icon before "Add scene". */
@Composable
fun BoxScope.AddSceneCardContent() {
    Row(
        modifier = Modifier.align(Alignment.CenterStart),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_add), contentDescription = null, tint = AppTheme.colors.textPrimary)
        Text(stringResource(R.string.scene_list_add_scene), style = LocalTypography.current.body.regular)
    }
}

/**
 * The card an empty scene list shows in place of scenes: what a scene is, then "Add scene"; a tap
 * calls [onClick] (the scene creation).
 */
@Composable
fun BoxWithConstraintsScope.ScenePlaceholderContent(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(SpacingTokens.medium),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
    ) {
        Text(stringResource(R.string.scene_list_learn_add_scene_title), style = LocalTypography.current.heading.small)
        Text(
            stringResource(R.string.scene_list_learn_add_scene_text),
            style = LocalTypography.current.body.regular,
            color = AppTheme.colors.textSecondary,
        )
        Text(stringResource(R.string.scene_list_add_scene), style = LocalTypography.current.body.emphasis, color = AppTheme.colors.accent)
    }
}

package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scene.model.SceneItemState
import app.scene.options.SceneOptions
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui.components.SizeVariant
import app.ui2.AppShapes
import app.ui2.AppTheme
import app.ui2.IconTextButton
import app.ui2.TextVariant as ComposeVariants
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

// The pieces the first form of the click pattern sections (SceneComposablesKt.ClickPatternsSection) and the
// shortcut button trigger screen (SceneStateContent) use.

/** The list screen under [topBar] whose rows keep [contentPadding] (the shortcut button trigger screen). */
@Composable
fun TopBarLayout.TopBar(topBar: TopBar, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) =
    TopBarWithInsets(topBar = topBar, contentPadding = contentPadding, content = content)

/**
 * The single press of [button]: [press] (its icon, title and the scene it starts); a tap assigns the current scene
 * ([onSceneAction] with [currentSceneName]). Ringed while the press starts the current scene (not [hasOtherScene]).
 */
@Composable
fun SingleClickPatternCard(
    modifier: Modifier,
    press: SceneItemState?,
    button: SceneOptions,
    currentSceneName: String,
    onSceneAction: (ClickPattern, String) -> Unit,
    hasOtherScene: Boolean,
) = PatternCard(modifier, ClickPattern.Single, press, currentSceneName, onSceneAction, hasOtherScene)

/** The double press of [button], as [SingleClickPatternCard]; shown only while all patterns show ([showAllPatterns]). */
@Composable
fun DoubleClickPatternCard(
    modifier: Modifier,
    showAllPatterns: Boolean,
    press: SceneItemState?,
    button: SceneOptions,
    currentSceneName: String,
    onSceneAction: (ClickPattern, String) -> Unit,
    hasOtherScene: Boolean,
) {
    if (showAllPatterns) PatternCard(modifier, ClickPattern.Double, press, currentSceneName, onSceneAction, hasOtherScene)
}

/** The long press of [button], as [SingleClickPatternCard]; shown only while all patterns show ([showAllPatterns]). */
@Composable
fun LongPressPatternCard(
    modifier: Modifier,
    showAllPatterns: Boolean,
    press: SceneItemState?,
    button: SceneOptions,
    currentSceneName: String,
    onSceneAction: (ClickPattern, String) -> Unit,
    hasOtherScene: Boolean,
) {
    if (showAllPatterns) PatternCard(modifier, ClickPattern.Long, press, currentSceneName, onSceneAction, hasOtherScene)
}

/** One press type's card; a pattern the button does not have ([press] null) shows nothing. */
@Composable
private fun PatternCard(
    modifier: Modifier,
    pattern: ClickPattern,
    press: SceneItemState?,
    currentSceneName: String,
    onSceneAction: (ClickPattern, String) -> Unit,
    hasOtherScene: Boolean,
) {
    if (press == null) return
    val ring = if (hasOtherScene) AppTheme.colors().cardBorder else AppTheme.colors().primary
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderWidths.thin, ring, AppShapes.card)
            .clickable { onSceneAction(pattern, currentSceneName) }
            .padding(Dimens.spaceMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(press.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors().contentPrimary),
        )
        Column(modifier = Modifier.padding(start = Dimens.spaceMedium).weight(1f)) {
            ComposeVariants.Body.Text(stringResource(press.titleRes))
            ComposeVariants.Caption.Text(press.sceneName ?: stringResource(press.actionRes))
        }
    }
}

/**
 * A text button with [icon] on the [iconPosition] side, sized by [size] (the click pattern section's show more / fewer
 * toggle): [readOnly] draws it without taking taps, [selected] in the filled style; [interactionSource] null is a
 * remembered one of its own.
 */
@Composable
fun ActionButton(
    text: String,
    icon: Int,
    modifier: Modifier,
    readOnly: Boolean,
    size: SizeVariant,
    selected: Boolean,
    iconPosition: ContentSide,
    interactionSource: MutableInteractionSource?,
    onClick: () -> Unit,
) = IconTextButton(
    label = text,
    modifier = modifier,
    variant = if (selected) ItemStyleDefault else ItemStyleAlt,
    size = ItemSize.valueOf(size.name),
    readOnly = readOnly,
    iconRes = icon,
    iconSide = iconPosition,
    interactionSource = interactionSource ?: remember { MutableInteractionSource() },
    onClick = onClick,
)

/*
 * Builds Compose UI pieces and adds ASCII-only string case helpers. SceneList draws one SceneItem
 * per scene and turns each row's argument-free callbacks into calls that carry the scene id.
 * ExpandableItem keeps no expansion state of its own: it reads item.open, so a click changes the
 * view only after the caller updates the item and recomposes. The case helpers change only the
 * letters 'a'..'z' and 'A'..'Z' and leave every other character as it is.
 */
@file:JvmName("SceneComponents")
package app.ui2

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hub.onboarding.HelpFoldableItem
import home.scenes.HomeScenesListItem
import app.ui.components.ActionIcons
import app.ui2.LinkStyle as TextOverflowMode
import app.ui.dividers.DividerOrientation
import app.tokens.Dimens
import app.tokens.LocalTypesetFactory
import app.studio.TopBarLayout

@Composable
fun SceneList(
    modifier: Modifier,
    scenes: List<HomeScenesListItem>,
    onToggleClick: (sceneId: String, selected: Boolean) -> Unit,
    onSceneClick: (sceneId: String) -> Unit
) {
    // A plain column: the home lays the scenes out inside its own scrolling grid, where a lazy list can't measure.
    Column(
        modifier = modifier.padding(PaddingValues(horizontal = Dimens.screenPadding, vertical = 0.dp)),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
    ) {
        // Each row's lambdas capture that row's scene. The toggle reports the requested new state,
        // which is the negation of the current one, so a selected scene with id "s1" calls
        // onToggleClick("s1", false).
        scenes.forEach { scene ->
            SceneItem(
                item = scene,
                onToggleClick = { onToggleClick(scene.id, !scene.selected) },
                onSceneClick = { onSceneClick(scene.id) },
            )
        }
    }
}

@Composable
fun SceneItem(
    item: HomeScenesListItem,
    onToggleClick: () -> Unit,
    onSceneClick: () -> Unit,
) {
    // IntrinsicSize.Max sets the row height to its tallest child, so the text column's
    // fillMaxHeight and Arrangement.Center centre the text against the button. Clipping comes
    // before clickable and background so the ripple and fill keep the rounded corners. Padding
    // comes last, so the clickable area includes it.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clip(RoundedCornerShape(Dimens.spacingSmall))
            .clickable {
                onSceneClick()
            }
            .background(AppTheme.colors.surface, shape = RectangleShape)
            .padding(Dimens.spacingMedium)
    ) {
        // The colour is read here, during composition, because the drawBehind lambda runs later in
        // the draw phase, and the lambda captures this value.
        val indicatorColor = AppTheme.materialColors.indicator
        // The button's click goes to onToggleClick, which is separate from the row-wide
        // onSceneClick. The indicator icon depends only on item.selected.
        ActionButton(
            icon = item.icon, modifier = Modifier.drawBehind { drawCircle(color = indicatorColor) },
            indicator = if (item.selected) ActionIcons.Selected else ActionIcons.Unselected,
            onClick = onToggleClick, contentDescription = null
        )

        Column(
            modifier = Modifier
                .padding(start = Dimens.spacingMedium)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            val t = LocalTypesetFactory.current
            Text(
                text = item.title,
                color = AppTheme.colors.textPrimary,
                style = t.heading.textStyle
            )
            // With no subtitle, the title is centred on its own.
            item.subtitle?.let {
                Text(
                    text = it,
                    color = AppTheme.colors.textSecondary,
                    style = t.body.smallTextStyle
                )
            }
        }
    }
}

@Composable
fun HeaderText(modifier: Modifier, text: String) {
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier.size(Dimens.screenPadding),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = 2131231106),
                contentDescription = null,
                tint = AppTheme.colors.textPrimary
            )
        }
        val t = LocalTypesetFactory.current
        Text(
            text = text,
            modifier = Modifier.padding(top = 2.dp),
            color = AppTheme.colors.textPrimary,
            style = t.body.textStyle
        )
    }
}


@Composable
fun ExpandableItem(modifier: Modifier, item: HelpFoldableItem, onItemClick: () -> Unit) {
    val t = LocalTypesetFactory.current
    val isExpanded = item.open
    // The angle moves from 0 to 180 when the item opens and back to 0 when it closes, animating
    // between the two instead of jumping. The current value is passed to withOptionalShadow on the
    // chevron.
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "ChevronRotationAnimation"
    )
    // Clickable sits before both paddings, so the padded area also responds to taps.
    // animateContentSize is last, so the height change when the body appears or disappears is
    // animated.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick() }
            .padding(horizontal = Dimens.screenPadding)
            .padding(top = Dimens.spacingLarge)
            .animateContentSize(),
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.title.text(),
                modifier = Modifier.weight(1f),
                style = t.heading.smallTextStyle
            )

            Icon(
                modifier = Modifier.withOptionalShadow(chevronRotation),
                painter = painterResource(id = com.selravik.system2.R.drawable.ic_arrow_down),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.size(Dimens.spacingLarge))
        // The body, the optional link and the trailing spacer exist only while item.open is true.
        // A closed item shows just the title row, the spacer and the divider.
        if (isExpanded) {
            Text(
                text = item.text.text(),
                color = AppTheme.colors.textPrimary,
                style = t.body.textStyle
            )
            // The link button is shown only when link is non-null. If onLinkClicked is null, the
            // button still appears, but the ?.invoke call makes a tap do nothing.
            item.link?.let { link ->
                Spacer(modifier = Modifier.size(Dimens.screenPadding))
                TextButton(
                    text = link.text(),
                    onClick = { item.onLinkClicked?.invoke() }
                )

            }
            Spacer(modifier = Modifier.size(Dimens.screenPadding))
        }
        // The divider is drawn in both states, so it always closes off the item.
        AppDivider(modifier = Modifier.fillMaxWidth(), orientation = DividerOrientation.Horizontal)
    }
}

/**
 * Wraps StyledButton with the body text style and TextOverflowMode.Default, which is LinkStyle
 * imported under an alias. Callers supply only the text and the click action.
 */
@Composable
fun TextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val t = LocalTypesetFactory.current
    StyledButton(
        modifier = modifier,
        text = text,
        style = t.body.textStyle,
        textOverflow = TextOverflowMode.Default,
        onClick = onClick
    )
}

/**
 * Renders TopBarWithContent with empty content.
 */
@Composable
fun Preview() {
    TopBarLayout.TopBarWithContent {

    }
}

// Upper-cases the first character if it is an ASCII lower-case letter.
fun String.capitalizeAscii(): String {
    // An empty string is returned unchanged before this[0] is read, which would otherwise throw.
    if (length == 0) {
        return this
    }
    val first = this[0]
    // "abc" becomes "Abc", while "1abc" and "été" come back unchanged, because '1' and 'é' are
    // outside 'a'..'z'.
    return if (first in 'a'..'z') {
        Character.toUpperCase(first) + substring(1)
    } else {
        this
    }
}

// True if the character at the given index is an ASCII upper-case letter.
fun isAsciiUpperCaseAt(index: Int, text: String): Boolean {
    // The index is not checked here, so it must lie in 0 until text.length, or text[index] throws.
    val c = text[index]
    return c in 'A'..'Z'
}

// Lower-cases ASCII upper-case letters only, leaving every other character as is.
fun String.toAsciiLowerCase(): String {
    // The builder is presized to the input length, because each character is appended exactly
    // once. For example, "ÄBc" becomes "Äbc": 'Ä' is outside 'A'..'Z' and stays as it is.
    val builder = StringBuilder(length)
    for (i in 0 until length) {
        var c = this[i]
        if (c in 'A'..'Z') {
            c = Character.toLowerCase(c)
        }
        builder.append(c)
    }
    return builder.toString()
}

/*
 * Builds content lambdas for lazy list items and a tab row indicator, so callers can pass them
 * straight into item or indicator slots. Every function is plain and returns a composable that
 * does its work only when composed. This means string resources, theme colours and typesets are
 * resolved at composition time. iconTextItem turns a string resource into styled text with an
 * inline marker at each "[icon]" token. tabIndicator places the indicator under the selected tab.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui2.RoomListBox

fun titleItem(index: Int): @Composable LazyItemScope.() -> Unit = {
    Text(text = "$index long ass title to check if the blur works")
}

/**
 * The text is built inside composition because the resource and the typesets come from composition
 * locals.
 */
fun iconTextItem(textRes: Int): @Composable LazyItemScope.() -> Unit = {
    val typesets = SkapaTypesetFactory.TypesetsLocal.current
    val color = AppTheme.colors().textSecondary
    val text = buildAnnotatedString {
        val pattern = Regex("\\[icon]")
        val input = stringResource(textRes)
        // Text with no token is appended unchanged, which skips the split.
        if (!pattern.containsMatchIn(input)) {
            append(input)
        } else {
            // Each "[icon]" placeholder is replaced with "PM" followed by a small, lowered "2.5"
            pattern.split(input).forEachIndexed { index, part ->
                if (index > 0) {
                    append("PM")
                    withStyle(SpanStyle(fontSize = 10.sp, baselineShift = BaselineShift(-0.12f))) {
                        append("2.5")
                    }
                }
                append(part)
            }
        }
    }
    Text(
        text = text,
        modifier = Modifier.padding(top = 36.dp).padding(horizontal = Dimens.spacingL),
        color = color,
        style = typesets.body.regular,
    )
}

fun tabIndicator(selectedIndex: Int): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    if (selectedIndex < tabPositions.size) {
        TabRowDefaults.Indicator(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) },
            color = AppTheme.colors().indicator,
        )
    }
}

fun hintItem(textRes: Int): @Composable LazyItemScope.() -> Unit = {
    ComposeVariants.primary.iconHint(stringResource(textRes), Modifier.padding(vertical = Dimens.spacingS))
}

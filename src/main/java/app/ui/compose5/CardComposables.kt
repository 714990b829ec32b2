/*
 * Builds a tappable card whose header row pairs a title with a right-hand slot, plus an optional
 * badge that overlaps the card's top-right corner. ActionCard picks what the slot shows from
 * isLoading and showRefresh. When both are false it shows the caller's content. While loading it
 * shows a loading indicator. Otherwise it shows a static icon that forwards taps to onRefresh.
 * TitleText draws the badge, and ActionCard calls it only when showBadge is true; one interaction
 * source is shared by the card and the status icon.
 */
@file:JvmName("CardComposablesKt")

package app.ui.compose5

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.delegates.ValueProvider
import app.icons.SkapaIcon
import app.loading.LoadingIndicatorStyle
import app.tokens.DarkSkapaColors
import app.tokens.LocalSkapaTypesets
import app.tokens.SkapaShapes
import app.tokens.SpacingTokens
import app.ui2.AppTheme
import app.ui2.LoadingIndicator
import kotlin.reflect.KProperty

/**
 * Renders the version number string on the badge colour and shape in small body text, using the
 * dark palette's badge text colour; its position comes entirely from the caller's modifier.
 */
@Composable
fun TitleText(modifier: Modifier) {
    Box(modifier = modifier.background(AppTheme.colors().badgeBackground, SkapaShapes.badge)) {
        Text(
            text = stringResource(id = R.string.common_version_number),
            modifier = Modifier.padding(horizontal = SpacingTokens.XSmall, vertical = SpacingTokens.XXSmall),
            color = DarkSkapaColors.darkColors.badgeText,
            style = LocalSkapaTypesets.current.body.small
        )
    }
}

@Composable
fun ActionCard(
    showBadge: Boolean,
    isLoading: Boolean,
    showRefresh: Boolean,
    title: String,
    backgroundColorRes: Int,
    onClick: () -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Remembered so the same source survives recomposition; both clickables below emit into it, so
    // pressing the refresh icon also drives the card's ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // This Box only stacks the card and the badge; the badge is declared after the Column, so it
    // is drawn on top.
    Box(modifier = modifier.fillMaxHeight()) {
        // The clip comes before clickable and background, so both the ripple and the fill are cut
        // to the rounded corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(SpacingTokens.Medium))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .background(color = colorResource(backgroundColorRes), shape = RectangleShape)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                // The weight gives the title all the width the status slot leaves over, so the
                // slot keeps its size at the row's end.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.Large)
                        .padding(top = SpacingTokens.Large)
                        .weight(1f),
                    color = DarkSkapaColors.darkColors.titleText,
                    style = LocalSkapaTypesets.current.body.small
                )
                Box(
                    modifier = Modifier.fillMaxHeight().padding(SpacingTokens.Large),
                    contentAlignment = Alignment.Center
                ) {
                    // Loading takes priority over refresh for what is drawn. With both flags true
                    // the spinner shows, yet the slot stays tappable, because showRefresh alone
                    // decides whether the click modifier is added.
                    if (!isLoading && !showRefresh) {
                        content()
                    } else {
                        // Only the refresh state makes the status icon tappable
                        val iconModifier = Modifier.fillMaxHeight(0.6f).let {
                            when (showRefresh) {
                                // The indication is null, so the icon draws no ripple of its own;
                                // taps on it call onRefresh rather than the card's onClick.
                                true -> it.then(
                                    Modifier.clickable(
                                        interactionSource = interactionSource,
                                        indication = null,
                                        onClick = { onRefresh() }
                                    )
                                )
                                false -> it
                            }
                        }
                        // The status box takes 60% of the slot height, e.g. 24dp of a slot 40dp
                        // tall.
                        Box(modifier = iconModifier, contentAlignment = Alignment.Center) {
                            if (isLoading) {
                                LoadingIndicator(LoadingIndicatorStyle.Default)
                            } else {
                                val icon = SkapaIcon.Accessibility
                                Icon(
                                    painter = painterResource(id = 2131231499),
                                    contentDescription = null,
                                    tint = DarkSkapaColors.darkColors.iconTint
                                )
                            }
                        }
                    }
                }
            }
        }
        // The badge is aligned to the top-end corner, inset by Medium horizontally, and lifted by
        // XXSmall through a negative offset.
        if (showBadge) {
            TitleText(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.Medium)
                    .offset(y = SpacingTokens.XXSmall * -1)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Ignores the property metadata and returns whatever invoking the provider yields.
 */
fun ValueProvider.getValue(p: KProperty<*>): Any? = invoke()

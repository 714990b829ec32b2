/*
 * Builds the app's card rows in Compose and adds a few stateless Android helpers for view-model
 * factories, themed dimensions and font scale. Every card variant calls buildCard, which lays out
 * a left column and a weighted right column. The left column holds an optional icon above a
 * vertical accent bar. The right column holds the title, an optional trailing icon, the subtitle
 * and an underlined caption. The variants differ in the accent color, icon slot, caption, border
 * and click handlers they pass to it.
 */
package app.ui2

import com.selravik.system2.R
import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ViewModelProvider
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.typesetsLocal
import app.tokens.BorderWidths

object CardLayouts {
    /**
     * Shared layout behind every card variant; a null subtitle, caption, iconRes or
     * trailingIconRes removes that element. The accent color tints both the leading icon and the
     * side bar.
     */
    @Suppress("LongParameterList")
    @Composable
    @JvmStatic
    fun buildCard(
        modifier: Modifier,
        title: String,
        subtitle: String?,
        caption: String?,
        titleStyle: TextStyle = typesetsLocal.current.heading.small,
        titleColor: Color = themeColors().textPrimary,
        subtitleStyle: TextStyle = typesetsLocal.current.body.regular,
        subtitleColor: Color = themeColors().textSecondary,
        accentColor: Color,
        bordered: Boolean,
        @DrawableRes iconRes: Int?,
        @DrawableRes trailingIconRes: Int?,
        onCaptionClick: (() -> Unit)?,
        onTrailingIconClick: (() -> Unit)?,
        onClick: (() -> Unit)?,
    ) {
        // IntrinsicSize.Max bounds the card's height by its tallest child's intrinsic height. That
        // bound lets the accent bar's fillMaxHeight stretch to match the text instead of taking
        // all the height it is offered.
        var cardModifier = modifier.fillMaxWidth().height(IntrinsicSize.Max)
        if (bordered) {
            // Clip, border and padding are chained in this order so that content sits inside the
            // border stroke. Clip and border use the same shape so their edges line up.
            cardModifier =
                cardModifier.then(
                    Modifier
                        .clip(cardShape())
                        .border(
                            BorderWidths.thin,
                            themeColors().border,
                            cardShape(),
                        ).padding(Dimens.cardPadding),
                )
        }
        // The click modifier is chained after the border and its padding, so it is only added for
        // a non-null onClick.
        if (onClick != null) {
            // Keyed on onClick, the wrapper lambda is kept across recompositions and rebuilt only
            // when the caller passes a different onClick.
            val onCardClick = remember(onClick) { { onClick() } }
            cardModifier = cardModifier.then(Modifier.clickableArea(onCardClick))
        }
        Box(
            modifier = cardModifier,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The end padding is regularSpacing when there is no icon and compactSpacing when
                // an icon is shown.
                Column(
                    modifier =
                    Modifier
                        .fillMaxHeight()
                        .padding(end = if (iconRes == null) Dimens.regularSpacing else Dimens.compactSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon has no content description, so accessibility services skip it.
                    if (iconRes != null) {
                        Icon(
                            painterResource(iconRes),
                            contentDescription = null,
                            tint = accentColor,
                        )
                    }
                    // Vertical accent line running down the card's side
                    Box(
                        modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(top = Dimens.compactSpacing)
                            .width(BorderWidths.thick)
                            .background(accentColor, RectangleShape),
                    )
                }

                // weight(1f) gives this column all the width left after the icon column, so a long
                // title wraps instead of pushing the trailing icon out.
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The title's own weight leaves the trailing icon its natural size at the
                        // end of the row.
                        Text(
                            title,
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            color = titleColor,
                            style = titleStyle,
                        )

                        // Whenever the trailing icon is shown it is clickable. With a null
                        // onTrailingIconClick, the safe call makes a tap do nothing.
                        if (trailingIconRes != null) {
                            val onIconClick = remember(onTrailingIconClick) { { onTrailingIconClick?.invoke() } }
                            Icon(
                                painterResource(trailingIconRes),
                                contentDescription = null,
                                modifier = Modifier.clickableIcon(onIconClick),
                                tint = themeColors().textPrimary,
                            )
                        }
                    }

                    // The subtitle is shown only when it is non-null, set regularSpacing below the
                    // title row.
                    if (subtitle != null) {
                        Text(
                            subtitle,
                            modifier =
                            Modifier
                                .padding(top = Dimens.regularSpacing),
                            color = subtitleColor,
                            style = subtitleStyle,
                        )
                    }

                    // The caption is styled as a link: it uses the subtitle style, is underlined,
                    // and takes its color and background from the default link colors. Like the
                    // trailing icon, it is clickable whenever shown, and a null onCaptionClick
                    // makes the tap a no-op.
                    if (caption != null) {
                        val onCaptionTextClick = remember(onCaptionClick) { { onCaptionClick?.invoke() } }
                        val linkColors = linkColors(LinkStyle.Default)
                        Text(
                            caption,
                            modifier =
                            Modifier
                                .padding(top = Dimens.regularSpacing)
                                .clickableArea(onCaptionTextClick),
                            color = subtitleColor,
                            textDecoration = TextDecoration.Underline,
                            textAlign = TextAlign.Start,
                            style =
                                subtitleStyle.copy(
                                    color = linkColors.content.color(true, false, false).value,
                                    background = linkColors.background,
                                    textDecoration = TextDecoration.Underline,
                                ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Banner variant. It shows the caller's iconRes as a tappable trailing icon and uses the
     * banner accent. It passes buildCard a null caption, no leading icon and no border, and
     * forwards onClick.
     */
    @Composable
    @JvmStatic
    fun bannerCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        caption: String? = null,
        checked: Boolean = false,
        bordered: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        onTrailingIconClick: (() -> Unit)? = null,
        onCaptionClick: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // Arguments are passed by name because buildCard has no defaults for its nullable
        // parameters.
        buildCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            caption = null,
            accentColor = themeColors().bannerAccent,
            bordered = false,
            iconRes = null,
            trailingIconRes = iconRes,
            onCaptionClick = null,
            onTrailingIconClick = onTrailingIconClick,
            onClick = onClick,
        )
    }

    /**
     * Checkable variant. The leading icon is the checked-checkbox drawable when checked is true
     * and absent when it is false. It forwards the caption, border, caption click and card click,
     * and passes no trailing icon.
     */
    @Composable
    @JvmStatic
    fun checkableCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        caption: String? = null,
        checked: Boolean = false,
        bordered: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        onTrailingIconClick: (() -> Unit)? = null,
        onCaptionClick: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        buildCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            caption = caption,
            accentColor = themeColors().checkableAccent,
            bordered = bordered,
            iconRes = if (checked) R.drawable.ic_checkbox_checked else null,
            trailingIconRes = null,
            onCaptionClick = onCaptionClick,
            onTrailingIconClick = null,
            onClick = onClick,
        )
    }

    /**
     * Plain variant using the plain accent. It passes the caption and its click handler through.
     * It gives buildCard no icons, no border and a null card click, so the card itself has no
     * click modifier.
     */
    @Composable
    @JvmStatic
    fun plainCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        caption: String? = null,
        checked: Boolean = false,
        bordered: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        onTrailingIconClick: (() -> Unit)? = null,
        onCaptionClick: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        buildCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            caption = caption,
            accentColor = themeColors().plainAccent,
            bordered = false,
            iconRes = null,
            trailingIconRes = null,
            onCaptionClick = onCaptionClick,
            onTrailingIconClick = null,
            onClick = null,
        )
    }

    /** A card with only a [title] and a [subtitle] ([plainCard]): a settings list's explanation. */
    @Composable
    @JvmStatic
    fun titledCard(modifier: Modifier = Modifier, title: String, subtitle: String? = null) =
        plainCard(modifier = modifier, title = title, subtitle = subtitle)

    /**
     * Icon variant. It shows iconRes as a tappable trailing icon with the icon accent. It passes a
     * null caption, no border and a null card click.
     */
    @Composable
    @JvmStatic
    fun iconCard(
        modifier: Modifier = Modifier,
        title: String,
        subtitle: String? = null,
        caption: String? = null,
        checked: Boolean = false,
        bordered: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        onTrailingIconClick: (() -> Unit)? = null,
        onCaptionClick: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) {
        buildCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            caption = null,
            accentColor = themeColors().iconAccent,
            bordered = false,
            iconRes = null,
            trailingIconRes = iconRes,
            onCaptionClick = null,
            onTrailingIconClick = onTrailingIconClick,
            onClick = null,
        )
    }

    /** The view-model factory of a Hilt activity: Hilt's default factory over [delegateFactory]. */
    @JvmStatic
    fun createViewModel(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)

    /** [createViewModel] under the names some activity bases call it by. */
    @JvmStatic
    fun createActivityViewModelFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        createViewModel(activity, delegateFactory)

    /**
     * A third name for createViewModel. All three activity entry points return the same Hilt
     * activity factory.
     */
    @JvmStatic
    fun createViewModelFromActivity(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        createViewModel(activity, delegateFactory)

    /** The view-model factory of a Hilt fragment: Hilt's default factory over [delegateFactory]. */
    @JvmStatic
    fun createViewModelFromOwner(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

    /**
     * Reads a dimension in pixels from a styled-attributes array and also handles entries that
     * point to a theme attribute. For example, a value written as a reference to a theme attribute
     * resolves to that attribute's dimension in the current theme. A plain dimension is read
     * directly from the array. In both paths defaultValue is returned when nothing usable is
     * found.
     */
    @JvmStatic
    fun getDimensionPixelSize(
        context: Context,
        array: TypedArray,
        index: Int,
        defaultValue: Int,
    ): Int {
        // A fresh TypedValue receives the raw entry, so its type can be checked before it is
        // converted.
        val value = TypedValue()
        // A theme attribute reference is resolved against the current theme
        if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // For an attribute entry, value.data holds the referenced attribute's id. Resolving
            // that single id against the theme yields a one-entry array, read at index 0.
            val themeArray = context.theme.obtainStyledAttributes(intArrayOf(value.data))
            val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
            // The temporary array is recycled before returning; array, owned by the caller, is
            // left for the caller to recycle.
            themeArray.recycle()
            return dimensionPixelSize
        }
        return array.getDimensionPixelSize(index, defaultValue)
    }

    /**
     * Compares the user's system font scale with 1.3. For example, a scale of 1.3 or 1.5 returns
     * true and 1.15 returns false.
     */
    @JvmStatic
    fun isFontScaleAtLeast1_3(context: Context): Boolean = context.resources.configuration.fontScale >= 1.3f
}

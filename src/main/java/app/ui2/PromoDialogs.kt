/*
 * Builds promotional screens in Jetpack Compose and adds two small data converters. showPromoCard
 * and showTabbedSheet each lay out a vertically scrolling column that ends in a filled
 * PrimaryButton, with its label, loading flag, icon and click handler passed straight from the
 * caller. The card version wraps the image and text in a bordered, rounded surface and can add a
 * clickable "more" row. showTabRow draws a Material 3 TabRow, reports taps by index through
 * onTabSelected, and uses showStyledLabel to colour each label by whether it is selected. The only
 * state these composables keep is scroll position; selection and loading belong to the caller.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import buttons.ButtonStyle
import components.StudioIcon
import components.StudioImage
import ui.text.IconValue
import ui.text.ImageResource
import ui.text.ImageValue
import ui.text.toStudioValue
import app.tokens.Borders
import app.tokens.LocalTypography
import app.tokens.Spacing
import app.ui2.TextVariant as TextStyles
import java.io.Serializable

/**
 * Promotional card, feature sheet and tab row composables, plus small conversion helpers.
 */
object PromoDialogs {
    /**
     * Scrollable promotional card: an image with title and body text, an optional "more" row,
     * and an action bar holding the main button.
     */
    @Composable
    @JvmStatic
    fun showPromoCard(
        modifier: Modifier = Modifier,
        image: ImageValue,
        tittleText: String,
        bodyText: String,
        buttonLabel: String,
        icon: IconValue? = null,
        isLoading: Boolean = false,
        content: @Composable ColumnScope.() -> Unit = {},
        onButtonClick: () -> Unit,
        showMore: Boolean,
        onMoreClick: () -> Unit,
        backgroundColor: Color
    ) {
        // One padding value serves two layers: outside the card it is a margin, and inside the
        // card it indents the text again. Because padding comes before clip, background and
        // border, the margin stays outside the painted, rounded area.
        val horizontalPadding = PaddingValues(horizontal = Spacing.large)
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontalPadding)
                    .wrapContentHeight()
                    .clip(cardShape())
                    .background(backgroundColor)
                    .border(width = Borders.thin, shape = cardShape(), color = appColors().border)
            ) {
                // The image is clipped to only the top corners of the card shape, so its top edge
                // follows the card's rounding while its bottom edge stays square where the text
                // begins.
                StudioImage(
                    image,
                    Modifier.fillMaxWidth().clip(topCornersOf(cardShape())),
                    ContentScale.FillWidth
                )
                // Title, body, caller content and the optional "more" row share this inner column,
                // so all of them get the same horizontal indent and the image stays full width.
                Column(modifier = Modifier.fillMaxWidth().padding(horizontalPadding)) {
                    TextStyles.Title.Text(
                        tittleText,
                        Modifier.padding(top = Spacing.medium),
                        styleOverride = { it }
                    )
                    TextStyles.Body.Text(
                        bodyText,
                        Modifier.padding(top = Spacing.medium).let {
                            // Without the "more" row the body text closes the card
                            when (showMore) {
                                false -> it.then(Modifier.padding(bottom = Spacing.medium))
                                true -> it
                            }
                        },
                        styleOverride = { it }
                    )
                    // The caller's body slot, under the body text.
                    content()
                    // The whole full-width row takes clicks, not only the label or the icon. Its
                    // label has bottom padding of its own, so it closes the card in place of the
                    // body text's bottom padding.
                    if (showMore) {
                        Row(
                            modifier = Modifier
                                .composed { Modifier.clickable(onClick = onMoreClick) }
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextStyles.Title.Text(
                                annotatedStringResource(2132019136),
                                Modifier.padding(top = Spacing.medium, bottom = Spacing.medium),
                                styleOverride = { it }
                            )
                            // The icon has no content description, so accessibility services treat
                            // it as decoration and the row's label text is what describes the row.
                            StudioIcon(2131231071.toStudioValue<IconValue>(), contentDescription = null)
                        }
                    }
                }
            }
            // The action bar sits below the bordered card but inside the same scrolling column, so
            // on short screens the button scrolls with the card. It gets the same margin, clip and
            // background as the card but no border.
            ActionBar(
                modifier = Modifier
                    .padding(top = Spacing.medium)
                    .padding(horizontal = Spacing.large)
                    .clip(cardShape())
                    .background(backgroundColor)
            ) {
                PrimaryButton(
                    text = buttonLabel,
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonStyle.Filled,
                    isLoading = isLoading,
                    icon = icon,
                    onClick = onButtonClick
                )
            }
        }
    }

    /**
     * Scrollable sheet with a header image, a list of feature rows (icon and text resources)
     * and the main button at the bottom.
     */
    @Composable
    @JvmStatic
    fun showTabbedSheet(
        modifier: Modifier,
        image: ImageResource,
        buttonLabel: String,
        icon: IconValue? = null,
        isLoading: Boolean = false,
        content: @Composable BoxScope.() -> Unit = {},
        onButtonClick: () -> Unit,
        items: List<Pair<Int, Int>>
    ) {
        Column(modifier = modifier.verticalScroll(rememberScrollState())) {
            // IntrinsicSize.Min limits the Box to the smallest height its children need. This
            // keeps the caller's BoxScope content within the height taken by the image.
            Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
                StudioImage(image, Modifier.fillMaxWidth(), ContentScale.FillWidth)
                // Content is drawn after the image, so it appears on top of it, as an overlay.
                content()
            }
            val horizontalPadding = PaddingValues(horizontal = Spacing.large)
            // Each pair is destructured into its first and second elements, and the second element
            // is passed to FeatureItem before the first. Every row gets Spacing.large padding on
            // all sides.
            for ((iconRes, textRes) in items) {
                FeatureItem(Modifier.padding(Spacing.large), textRes, iconRes)
            }
            // The weighted spacer is meant to take up any leftover height, which would push the
            // button to the bottom of the sheet.
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                text = buttonLabel,
                modifier = Modifier.fillMaxWidth().padding(horizontalPadding),
                style = ButtonStyle.Filled,
                isLoading = isLoading,
                icon = icon,
                onClick = onButtonClick
            )
        }
    }

    /** Tab row with one tab per label; the selected tab is highlighted by the indicator. */
    @Composable
    fun showTabRow(
        modifier: Modifier = Modifier,
        items: List<String>,
        selectedIndex: Int,
        onTabSelected: (Int) -> Unit
    ) {
        // selectedIndex must be a valid index into items, because the indicator reads
        // tabPositions[selectedIndex]. With three labels and selectedIndex 3, that lookup fails.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier,
            containerColor = appColors().tabBackground,
            contentColor = appColors().tabContent,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
            },
            tabs = {
                items.forEachIndexed { index, label ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onTabSelected(index) },
                        text = { showStyledLabel(label, index == selectedIndex) }
                    )
                }
            }
        )
    }

    /** Renders a label whose color depends on the enabled state. */
    @Composable
    fun showStyledLabel(text: String, enabled: Boolean) {
        // The label style is read from the LocalTypography composition local, so a theme provider
        // higher in the tree controls the font.
        val labelStyle = LocalTypography.current.label
        // In showTabRow, enabled means the tab is selected: the selected tab uses the primary text
        // colour and all other tabs use the secondary colour.
        val color = when (enabled) {
            true -> appColors().textPrimary
            false -> appColors().textSecondary
        }
        Text(text = text, color = color, style = labelStyle.regular)
    }

    /** A message line under a field: the placeholder text, in the negative colour when it reports an error. */
    @Composable
    @JvmStatic
    fun messageRow(placeholder: String, isError: Boolean) {
        // Only the colour changes with isError; the text and body style stay the same.
        val color = if (isError) appColors().negative else appColors().textSecondary
        Text(text = placeholder, color = color, style = LocalTypography.current.body.regular)
    }

    /** Formats the bytes as a lowercase hex string. */
    fun toHexString(bytes: ByteArray): String {
        // Each byte becomes exactly two characters, so the builder is sized to hold the whole
        // result from the start.
        val builder = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            // For a Byte argument, %02x formats the unsigned value of the byte. For example, bytes
            // 0x0A and -1 give "0a" and "ff", so the result is "0aff".
            builder.append(String.format("%02x", byte))
        }
        return builder.toString()
    }

    /** Converts an integer or long array into a LongArray.  Other types return null. */
    fun toLongArray(input: Serializable): LongArray? {
        // An IntArray is widened element by element, so [1, -2] becomes [1L, -2L]. A LongArray is
        // returned as the same instance, so changes to the result also change the input. Any other
        // Serializable, including an Array<Long>, gives null.
        return when (input) {
            is IntArray -> LongArray(input.size) { index -> input[index].toLong() }
            is LongArray -> input
            else -> null
        }
    }
}

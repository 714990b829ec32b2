package app.tokens

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * One role of the type scale (body, heading, title ...) in four sizes. The other names are the
 * names screens read a size by: the main style of a role is its regular size, the emphasised one
 * the regular size in bold, captions and labels the small size.
 */
@Immutable
class TextStyleSet(
    val large: TextStyle,
    val medium: TextStyle,
    val regular: TextStyle,
    val small: TextStyle,
) {
    /** The role's main style. */
    val style: TextStyle get() = regular
    val body: TextStyle get() = regular

    /** The regular size in bold. */
    val emphasis: TextStyle get() = regular.copy(fontWeight = FontWeight.Bold)
    val emphasized: TextStyle get() = emphasis

    // Larger steps.
    val primary: TextStyle get() = large
    val title: TextStyle get() = large
    val sensorValue: TextStyle get() = large
    val secondary: TextStyle get() = medium
    val subtitle: TextStyle get() = medium
    val roomCard: TextStyle get() = medium

    // Smaller steps.
    val label: TextStyle get() = small
    val caption: TextStyle get() = small
    val labelPrimary: TextStyle get() = small
    val labelSecondary: TextStyle get() = small
    val styleBodySmall: TextStyle get() = small
    val labelStyle: TextStyle get() = small
    val hint: TextStyle get() = small
    val smallTextStyle: TextStyle get() = small

    // The main style under the names some screens read it by.
    val textStyle: TextStyle get() = regular
    val bodyStyle: TextStyle get() = regular
    val normal: TextStyle get() = regular
    val description: TextStyle get() = regular
    val actionTextStyle: TextStyle get() = regular
    val default: TextStyle get() = regular
    val value: TextStyle get() = regular

    /** The emphasised style, for a selected item. */
    val selected: TextStyle get() = emphasis

    /** Steps beyond the four sizes: a quarter and a half larger than large, 15 % smaller than small. */
    val extraLarge: TextStyle get() = large.copy(fontSize = large.fontSize * 1.25f, lineHeight = large.lineHeight * 1.25f)
    val extraExtraLarge: TextStyle get() = large.copy(fontSize = large.fontSize * 1.5f, lineHeight = large.lineHeight * 1.5f)
    val extraSmall: TextStyle get() = small.copy(fontSize = small.fontSize * 0.85f, lineHeight = small.lineHeight * 0.85f)

    // Larger steps under the names some screens read them by.
    val titleStyle: TextStyle get() = large
    val section: TextStyle get() = medium
    val subheadline: TextStyle get() = medium
}

private fun styleSet(weight: FontWeight, large: Int, medium: Int, regular: Int, small: Int) = TextStyleSet(
    large = textStyle(weight, large),
    medium = textStyle(weight, medium),
    regular = textStyle(weight, regular),
    small = textStyle(weight, small),
)

/** A style of [size] sp, with a line height of 1.4 times the size rounded to whole sp. */
private fun textStyle(weight: FontWeight, size: Int): TextStyle =
    TextStyle(fontWeight = weight, fontSize = size.sp, lineHeight = lineHeight(size))

private fun lineHeight(size: Int): TextUnit = ((size * 14 + 5) / 10).sp

/**
 * The app's type scale: body text, headings, headlines, titles, display numbers and labels.
 * Screens read it through [LocalAppTypography] (also named [LocalTypography], [LocalTypesets] and
 * [LocalSkapaTypesets] in some screens).
 */
@Immutable
class AppTypography(
    val body: TextStyleSet = styleSet(FontWeight.Normal, 18, 16, 14, 12),
    val heading: TextStyleSet = styleSet(FontWeight.Bold, 28, 24, 20, 18),
    val headline: TextStyleSet = styleSet(FontWeight.Bold, 36, 32, 28, 24),
    val title: TextStyleSet = styleSet(FontWeight.SemiBold, 20, 18, 16, 14),
    val display: TextStyleSet = styleSet(FontWeight.Bold, 57, 45, 36, 28),
    val label: TextStyleSet = styleSet(FontWeight.Medium, 16, 14, 12, 11),
) {
    // The names some screens read the roles by.
    val headings: TextStyleSet get() = heading

    companion object {
        /** The typography local ([LocalAppTypography]) as ComposeRangeUtils reads it: `Typesets.local`. */
        val local: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
    }

    val header: TextStyleSet get() = heading
    val titles: TextStyleSet get() = title
    val labels: TextStyleSet get() = label

    /** A button's label (the dialog action buttons, ActionButtonLabel): the label role's regular style. */
    val button: TextStyle get() = label.regular

    /** Body text, for screens that read "the text styles" and pick body or caption from them. */
    val text: TextStyleSet get() = body
    val typesets: TextStyleSet get() = body
    val textStyles: TextStyleSet get() = body
    val typography: TextStyleSet get() = body
    val typeset: TextStyleSet get() = body
}

/** The type scale of the enclosing theme. */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }

/** [LocalAppTypography] under the name some screens read it by. */
val LocalTypography: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalTypesets: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalAppTheme: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalSkapaTypesets: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalTypeset: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalTypesetFactory: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalTypeToken: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalSkapaTypography: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalSkapaTheme: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val LocalTheme: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** [LocalAppTypography] under the name some screens read it by. */
val typesetsLocal: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography

/** The type scale under the name some screens cast the typesets local's value to. */
typealias Typesets = AppTypography

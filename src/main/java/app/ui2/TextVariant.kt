@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.tokens.LocalAppTypography
import app.tokens.TextStyleSet
import app.ui.lambdas2.TextOptions

/**
 * Text in one role of the type scale (title, body, heading ...) and one tone (the primary or the
 * secondary content colour). Each function draws the text in one size of the role: the regular
 * size (Text, Paragraph, Content, TextBlock, Regular), the large one (Heading, Header), the medium one
 * (Medium), the small one (Small, Caption, Label) or the regular size in bold (Bold).
 * [textStyle] and [styleOverride] adjust the chosen style; [color] replaces the tone's colour.
 */
class TextRole(
    private val styles: @Composable () -> TextStyleSet,
    private val tone: @Composable () -> Color,
) {
    @Composable
    private fun Draw(
        text: String,
        modifier: Modifier,
        style: TextStyle,
        color: Color,
        textAlign: TextAlign?,
        maxLines: Int,
        semantics: (SemanticsPropertyReceiver.() -> Unit)?,
        textStyle: (TextStyle) -> TextStyle,
        styleOverride: (TextStyle) -> TextStyle,
    ) {
        MaterialText(
            text = text,
            modifier = if (semantics != null) modifier.semantics(properties = semantics) else modifier,
            color = if (color != Color.Unspecified) color else tone(),
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = styleOverride(textStyle(style)),
        )
    }

    /** Draws [text] in [style], or the role's regular size when none is given; [semantics] adds to the text's semantics (heading ...). */
    @Composable
    operator fun invoke(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Draw(text, modifier, style ?: styles().regular, color, textAlign, maxLines, semantics, { it }, { it })

    /** Draws [text] in the colour of [tone] (and [style], when given, else the role's regular size). */
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, style: TextStyle? = null, tone: app.textcolor.TextTone) =
        invoke(text, modifier, color = tone.color, style = style)

    /** The regular size in the colour [color] maps the role's tone to (a colour override that may ignore it). */
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier, color: @Composable (Color) -> Color) =
        Text(text, modifier, color = color(tone()))

    /** The regular size; [testTag], when given, tags the text for UI tests. */
    @Composable
    fun Text(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
        textStyle: (TextStyle) -> TextStyle = { it }, styleOverride: (TextStyle) -> TextStyle = { it },
        testTag: String? = null,
    ) = Draw(
        text, if (testTag != null) modifier.testTag(testTag) else modifier, styles().regular, color, textAlign, maxLines,
        semantics, textStyle, styleOverride
    )

    @Composable
    fun Heading(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
        textStyle: (TextStyle) -> TextStyle = { it }, styleOverride: (TextStyle) -> TextStyle = { it },
    ) = Draw(text, modifier, styles().large, color, textAlign, maxLines, semantics, textStyle, styleOverride)

    @Composable
    fun Medium(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
        textStyle: (TextStyle) -> TextStyle = { it }, styleOverride: (TextStyle) -> TextStyle = { it },
    ) = Draw(text, modifier, styles().medium, color, textAlign, maxLines, semantics, textStyle, styleOverride)

    @Composable
    fun Small(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
        textStyle: (TextStyle) -> TextStyle = { it }, styleOverride: (TextStyle) -> TextStyle = { it },
    ) = Draw(text, modifier, styles().small, color, textAlign, maxLines, semantics, textStyle, styleOverride)

    @Composable
    fun Bold(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
        textStyle: (TextStyle) -> TextStyle = { it }, styleOverride: (TextStyle) -> TextStyle = { it },
    ) = Draw(text, modifier, styles().emphasis, color, textAlign, maxLines, semantics, textStyle, styleOverride)

    /** The role's emphasis style ([Bold]); [style], when given, is drawn instead. */
    @Composable
    fun Emphasised(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyle? = null,
    ) = Draw(text, modifier, style ?: styles().emphasis, color, null, Int.MAX_VALUE, null, { it }, { it })

    /** The large size, under the name some screens draw it by. */
    @Composable
    fun Header(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Heading(text, modifier, color, textAlign, maxLines, semantics)

    // The regular size under the names screens draw it by.
    @Composable
    fun Paragraph(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Text(text, modifier, color, textAlign, maxLines, semantics)

    @Composable
    fun Content(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Text(text, modifier, color, textAlign, maxLines, semantics)

    @Composable
    fun TextBlock(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Text(text, modifier, color, textAlign, maxLines, semantics)

    @Composable
    fun Regular(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Text(text, modifier, color, textAlign, maxLines, semantics)

    // The small size under the names screens draw it by.
    @Composable
    fun Caption(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Small(text, modifier, color, textAlign, maxLines, semantics)

    @Composable
    fun Label(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE, semantics: (SemanticsPropertyReceiver.() -> Unit)? = null,
    ) = Small(text, modifier, color, textAlign, maxLines, semantics)

    /** The regular size laid out by [options] (lines, alignment, overflow ...), as ComposeVariants take them. */
    @Composable
    fun Content(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, options: TextOptions) =
        DrawWithOptions(text, modifier, styles().regular, color, options)

    /** The small size laid out by [options]. */
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, options: TextOptions) =
        DrawWithOptions(text, modifier, styles().small, color, options)

    @Composable
    private fun DrawWithOptions(text: String, modifier: Modifier, style: TextStyle, color: Color, options: TextOptions) =
        MaterialText(
            text = text,
            modifier = modifier,
            color = if (color != Color.Unspecified) color else tone(),
            letterSpacing = options.letterSpacing,
            textDecoration = options.textDecoration,
            textAlign = options.textAlign,
            lineHeight = options.lineHeight,
            overflow = options.overflow,
            softWrap = options.softWrap,
            maxLines = options.maxLines,
            minLines = options.minLines,
            onTextLayout = options.onTextLayout,
            style = style,
        )

    /**
     * The small size in the colour of [textColor]'s role: the text colour for PrimaryContent and
     * Accessibility (it stays readable on any surface), the accent colour for Emphasised.
     */
    @Composable
    fun Label(text: String, modifier: Modifier = Modifier, textColor: app.ui.components.ColorCategory) =
        Small(
            text, modifier,
            when (textColor) {
                app.ui.components.ColorCategory.Emphasised -> LocalAppColors.current.accent
                app.ui.components.ColorCategory.PrimaryContent, app.ui.components.ColorCategory.Accessibility -> LocalAppColors.current.textPrimary
            },
        )

    /** The regular size for styled text ([text] with its spans and links), [styleOverride] adjusting the style. */
    @Composable
    fun Text(
        text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
        styleOverride: (TextStyle) -> TextStyle = { it },
    ) = MaterialText(
        text = text,
        modifier = modifier,
        color = if (color != Color.Unspecified) color else tone(),
        style = styleOverride(styles().regular),
    )

    // The regular size laid out by TextOptions, under the names screens draw it by.
    @Composable
    fun TextWithOptions(text: String, modifier: Modifier = Modifier, options: TextOptions) = Content(text, modifier, options = options)

    @Composable
    fun StyledText(text: String, modifier: Modifier = Modifier, options: TextOptions) = Content(text, modifier, options = options)

    @Composable
    fun OptionsText(text: String, modifier: Modifier = Modifier, options: TextOptions) = Content(text, modifier, options = options)

    /**
     * The medium size in the compiled form hand-lowered screens call: [text], then the modifier, two
     * test-tag slots (the hub rows give the first, the time rows the second; the first given one
     * tags the text) and the options slot, the composer, the changed flags and the defaults mask (a
     * set bit 1 to 4 leaves that slot at its default).
     */
    fun MediumText(
        text: String, modifier: Modifier?, testTag: String?, tag: String?, options: TextOptions?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val first = if (defaults and 4 != 0) null else testTag
        val second = if (defaults and 8 != 0) null else tag
        val args = CompiledArgs(modifier, null, first ?: second, options, defaults and 12.inv())
        if (args.options != null) DrawWithOptions(text, args.modifier, styles().medium, args.color, args.options)
        else Medium(text, args.modifier, args.color)
    }

    /** The regular size on one line (cut with an ellipsis unless options say otherwise), in the compiled form of [MediumText]. */
    fun SingleLineText(
        text: String, modifier: Modifier?, color: Color?, testTag: String?, options: TextOptions?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val args = CompiledArgs(modifier, color, testTag, options, defaults)
        DrawWithOptions(text, args.modifier, styles().regular, args.color, args.options ?: TextOptions(maxLines = 1, overflow = TextOverflow.Ellipsis))
    }

    /** The small size ([Label]) in the compiled form of [MediumText]; a null text draws nothing. */
    fun label(
        text: String?, modifier: Modifier?, color: Color?, testTag: String?, options: TextOptions?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        if (text != null) {
            val args = CompiledArgs(modifier, color, testTag, options, defaults)
            if (args.options != null) DrawWithOptions(text, args.modifier, styles().small, args.color, args.options)
            else Label(text, args.modifier, args.color)
        }
    }

    /**
     * The regular size in the compiled form the hand-lowered screens call by this name (the
     * configurator's title and body): [text], then the modifier, style, colour and options slots,
     * the composer, the changed flags and the defaults mask (a set bit 1 to 4 leaves that slot at its
     * default); a given [style] replaces the role's regular style.
     */
    fun text(
        text: String, modifier: Modifier?, style: TextStyle?, color: Color?, options: TextOptions?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val base = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val given = if (defaults and 4 != 0) null else style
        val tint = if (defaults and 8 != 0 || color == null) Color.Unspecified else color
        val layout = if (defaults and 16 != 0) null else options
        DrawWithOptions(text, base, given ?: styles().regular, tint, layout ?: TextOptions())
    }

    /**
     * Styled text in the regular size with the slots the room screens pass: a given [style], [color]
     * or [options] (each may be null) applies; a null [text] draws nothing.
     */
    @Composable
    fun Text(text: AnnotatedString?, modifier: Modifier, style: TextStyle?, color: Color?, options: TextOptions?) {
        if (text == null) return
        val layout = options ?: TextOptions()
        MaterialText(
            text = text,
            modifier = modifier,
            color = if (color != null && color != Color.Unspecified) color else tone(),
            letterSpacing = layout.letterSpacing,
            textDecoration = layout.textDecoration,
            textAlign = layout.textAlign,
            lineHeight = layout.lineHeight,
            overflow = layout.overflow,
            softWrap = layout.softWrap,
            maxLines = layout.maxLines,
            minLines = layout.minLines,
            style = style ?: styles().regular,
        )
    }

    /** The slots of a compiled text call after its defaults mask (bit 1 modifier, 2 colour, 3 test tag, 4 options). */
    private class CompiledArgs(modifier: Modifier?, color: Color?, testTag: String?, options: TextOptions?, defaults: Int) {
        private val tag: String? = if (defaults and 8 != 0) null else testTag
        private val base: Modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val modifier: Modifier = if (tag != null) base.testTag(tag) else base
        val color: Color = if (defaults and 4 != 0 || color == null) Color.Unspecified else color
        val options: TextOptions? = if (defaults and 16 != 0) null else options
    }
}

/** The roles of the type scale in one content colour. */
class TextTone(tone: @Composable () -> Color) {
    @JvmField val Title = TextRole({ LocalAppTypography.current.title }, tone)
    @JvmField val Body = TextRole({ LocalAppTypography.current.body }, tone)
    @JvmField val Heading = TextRole({ LocalAppTypography.current.heading }, tone)
    @JvmField val Headline = TextRole({ LocalAppTypography.current.headline }, tone)
    @JvmField val Caption = TextRole({ LocalAppTypography.current.label }, tone)
    @JvmField val Label = TextRole({ LocalAppTypography.current.label }, tone)
    @JvmField val Subtitle = TextRole({ LocalAppTypography.current.title }, tone)
    @JvmField val HintText = TextRole({ LocalAppTypography.current.body }, tone)
    @JvmField val PlaceholderText = TextRole({ LocalAppTypography.current.body }, tone)
    @JvmField val Display = TextRole({ LocalAppTypography.current.display }, tone)

    // The same roles under the names some screens read them by.
    @JvmField val title = Title
    @JvmField val body = Body
    @JvmField val heading = Heading
    @JvmField val caption = Caption
    @JvmField val label = Label
    @JvmField val display = Display
}

/**
 * The app's text: `TextVariant.Title.Heading(text)`, `TextVariant.Body.Paragraph(text)`,
 * `TextVariant.Secondary.Body(text)` ... Roles read directly are drawn in the primary content
 * colour; [Primary] and [Secondary] pick the tone first.
 */
object TextVariant {
    @JvmField val Primary = TextTone { LocalAppColors.current.textPrimary }
    @JvmField val Secondary = TextTone { LocalAppColors.current.textSecondary }

    @JvmField val Title = Primary.Title
    @JvmField val Body = Primary.Body
    @JvmField val Heading = Primary.Heading
    @JvmField val Headline = Primary.Headline
    @JvmField val Caption = Primary.Caption
    @JvmField val Label = Primary.Label
    @JvmField val Subtitle = Primary.Subtitle
    @JvmField val Display = Primary.Display

    // The same roles under the names some screens read them by.
    @JvmField val title = Title
    @JvmField val body = Body
    @JvmField val heading = Heading
    @JvmField val TITLE = Title
    @JvmField val BODY = Body
}

/*
 * Defines the theme's colour set: seventeen base colours chosen per theme, plus a design-system
 * token set handed unchanged to the SkapaColors superclass, so one object serves readers of either
 * type. Nearly every other member is a getter with no backing field that returns one base colour,
 * grouped under the role comment above it. Because the getters run on each read, they can never
 * disagree with their base. LightAppColors and DarkAppColors are the two instances, each pairing
 * its base colours with the matching token set. LocalAppColors hands the enclosing one to
 * composables and falls back to the light one.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.tokens.DarkSkapaColors
import app.tokens.LightSkapaColors
import app.tokens.SkapaColors

/**
 * The colours of the app theme. A theme is made from a few base colours (the constructor); every
 * token the screens read names what it colours and takes the base colour of its role, so a token
 * changes together with the others of its role between the light and the dark theme.
 *
 * The theme's colours are also the design system's colour set of the same theme ([tokens], light
 * or dark): the text lambdas that are handed [AppTheme.colors] read its tokens (textAndIcon1 ...)
 * as a [SkapaColors].
 */
@Immutable
class AppColors(
    /** Main text and icons. */
    @get:JvmName("getTextPrimary")
    val textPrimary: Color,
    /** Secondary text: subtitles, descriptions. */
    @get:JvmName("getTextSecondary")
    val textSecondary: Color,
    /** Hints and least important text. */
    val textTertiary: Color,
    /** Disabled content. */
    val disabled: Color,
    /** Content drawn on the accent colour. */
    val onAccent: Color,
    /** Screen and card backgrounds. */
    val surface: Color,
    /** Raised or grouped backgrounds: cards, list rows, chips. */
    val surfaceVariant: Color,
    /** Tracks, placeholders and skeletons. */
    val surfaceStrong: Color,
    /** Borders, outlines and dividers. */
    val border: Color,
    /** Brand accent: primary actions, selection, links. */
    val accent: Color,
    /** Light accent backgrounds for selected items. */
    val accentContainer: Color,
    /** Success and valid states. */
    val positive: Color,
    /** Errors, alerts and notification badges. */
    val negative: Color,
    /** Warnings and high levels. */
    val warning: Color,
    /** Middle level of a scale. */
    val levelMid: Color,
    /** Scrims, shadows and overlays behind sheets and dialogs. */
    val scrim: Color,
    /** Content on overlays. */
    val onOverlay: Color,
    /** The design system's colour set of the same theme. */
    tokens: SkapaColors,
) : SkapaColors(
    tokens.campaignSustainability, tokens.commercialMessageBTIRed, tokens.commercialMessageBTIYellow,
    tokens.commercialMessageAcmeFamily, tokens.commercialMessageNew, tokens.commercialMessageNewLowerPrice,
    tokens.elevation1, tokens.elevation1Border, tokens.elevation2, tokens.elevation2Border, tokens.elevation3,
    tokens.interactiveDestructiveBgDefault, tokens.interactiveDestructiveBgHover,
    tokens.interactiveDestructiveBgPressed, tokens.interactiveDisabled1, tokens.interactiveDisabled2,
    tokens.interactiveDisabled3, tokens.interactiveEmphasisedBgDefault, tokens.interactiveEmphasisedBgHover,
    tokens.interactiveEmphasisedBgPressed, tokens.interactiveEmphasisedBorderSelected,
    tokens.interactivePrimaryBgDefault, tokens.interactivePrimaryBgHover, tokens.interactivePrimaryBgPressed,
    tokens.interactiveSecondaryBgDefault, tokens.interactiveSecondaryBgHover, tokens.interactiveSecondaryBgPressed,
    tokens.interactiveStaticPrimaryBgDefault, tokens.interactiveStaticPrimaryBgHover,
    tokens.interactiveStaticPrimaryBgPressed, tokens.interactiveStaticSecondaryBgDefault,
    tokens.interactiveStaticSecondaryBgHover, tokens.interactiveStaticSecondaryBgPressed,
    tokens.interactiveSubtleBgDefault, tokens.interactiveSubtleBgHover, tokens.interactiveSubtleBgPressed,
    tokens.interactiveSubtleBorderDefault, tokens.interactiveSubtleBorderHover, tokens.interactiveSubtleBorderPressed,
    tokens.interactiveSubtleBorderSelected, tokens.neutral1, tokens.neutral2, tokens.neutral3, tokens.neutral4,
    tokens.neutral5, tokens.neutral6, tokens.neutral7, tokens.semanticCaution, tokens.semanticCautionText,
    tokens.semanticInformative, tokens.semanticNegative, tokens.semanticPositive, tokens.staticBlack,
    tokens.staticDarkGrey, tokens.staticGrey, tokens.staticAcmeBrandBlue, tokens.staticAcmeBrandYellow,
    tokens.staticAcmeBusinessNetwork, tokens.staticAcmeFamily, tokens.staticLightGrey, tokens.staticWhite,
    tokens.textAndIcon1, tokens.textAndIcon2, tokens.textAndIcon3, tokens.textAndIcon4, tokens.textAndIcon5,
    tokens.isDark,
) {
    // These functions take a Composer explicitly, so code that holds one rather than reading
    // LocalAppColors.current in a composable can still reach the theme. JvmStatic makes them
    // static methods of AppColors. All three return the value LocalAppColors provides through
    // consume, so colors and surfaces are only other names for current.
    companion object {
        /** The colours of the enclosing theme, read through the caller's [composer]. */
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun current(composer: Composer): AppColors = composer.consume(LocalAppColors)

        /** Same as [current]. */
        @JvmStatic
        fun colors(composer: Composer): AppColors = current(composer)

        /** The surface colours (surfacePrimary ...) of the enclosing theme: the same tokens as [current]. */
        @JvmStatic
        fun surfaces(composer: Composer): AppColors = current(composer)
    }

    // Main text and icons
    val bodyText: Color get() = textPrimary
    // Each alias is a plain getter, so for a given instance content and textPrimary are always the
    // same Color. LightAppColors.content is LightAppColors.textPrimary, and DarkAppColors.content
    // is DarkAppColors.textPrimary.
    val content: Color get() = textPrimary
    // Color is a Kotlin value class, so a getter returning it gets a mangled JVM name. JvmName
    // pins the getter to the plain name getContentColor for callers that look it up by that name;
    // removing the annotation changes the method's JVM name.
    @get:JvmName("getContentColor")
    val contentColor: Color get() = textPrimary
    val contentPrimary: Color get() = textPrimary
    val valueText: Color get() = textPrimary
    @get:JvmName("getDarkColor")
    val darkColor: Color get() = textPrimary
    @get:JvmName("getDefaultColor")
    val defaultColor: Color get() = textPrimary
    val emphasis: Color get() = textPrimary
    val foreground: Color get() = textPrimary
    val icon: Color get() = textPrimary
    @get:JvmName("getIconColor")
    val iconColor: Color get() = textPrimary
    // Icons default to the primary text colour; their other states read other bases:
    // iconUnselected reads textTertiary, iconDisabled reads disabled, and iconSelected reads
    // accent.
    val iconDefault: Color get() = textPrimary
    val iconPrimary: Color get() = textPrimary
    @get:JvmName("getIconTint")
    val iconTint: Color get() = textPrimary
    val l0: Color get() = textPrimary
    val navBarItemTextColor: Color get() = textPrimary
    // background and surface below both return surface, so one text colour serves content on
    // either; onSurfaceVariant also uses textPrimary, over surfaceVariant.
    val onBackground: Color get() = textPrimary
    val onSheetContainer: Color get() = textPrimary
    val onSurface: Color get() = textPrimary
    val onSurfaceVariant: Color get() = textPrimary
    val primaryContent: Color get() = textPrimary
    val primaryIcon: Color get() = textPrimary
    @get:JvmName("getPrimaryText")
    val primaryText: Color get() = textPrimary
    val tabContent: Color get() = textPrimary
    val text: Color get() = textPrimary
    val textAndIcon: Color get() = textPrimary
    // The numbered text-and-icon names step down the text bases: textAndIcon1 here is textPrimary,
    // while textAndIcon2 and textAndIcon3 further down both return textSecondary.
    val textAndIcon1: Color get() = textPrimary
    val textColor: Color get() = textPrimary
    val textEnabled: Color get() = textPrimary
    @get:JvmName("getTint")
    val tint: Color get() = textPrimary
    val textDefault: Color get() = textPrimary
    val iconEnabled: Color get() = textPrimary
    // The indicator names span several roles: indicatorPrimary is accent, indicatorSecondary is
    // textPrimary, indicatorTertiary is textSecondary, indicatorDisabled is disabled,
    // indicatorNormal is positive, and indicatorAlert is negative.
    val indicatorSecondary: Color get() = textPrimary

    // Secondary text (subtitles, descriptions)
    val contentSecondary: Color get() = textSecondary
    // darkVariantColor follows textSecondary in both themes, just as darkColor follows
    // textPrimary. The name does not change with the theme, so in DarkAppColors it returns the
    // dark theme's secondary text colour.
    @get:JvmName("getDarkVariantColor")
    val darkVariantColor: Color get() = textSecondary
    val descriptionText: Color get() = textSecondary
    // hintText reads textSecondary, not textTertiary, so changing textSecondary moves hints
    // together with subtitles and descriptions.
    val hintText: Color get() = textSecondary
    val iconSecondary: Color get() = textSecondary
    val labelColor: Color get() = textSecondary
    val labelText: Color get() = textSecondary
    @get:JvmName("getMutedContentColor")
    val mutedContentColor: Color get() = textSecondary
    val neutralDark: Color get() = textSecondary
    // secondary names a text colour here, the same Color as textSecondary, and is pinned with
    // JvmName for the same mangling reason as contentColor.
    @get:JvmName("getSecondary")
    val secondary: Color get() = textSecondary
    val secondaryColor: Color get() = textSecondary
    val secondaryContent: Color get() = textSecondary
    val secondaryText: Color get() = textSecondary
    val secondaryTextColor: Color get() = textSecondary
    val selectedContentSecondary: Color get() = textSecondary
    val selectedSubtext: Color get() = textSecondary
    val subtleContent: Color get() = textSecondary
    val subtleTextColor: Color get() = textSecondary
    val textPanelLabel: Color get() = textSecondary
    val textSecondarySelected: Color get() = textSecondary
    val textSubtle: Color get() = textSecondary
    // The neutral names form a scale from strong to weak: neutral and neutralDark are
    // textSecondary, neutralMedium is textTertiary, and neutralLight is surfaceStrong.
    val neutral: Color get() = textSecondary
    val textAndIcon2: Color get() = textSecondary
    val textAndIcon3: Color get() = textSecondary
    val indicatorTertiary: Color get() = textSecondary

    // Hints and least important text
    val borderStrong: Color get() = textTertiary
    val iconUnselected: Color get() = textTertiary
    val neutralMedium: Color get() = textTertiary
    val subtle: Color get() = textTertiary
    val tertiaryColor: Color get() = textTertiary
    // Unselected items read textTertiary, while selected and selectedText below read accent, so
    // toggling a selection switches between these two bases.
    val unselected: Color get() = textTertiary
    // Each track state reads its own base. trackDefault reads surfaceStrong, and its hovered and
    // pressed states read textTertiary. trackDisabled reads surfaceVariant. trackEmphasised and
    // its hovered and pressed states read accent.
    val trackDefaultHovered: Color get() = textTertiary
    val trackDefaultPressed: Color get() = textTertiary
    val contentTertiary: Color get() = textTertiary

    // Disabled content
    val contentDisabled: Color get() = disabled
    @get:JvmName("getDisabledColor")
    val disabledColor: Color get() = disabled
    val disabledIcon: Color get() = disabled
    val disabledText: Color get() = disabled
    // Inactive and disabled are one role here: iconInactive, inactive and inactiveColor return the
    // same Color as textDisabled.
    val iconInactive: Color get() = disabled
    val inactive: Color get() = disabled
    @get:JvmName("getInactiveColor")
    val inactiveColor: Color get() = disabled
    val inactiveContent: Color get() = disabled
    val indicatorDisabled: Color get() = disabled
    val textDisabled: Color get() = disabled
    // knobDisabled reads disabled, while knobDefault and knobEmphasised further down both read
    // surface.
    val knobDisabled: Color get() = disabled
    val iconDisabled: Color get() = disabled

    // Content drawn on the accent colour
    val badgeText: Color get() = onAccent
    // Badge content reads onAccent even though badge and badgeBackground below read negative, so
    // onAccent serves as the content colour on both accent and negative fills.
    val onBadge: Color get() = onAccent
    val buttonContainerText: Color get() = onAccent
    val iconOnAccent: Color get() = onAccent
    val onHighlight: Color get() = onAccent
    // onPrimary pairs with primary below: primary returns accent, and onPrimary returns onAccent,
    // the base given for content drawn on it.
    val onPrimary: Color get() = onAccent
    val accentContrast: Color get() = onAccent

    // Screen and card backgrounds
    val background: Color get() = surface
    val backgroundColor: Color get() = surface
    val backgroundDefault: Color get() = surface
    val backgroundPrimary: Color get() = surface
    val baseColor: Color get() = surface
    val card: Color get() = surface
    val cardBackground: Color get() = surface
    val cardBackgroundColor: Color get() = surface
    val cardColor: Color get() = surface
    @get:JvmName("getContainerColor")
    val containerColor: Color get() = surface
    val contentFadeColor: Color get() = surface
    val edgeFadeEndColor: Color get() = surface
    val edgeFadeStartColor: Color get() = surface
    // lightColor follows surface in both themes, so in DarkAppColors it returns the dark theme's
    // surface; the name tracks the role, not the brightness.
    @get:JvmName("getLightColor")
    val lightColor: Color get() = surface
    val n0: Color get() = surface
    val screenBackground: Color get() = surface
    val sheetContainer: Color get() = surface
    @get:JvmName("getSurfaceColor")
    val surfaceColor: Color get() = surface
    val surfacePrimary: Color get() = surface
    val surroundingBackground: Color get() = surface
    val tabBackground: Color get() = surface
    val knobDefault: Color get() = surface
    val knobEmphasised: Color get() = surface

    // Raised or grouped backgrounds (cards, list rows, chips)
    val actionTileBackground: Color get() = surfaceVariant
    val avatarBackground: Color get() = surfaceVariant
    // Secondary backgrounds step up one level: backgroundSecondary and surfaceSecondary read
    // surfaceVariant, while backgroundPrimary and surfacePrimary read surface.
    val backgroundSecondary: Color get() = surfaceVariant
    val chipBackground: Color get() = surfaceVariant
    val headerBackground: Color get() = surfaceVariant
    val displayBannerList: Color get() = surfaceVariant
    val iconBackground: Color get() = surfaceVariant
    val imageBackground: Color get() = surfaceVariant
    val itemBackground: Color get() = surfaceVariant
    val keyboardContainer: Color get() = surfaceVariant
    @get:JvmName("getLightVariantColor")
    val lightVariantColor: Color get() = surfaceVariant
    val listItemBackground: Color get() = surfaceVariant
    val sectionBackground: Color get() = surfaceVariant
    val selectorBackground: Color get() = surfaceVariant
    val surfaceSecondary: Color get() = surfaceVariant
    val surfaceSubtle: Color get() = surfaceVariant
    @get:JvmName("getSurfaceVariantColor")
    val surfaceVariantColor: Color get() = surfaceVariant
    val swatchBackground: Color get() = surfaceVariant
    val textBackground: Color get() = surfaceVariant
    val stepBackground: Color get() = surfaceVariant
    val surfaceMuted: Color get() = surfaceVariant
    val trackDisabled: Color get() = surfaceVariant

    // Tracks, placeholders and skeletons
    val dragHandle: Color get() = surfaceStrong
    val inactiveIndicator: Color get() = surfaceStrong
    val neutralLight: Color get() = surfaceStrong
    val placeholderBackground: Color get() = surfaceStrong
    // Placeholders and skeletons share surfaceStrong. LightAppColors gives surfaceStrong and
    // border the same value, 0xFFDFDFDF, while DarkAppColors gives them different values. A
    // skeleton and a divider therefore draw alike only in the light theme.
    val skeleton: Color get() = surfaceStrong
    val trackBackground: Color get() = surfaceStrong
    val placeholder: Color get() = surfaceStrong
    val track: Color get() = surfaceStrong
    val trackDefault: Color get() = surfaceStrong
    val trackUnchecked: Color get() = surfaceStrong

    // Borders, outlines and dividers
    val borderColor: Color get() = border
    val borderDefault: Color get() = border
    val borderSubtle: Color get() = border
    val cardBorder: Color get() = border
    val divider: Color get() = border
    val dividerColor: Color get() = border
    val gridLine: Color get() = border
    val outline: Color get() = border
    val placeholderBorder: Color get() = border
    val separator: Color get() = border
    val swatchBorder: Color get() = border
    // An unselected outline reads border, while a selected one, borderSelected or selectedBorder,
    // reads accent.
    val unselectedBorder: Color get() = border

    // Brand accent (primary actions, selection, links)
    @get:JvmName("getAccentColor")
    val accentColor: Color get() = accent
    @get:JvmName("getAccentText")
    val accentText: Color get() = accent
    val active: Color get() = accent
    @get:JvmName("getActiveColor")
    val activeColor: Color get() = accent
    val activeContent: Color get() = accent
    val activeIndicator: Color get() = accent
    val borderAccent: Color get() = accent
    // Focus uses the accent too: borderFocused, fieldFocused and focusOutline all return accent.
    val borderFocused: Color get() = accent
    val borderSelected: Color get() = accent
    val buttonContainer: Color get() = accent
    val contentHighlight: Color get() = accent
    val curve: Color get() = accent
    val fieldFocused: Color get() = accent
    val gradient: Color get() = accent
    val iconAccent: Color get() = accent
    val iconActive: Color get() = accent
    val iconSelected: Color get() = accent
    val indicator: Color get() = accent
    val indicatorPrimary: Color get() = accent
    val textEmphasised: Color get() = accent
    val link: Color get() = accent
    val navBarItemSelectedTextColor: Color get() = accent
    @get:JvmName("getPrimary")
    val primary: Color get() = accent
    val primaryColor: Color get() = accent
    val selected: Color get() = accent
    val selectedBorder: Color get() = accent
    val selectedColor: Color get() = accent
    val selectedContent: Color get() = accent
    val selectedText: Color get() = accent
    // Actions, links and emphasised text share one Color: textAction, link and textEmphasised all
    // return accent.
    val textAction: Color get() = accent
    val textHighlight: Color get() = accent
    val textSelected: Color get() = accent
    val trackForeground: Color get() = accent
    val checkableAccent: Color get() = accent
    val interactive: Color get() = accent
    val plainAccent: Color get() = accent
    val trackEmphasised: Color get() = accent
    val trackEmphasisedHovered: Color get() = accent
    val trackEmphasisedPressed: Color get() = accent
    val focusOutline: Color get() = accent

    // Light accent backgrounds for selected items
    val banner: Color get() = accentContainer
    // Each highlight has a strong and a light form: contentHighlight and textHighlight read
    // accent, while contentHighlightVariant and highlight read accentContainer.
    val contentHighlightVariant: Color get() = accentContainer
    val deviceHighlight: Color get() = accentContainer
    val highlight: Color get() = accentContainer
    val highlightColor: Color get() = accentContainer
    // Selection fills use accentContainer while selected content uses accent, so a selected row's
    // text in accent sits on an accentContainer background in either theme.
    val selectedBackground: Color get() = accentContainer
    val selectionColor: Color get() = accentContainer
    val surfaceSelected: Color get() = accentContainer
    val accentMuted: Color get() = accentContainer
    val bannerAccent: Color get() = accentContainer

    // Success and valid states
    val contrastTintValid: Color get() = positive
    @get:JvmName("getEnergyColor")
    val energyColor: Color get() = positive
    val indicatorNormal: Color get() = positive
    // The level names make a four-step scale: levelLow is positive, levelMid is its own base,
    // levelHigh is warning, and levelExtra is negative. For example, a value marked high draws in
    // the warning colour.
    val levelLow: Color get() = positive
    val success: Color get() = positive

    // Errors, alerts and notification badges
    val badge: Color get() = negative
    val badgeBackground: Color get() = negative
    // Validity tints pair up: contrastTintValid reads positive and contrastTintInvalid reads
    // negative.
    val contrastTintInvalid: Color get() = negative
    val indicatorAlert: Color get() = negative
    val levelExtra: Color get() = negative
    val notification: Color get() = negative
    // error returns negative, the same Color as badge and notification, so errors, alerts and
    // badges change together.
    val error: Color get() = negative

    // Warnings and high levels
    val borderWarning: Color get() = warning
    // energyHigh reads warning while energyColor reads positive, in the same low-to-high order as
    // the level names.
    val energyHigh: Color get() = warning
    val levelHigh: Color get() = warning
    val warnColor: Color get() = warning

    // Middle level of a scale
    val markerColor: Color get() = levelMid

    // Scrims, shadows and overlays behind sheets and dialogs
    val backgroundOverlay: Color get() = scrim
    // Overlays, shadows and preview scrims all read scrim; onOverlay, the base for content on
    // them, has no alias.
    val overlay: Color get() = scrim
    val previewScrim: Color get() = scrim
    val shadow: Color get() = scrim
}

/** Colours of the light theme. */
val LightAppColors = AppColors(
    textPrimary = Color(0xFF111111),
    textSecondary = Color(0xFF484848),
    textTertiary = Color(0xFF767676),
    disabled = Color(0xFFA9A9A9),
    onAccent = Color(0xFFFFFFFF),
    surface = Color(0xFFFFFFFF),
    surfaceVariant = Color(0xFFF5F5F5),
    surfaceStrong = Color(0xFFDFDFDF),
    border = Color(0xFFDFDFDF),
    accent = Color(0xFF0058A3),
    accentContainer = Color(0xFFE5EEF6),
    positive = Color(0xFF0A8A00),
    negative = Color(0xFFE00751),
    warning = Color(0xFFF26A00),
    levelMid = Color(0xFFFFA524),
    scrim = Color(0x66000000),
    onOverlay = Color(0xFFFFFFFF),
    tokens = LightSkapaColors.lightColors,
)

/** Colours of the dark theme. */
val DarkAppColors = AppColors(
    textPrimary = Color(0xFFFFFFFF),
    textSecondary = Color(0xFFC4C4C4),
    textTertiary = Color(0xFF929292),
    disabled = Color(0xFF5E5E5E),
    onAccent = Color(0xFF111111),
    surface = Color(0xFF111111),
    surfaceVariant = Color(0xFF242424),
    surfaceStrong = Color(0xFF333333),
    border = Color(0xFF484848),
    accent = Color(0xFF489CE3),
    accentContainer = Color(0xFF003E72),
    positive = Color(0xFF5CC27C),
    negative = Color(0xFFFB6579),
    warning = Color(0xFFFFA524),
    levelMid = Color(0xFFFFC233),
    scrim = Color(0x99000000),
    onOverlay = Color(0xFFFFFFFF),
    tokens = DarkSkapaColors.darkColors,
)

/** The colours of the enclosing [AppTheme]; light outside of one. */
val LocalAppColors = staticCompositionLocalOf { LightAppColors }

/** [AppColors] under the name some screens read the theme colours by. */
typealias ThemeColors = AppColors

package app.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing and size tokens of the app's design system, in dp, mostly on a 4dp grid.
 * Screens read them by the name that says what each gap or size is for; names that mean the same
 * gap share a value. The one-letter names form the compact scale a (4) < b (8) < d (16) < e (20)
 * < f (24) < j (64); the numbered ones (space50 ... space300) count in hundredths of 8dp.
 */
object Dimens {
    // Hairline strokes and borders.
    val borderWidth: Dp = 1.dp
    val strokeWidth: Dp = 1.dp
    val thinBorder: Dp = 1.dp

    // The tightest gaps: hairline offsets and the smallest insets.
    val badgeVerticalPadding: Dp = 2.dp
    val IconOffset: Dp = 2.dp
    val paddingTiny: Dp = 2.dp
    val spaceXxs: Dp = 2.dp
    val spaceXXSmall: Dp = 2.dp
    val Spacing2Xs: Dp = 2.dp
    val spacingTiny: Dp = 2.dp
    val spacingXxs: Dp = 2.dp
    val swatchInnerPadding: Dp = 2.dp
    val tiny: Dp = 2.dp
    val tinyPadding: Dp = 2.dp
    val tinySpacing: Dp = 2.dp
    val xxs: Dp = 2.dp
    val xxSmall: Dp = 2.dp
    val XXSmall: Dp = 2.dp

    // Extra-small spacing: between a label and its value, tiny insets.
    val a: Dp = 4.dp
    val colorSwatchPadding: Dp = 4.dp
    val compactSpacing: Dp = 4.dp
    val extraSmall: Dp = 4.dp
    @get:JvmName("getExtraSmallToken")
    val ExtraSmall: Dp = 4.dp
    val iconInset: Dp = 4.dp
    val iconTextGap: Dp = 4.dp
    val indicatorVerticalPadding: Dp = 4.dp
    val labelSpacing: Dp = 4.dp
    val lineSpacing: Dp = 4.dp
    val narrowGap: Dp = 4.dp
    val noteSpacing: Dp = 4.dp
    val rowTopPadding: Dp = 4.dp
    val smallGap: Dp = 4.dp
    val space50: Dp = 4.dp
    val space_xs: Dp = 4.dp
    val spaceXs: Dp = 4.dp
    val spaceXSmall: Dp = 4.dp
    @get:JvmName("getSpaceXSmallToken")
    val SpaceXSmall: Dp = 4.dp
    val spaceXxSmall: Dp = 4.dp
    val spacingExtraSmall: Dp = 4.dp
    val spacingXs: Dp = 4.dp
    val spacingXSmall: Dp = 4.dp
    val textBottomPadding: Dp = 4.dp
    val textSpacing: Dp = 4.dp
    val textTopPadding: Dp = 4.dp
    val titleSpacing: Dp = 4.dp
    val verticalPaddingSmall: Dp = 4.dp
    val xs: Dp = 4.dp
    val xSmall: Dp = 4.dp
    @get:JvmName("getXSmallToken")
    val XSmall: Dp = 4.dp

    // Between extra-small and small.
    val space75: Dp = 6.dp

    // Small spacing: between items of a list or row, compact paddings.
    val actionSpacing: Dp = 8.dp
    val b: Dp = 8.dp
    val badgeEndPadding: Dp = 8.dp
    val badgeHorizontalPadding: Dp = 8.dp
    val buttonVerticalPadding: Dp = 8.dp
    val cardSpacing: Dp = 8.dp
    val cardVerticalPadding: Dp = 8.dp
    val checkboxEndPadding: Dp = 8.dp
    val chipHorizontalPadding: Dp = 8.dp
    val columnSpacing: Dp = 8.dp
    val compactRadius: Dp = 8.dp
    val contentInset: Dp = 8.dp
    val cornerRadius: Dp = 8.dp
    val cornerSize: Dp = 8.dp
    val dim8: Dp = 8.dp
    val endInset: Dp = 8.dp
    val fieldSpacing: Dp = 8.dp
    val gap: Dp = 8.dp
    val headerBottomPadding: Dp = 8.dp
    val iconEnd: Dp = 8.dp
    val iconGap: Dp = 8.dp
    @get:JvmName("getIconPadding")
    val iconPadding: Dp = 8.dp
    val iconSpacing: Dp = 8.dp
    val iconTextSpacing: Dp = 8.dp
    val indicatorHorizontalPadding: Dp = 8.dp
    val inner: Dp = 8.dp
    val itemGap: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val listItemSpacing: Dp = 8.dp
    val listItemVerticalPadding: Dp = 8.dp
    val mediumSpacing: Dp = 8.dp
    val ms: Dp = 8.dp
    val paddingCompact: Dp = 8.dp
    val paddingSmall: Dp = 8.dp
    val paddingVertical: Dp = 8.dp
    val regularSpacing: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val sm: Dp = 8.dp
    val small: Dp = 8.dp
    @get:JvmName("getSmallToken")
    val Small: Dp = 8.dp
    val smallPadding: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val space100: Dp = 8.dp
    val space_sm: Dp = 8.dp
    val spaceS: Dp = 8.dp
    val spaceSmall: Dp = 8.dp
    val SpacingItem: Dp = 8.dp
    val spacingS: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    @get:JvmName("getSpacingSmallToken")
    val SpacingSmall: Dp = 8.dp
    val stepIndicator: Dp = 8.dp
    val textPadding: Dp = 8.dp
    val titlePadding: Dp = 8.dp
    val trackHeight: Dp = 8.dp
    val vertical: Dp = 8.dp
    val verticalGap: Dp = 8.dp
    @get:JvmName("getVerticalPadding")
    val verticalPadding: Dp = 8.dp
    val verticalPaddingMedium: Dp = 8.dp
    val verticalSpacing: Dp = 8.dp

    // Between small and medium-small.
    val space125: Dp = 10.dp

    // Medium-small spacing and regular corner radii.
    @get:JvmName("getBase")
    val base: Dp = 12.dp
    val cardPaddingEnd: Dp = 12.dp
    val contentSpacing: Dp = 12.dp
    val Default: Dp = 12.dp
    val defaultSpacing: Dp = 12.dp
    val fieldPadding: Dp = 12.dp
    val groupSpacing: Dp = 12.dp
    val horizontalSpacing: Dp = 12.dp
    val itemVertical: Dp = 12.dp
    val md: Dp = 12.dp
    val padding: Dp = 12.dp
    val paddingMedium: Dp = 12.dp
    val regular: Dp = 12.dp
    val regularRadius: Dp = 12.dp
    val space150: Dp = 12.dp
    val space2: Dp = 12.dp
    val spaceM: Dp = 12.dp
    val spacingM: Dp = 12.dp
    val textHorizontalPadding: Dp = 12.dp
    val verticalPaddingLarge: Dp = 12.dp

    // The base unit: screen edges, content and card paddings, default gaps.
    val bottomPadding: Dp = 16.dp
    val buttonHorizontalPadding: Dp = 16.dp
    val buttonPadding: Dp = 16.dp
    val buttonSpacing: Dp = 16.dp
    val buttonTopPadding: Dp = 16.dp
    val cardBottomPadding: Dp = 16.dp
    val cardHorizontalPadding: Dp = 16.dp
    val cardOffset: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val cardPaddingStart: Dp = 16.dp
    val content: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    @get:JvmName("getContentPaddingToken")
    val ContentPadding: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    val cornerRadiusLarge: Dp = 16.dp
    val d: Dp = 16.dp
    @get:JvmName("getDefaultPadding")
    val defaultPadding: Dp = 16.dp
    val dialogTopPadding: Dp = 16.dp
    val dim16: Dp = 16.dp
    val edgeInset: Dp = 16.dp
    val edgePadding: Dp = 16.dp
    val EndPadding: Dp = 16.dp
    val fadingEdgeWidth: Dp = 16.dp
    val footerTopPadding: Dp = 16.dp
    val headerTopPadding: Dp = 16.dp
    val horizontal: Dp = 16.dp
    val horizontalInset: Dp = 16.dp
    @get:JvmName("getHorizontalPadding")
    val horizontalPadding: Dp = 16.dp
    @get:JvmName("getHorizontalPaddingToken")
    val HorizontalPadding: Dp = 16.dp
    val iconSizeSmall: Dp = 16.dp
    val iLg: Dp = 16.dp
    val itemHorizontal: Dp = 16.dp
    val itemPadding: Dp = 16.dp
    val logoHorizontalPadding: Dp = 16.dp
    val logoVerticalPadding: Dp = 16.dp
    val margin: Dp = 16.dp
    val medium: Dp = 16.dp
    @get:JvmName("getMediumToken")
    val Medium: Dp = 16.dp
    val modalContentInset: Dp = 16.dp
    val OptionsPadding: Dp = 16.dp
    val outer: Dp = 16.dp
    val paddingEnd: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val paddingStart: Dp = 16.dp
    val pageMargin: Dp = 16.dp
    val pagePadding: Dp = 16.dp
    val screenEdge: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenMargin: Dp = 16.dp
    @get:JvmName("getScreenPadding")
    val screenPadding: Dp = 16.dp
    @get:JvmName("getScreenPaddingToken")
    val ScreenPadding: Dp = 16.dp
    val sectionBottomPadding: Dp = 16.dp
    val sectionPadding: Dp = 16.dp
    val selectorStart: Dp = 16.dp
    val sheetCornerRadius: Dp = 16.dp
    val sliderEnd: Dp = 16.dp
    val sm2x: Dp = 16.dp
    val space200: Dp = 16.dp
    val space_md: Dp = 16.dp
    val spaceMedium: Dp = 16.dp
    @get:JvmName("getSpaceMediumToken")
    val SpaceMedium: Dp = 16.dp
    val spacerHeight: Dp = 16.dp
    @get:JvmName("getSpacing")
    val spacing: Dp = 16.dp
    @get:JvmName("getSpacingToken")
    val Spacing: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    @get:JvmName("getSpacingMediumToken")
    val SpacingMedium: Dp = 16.dp
    @get:JvmName("getSpacingStartToken")
    val SpacingStart: Dp = 16.dp
    val spacingStart: Dp = 16.dp
    @get:JvmName("getSpacingTopToken")
    val SpacingTop: Dp = 16.dp
    val spacingTop: Dp = 16.dp
    val startInset: Dp = 16.dp
    val startPadding: Dp = 16.dp
    val top: Dp = 16.dp
    val topPadding: Dp = 16.dp
    val topSpacing: Dp = 16.dp
    val wideGap: Dp = 16.dp

    // Between base and large.
    val badgeSize: Dp = 20.dp
    val e: Dp = 20.dp
    val space250: Dp = 20.dp

    // Large spacing: between sections, and standard icon size.
    val bottomSpacing: Dp = 24.dp
    val edgeSpacing: Dp = 24.dp
    val f: Dp = 24.dp
    val iconSize: Dp = 24.dp
    @get:JvmName("getIconSizeToken")
    val IconSize: Dp = 24.dp
    val large: Dp = 24.dp
    @get:JvmName("getLargeToken")
    val Large: Dp = 24.dp
    val largeSpacing: Dp = 24.dp
    val lg: Dp = 24.dp
    val paddingLarge: Dp = 24.dp
    val sectionGap: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    @get:JvmName("getSectionSpacingToken")
    val SectionSpacing: Dp = 24.dp
    val sectionTopPadding: Dp = 24.dp
    val Space2x: Dp = 24.dp
    val space300: Dp = 24.dp
    val space_lg: Dp = 24.dp
    val spaceL: Dp = 24.dp
    val spaceLarge: Dp = 24.dp
    @get:JvmName("getSpaceLargeToken")
    val SpaceLarge: Dp = 24.dp
    val spacingL: Dp = 24.dp
    val spacingLarge: Dp = 24.dp
    val spacingXl: Dp = 24.dp

    // Extra-large spacing and small fixed sizes.
    val barHeight: Dp = 32.dp
    val bottomSpacerHeight: Dp = 32.dp
    val dayChipSize: Dp = 32.dp
    val extraLarge: Dp = 32.dp
    @get:JvmName("getExtraLargeToken")
    val ExtraLarge: Dp = 32.dp
    val homeCardWidthInset: Dp = 32.dp
    val iconPlaceholderHeight: Dp = 32.dp
    val marbleSize: Dp = 32.dp
    val paddingExtraLarge: Dp = 32.dp
    val space_xl: Dp = 32.dp
    val spaceXLarge: Dp = 32.dp
    val spacingXLarge: Dp = 32.dp
    val swatchSize: Dp = 32.dp
    val xLarge: Dp = 32.dp

    // Avatars, loaders and larger insets.
    val avatarSize: Dp = 40.dp
    val extraExtraLarge: Dp = 40.dp
    val IconContainer: Dp = 40.dp
    val loaderSize: Dp = 40.dp

    // Minimum touch target, row heights and large images.
    val contentMinSize: Dp = 48.dp
    val huge: Dp = 48.dp
    val iconButtonSize: Dp = 48.dp
    val iconSizeXLarge: Dp = 48.dp
    val imageSize: Dp = 48.dp
    @get:JvmName("getMinHeight")
    val minHeight: Dp = 48.dp
    val minRowHeight: Dp = 48.dp
    @get:JvmName("getMinWidth")
    val minWidth: Dp = 48.dp
    val OptionHeight: Dp = 48.dp
    val rowHeight: Dp = 48.dp
    val SpaceXXLarge: Dp = 48.dp
    val xxLarge: Dp = 48.dp
    val XXLarge: Dp = 48.dp

    // Minimum card height, list item and toolbar height.
    val cardMinHeight: Dp = 56.dp
    val listItemHeight: Dp = 56.dp
    val toolbarHeight: Dp = 56.dp

    // Largest inset.
    val j: Dp = 64.dp
    val xxxLarge: Dp = 64.dp

    // Width of a fixed-width item.
    val itemWidth: Dp = 96.dp

    // Smallest chart size.
    val minChartSize: Dp = 120.dp

    // Bottom sheets: the gaps above and below the drag handle, the sheet's bottom inset and its
    // side padding (the screen edge).
    val handleTopPadding: Dp = 12.dp
    val handleBottomPadding: Dp = 12.dp
    val sheetBottomPadding: Dp = 24.dp
    val sheetHorizontalPadding: Dp = 16.dp

    // The track height of a linear progress bar.
    val progressBarHeight: Dp = 4.dp
}

/** The sizes under the name the onboarding screens read them by. */
typealias SizeTokens = Dimens

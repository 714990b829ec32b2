/*
 * Holds the colours a dismissible feature card is drawn with: a list of background colours and the
 * title, subtitle, primary-action and close-action colours. equals, hashCode and toString are
 * written out by hand and cover all seven properties in declaration order. Two instances are equal
 * only when every colour and every list entry match. The companion's composable builds one preset
 * from the app colour set.
 */
package compose2

import androidx.compose.ui.graphics.Color

public data class DismissibleFeatureCardContainerColors(
  public val backgroundColors: List<Color>,
  @get:JvmName("getTitleColor")
  public val titleColor: Color,
  @get:JvmName("getSubtitleColor")
  public val subtitleColor: Color,
  public val primaryActionBackgroundColor: Color,
  public val primaryActionTintColor: Color,
  public val closeActionBackgroundColor: Color,
  public val closeActionTintColor: Color,
) {
  /**
   * Returns false at the first property that differs. backgroundColors is compared as a list, so
   * the same colours in another order, or a different number of them, make the instances unequal.
   */
  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is DismissibleFeatureCardContainerColors) {
      return false
    }

    val backgroundColorsOtherCast = other
    if (backgroundColors != backgroundColorsOtherCast.backgroundColors) {
      return false
    }

    // Color compares its packed value, so two colours built the same way are equal.
    if (!(titleColor == backgroundColorsOtherCast.titleColor)) {
      return false
    }

    if (!(subtitleColor == backgroundColorsOtherCast.subtitleColor)) {
      return false
    }

    if (!(primaryActionBackgroundColor ==
          backgroundColorsOtherCast.primaryActionBackgroundColor)) {
      return false
    }

    if (!(primaryActionTintColor == backgroundColorsOtherCast.primaryActionTintColor)) {
      return false
    }

    if (!(closeActionBackgroundColor ==
          backgroundColorsOtherCast.closeActionBackgroundColor)) {
      return false
    }

    if (!(closeActionTintColor == backgroundColorsOtherCast.closeActionTintColor)) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    val titleColorValueHashCode = titleColor.hashCode()
    val subtitleColorValueHashCode = subtitleColor.hashCode()
    val primaryActionBackgroundColorValueHashCode = primaryActionBackgroundColor.hashCode()
    val primaryActionTintColorValueHashCode = primaryActionTintColor.hashCode()
    val closeActionBackgroundColorValueHashCode = closeActionBackgroundColor.hashCode()
    val closeActionTintColorValueHashCode = closeActionTintColor.hashCode()
    // Folds the seven hashes with multiplier 31, list first, and Int overflow wraps. Example: if
    // every hash is 0 except backgroundColors at 1, the result is 31^6 = 887503681; if only
    // closeActionTintColor is 1, the result is 1.
    return (((((backgroundColors.hashCode() * 31 + titleColorValueHashCode) *
                31 + subtitleColorValueHashCode) *
                31 + primaryActionBackgroundColorValueHashCode) *
                31 + primaryActionTintColorValueHashCode) *
                31 + closeActionBackgroundColorValueHashCode) *
            31 +
            closeActionTintColorValueHashCode
  }

  /**
   * Prints every property in declaration order as name=value, and the list is printed by its own
   * toString.
   */
  public override fun toString(): String {
    val titleColorValue = titleColor
    val subtitleColorValue = subtitleColor
    val primaryActionBackgroundColorValue = primaryActionBackgroundColor
    val primaryActionTintColorValue = primaryActionTintColor
    val closeActionBackgroundColorValue = closeActionBackgroundColor
    val closeActionTintColorValue = closeActionTintColor
    return "DismissibleFeatureCardContainerColors(backgroundColors=$backgroundColors," +
        " titleColor=${titleColorValue}, " + "subtitleColor=${subtitleColorValue}," +
        " primaryActionBackgroundColor=${primaryActionBackgroundColorValue}," +
        " primaryActionTintColor=${primaryActionTintColorValue}, " +
        "closeActionBackgroundColor=${closeActionBackgroundColorValue}, " +
        "closeActionTintColor=${closeActionTintColorValue})"
  }

  public companion object {
    /**
     * The card's look when it is not highlighted (DeviceComposables.ConfirmationDialog's default):
     * the surface behind it, the theme's text colours, the accent action button and a plain close
     * button.
     */
    @androidx.compose.runtime.Composable
    public fun inactivePrimary(): DismissibleFeatureCardContainerColors {
      val colors = app.ui2.appColors()
      // Both background entries are surfaceVariant. The close button has a transparent fill, so
      // only its textPrimary tint shows.
      return DismissibleFeatureCardContainerColors(
        backgroundColors = listOf(colors.surfaceVariant, colors.surfaceVariant),
        titleColor = colors.textPrimary,
        subtitleColor = colors.textSecondary,
        primaryActionBackgroundColor = colors.accent,
        primaryActionTintColor = colors.onAccent,
        closeActionBackgroundColor = Color.Transparent,
        closeActionTintColor = colors.textPrimary,
      )
    }
  }
}

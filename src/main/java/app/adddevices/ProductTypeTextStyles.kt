package app.adddevices

import androidx.compose.ui.text.TextStyle
import app.tokens.AppTypography

/**
 * The text roles of the product type rows (app.ui.compose5.ProductTypeScreen, read as
 * ThemeTextStyles.Title / Description / Item), in the app's default type scale: a row's title,
 * the line under it, and a product type's name.
 */
object ProductTypeTextStyles {
    private val typography = AppTypography()

    @JvmField val title: TextStyle = typography.title.regular
    @JvmField val description: TextStyle = typography.body.small
    @JvmField val item: TextStyle = typography.body.regular
}

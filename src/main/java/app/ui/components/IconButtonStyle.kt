package app.ui.components

/**
 * Style configuration for icon buttons.
 */
data class IconButtonStyle(
    val colors: ButtonColors,
    val sizes: ButtonSizes,
    val loadingAnimationType: ButtonVariant
)

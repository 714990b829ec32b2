package app.ui.components

import app.ui2.ButtonType

/**
 * Style configuration for icon buttons.
 */
data class IconButtonStyle(
    val colors: ButtonColors,
    val sizes: ButtonSizes,
    val loadingAnimationType: ButtonVariant
)
{
    companion object {
        /** The icon button over images ButtonDefaults2 matches (the same colours as TextButtonStyle's). */
        @JvmField
        val style: ButtonType = IconOverlayStyle
    }
}

/** No fill, white content: the icon button over images. */
data object IconOverlayStyle : ButtonType

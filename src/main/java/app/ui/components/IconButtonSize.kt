package app.ui.components

/**
 * The sizes of the square icon button (SizedIconButton): [Small] and [Large], in this order, as the button maps
 * them by position to the small and large button tokens.
 */
enum class IconButtonSize {
    Small,
    Large,
}

package iconstyle

/** How an icon of a top bar is tinted. */
enum class IconTint {
    /** The bar's own content colour. */
    DEFAULT,
}

package app.ui.components

/**
 * The four modes that resolveTextStyle/resolveContainerStyle (app.ui2.RegionSelectorKt) map to their
 * content and border colours.
 */
enum class TextOverflowMode {
    Clip,
    Visible,
    Fade,
    Ellipsis,
}

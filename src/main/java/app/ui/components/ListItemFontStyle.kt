package app.ui.components

/**
 * The weight of a list item's title: Regular, or Emphasised for the item that stands out.
 */
enum class ListItemFontStyle {
    Regular,
    Emphasised,
}

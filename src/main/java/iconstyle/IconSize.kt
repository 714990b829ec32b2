package iconstyle

/** The size an item's device icon is drawn at. */
enum class IconSize {
    /** The large icon of a list row that leads with its device. */
    Large,
}

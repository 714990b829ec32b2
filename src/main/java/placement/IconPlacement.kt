package placement

/** Which side of a chip's or button's text its icon sits on. */
enum class IconPlacement {
    Leading,
    Trailing,
}

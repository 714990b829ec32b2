package app.view.text

/**
 * A text size packed as Compose packs a TextUnit into a Long (unit type in the high word, the
 * value's float bits in the low word), for the packed-value text calls (DeviceHelpContent's
 * fading rows).
 */
object TextUnit {
    /** The unspecified size (unit type 0, value NaN): the text style's own size is used. */
    const val Unspecified: Long = 0x7FC00000L
}

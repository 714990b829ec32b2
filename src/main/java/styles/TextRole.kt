package styles

/** The role of a text in an item's summary block (typography.TextComposables): title, subtitle line or note. */
enum class TextRole { TITLE, SUBTITLE, NOTE }

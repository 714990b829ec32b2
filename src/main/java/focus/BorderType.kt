package focus

/**
 * Which of the four focus-border colours of a [FocusBorderStyle] a component draws: the default one,
 * the inverse one (on dark or accent backgrounds), and the static ones that keep their colour
 * whatever the theme (on images and fixed colours), plain or inverse.
 */
enum class BorderType {
    Default,
    Inverse,
    Static,
    StaticInverse,
}

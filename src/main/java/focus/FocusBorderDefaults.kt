package focus

/**
 * Defaults of the focus border: [outset] is how far, in dp, the ring is drawn outside the focused
 * shape (the stroke is centred on that line).
 */
object FocusBorderDefaults {
    val outset: Float = 4f
}

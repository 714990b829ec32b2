package com.selravik.system2.studio.components.input

/**
 * The slider thumb's size: Small draws a small thumb inside the 12dp box, Medium the full 24dp one
 * with its value label further out.
 */
enum class StudioSliderThumbSize {
    Small,
    Medium
}

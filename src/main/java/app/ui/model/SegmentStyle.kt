package app.ui.model

/** How a segmented control is drawn: [Subtle], the selected segment in a light accent tint, the others plain. */
enum class SegmentStyle {
    Subtle,
}

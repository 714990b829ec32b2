package app.ui.model

/** One choice of a segmented control: its [label], and whether it can be picked ([enabled]). */
data class SegmentItem(val label: String, val enabled: Boolean)

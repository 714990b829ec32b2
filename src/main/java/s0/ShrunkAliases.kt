package s0

// Shrunk names of androidx.compose.foundation.layout classes, as the recovered files give them.

/** Padding around content (handed to the scene list's items and to the segmented tabs). */
typealias X_2 = androidx.compose.foundation.layout.PaddingValues

/** The scope of BoxWithConstraints (its c()/d() read the max width/height). */
typealias v_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

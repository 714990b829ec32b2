package A0

// The Compose shape class under the shrunk name the first commit's hand-lowered focus border gives it.

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape

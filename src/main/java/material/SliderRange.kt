package material

/** The slider's track positions (its active range as fractions of the track, and the tick fractions) that a track draws from. */
typealias SliderRange = androidx.compose.material3.SliderPositions

package density

/** The screen density (dp and sp to pixels). */
typealias DensityProvider = androidx.compose.ui.unit.Density

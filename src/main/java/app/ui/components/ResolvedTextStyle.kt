package app.ui.components

/**
 * A component's state colours together with the container colour drawn behind it (packed), as
 * RegionSelectorKt.resolveContainerStyle resolves them for a [TextOverflowMode].
 */
data class ResolvedTextStyle(val colors: ComponentStateColors, val containerColor: Long)

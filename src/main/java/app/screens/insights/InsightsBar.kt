package app.screens.insights

/** One bar of the insights chart (AppConfigurator kind 19): its [label] under it, its [value], its [detail] above it. */
data class InsightsBar(
    val label: String,
    val value: Float,
    val detail: String? = null,
)

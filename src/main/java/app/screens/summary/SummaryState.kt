package app.screens.summary

/** A summary card's content (AppConfigurator kind 9): its [title], [subtitle] and one line per item of [items]. */
data class SummaryState(
    val title: String,
    val subtitle: String? = null,
    val items: List<String> = emptyList(),
)

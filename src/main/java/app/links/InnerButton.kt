package app.links

/**
 * A button identified by [innerId], with the click patterns that count as a click on it.
 */
data class InnerButton(
    val label: String,
    val validClickPatterns: Set<String>,
    val innerId: String
)

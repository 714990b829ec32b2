package app.links

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * A button identified by [innerId], with the click patterns that count as a click on it.
 */
data class InnerButton(
    val label: String,
    val validClickPatterns: Set<ClickPattern>,
    val innerId: String
)

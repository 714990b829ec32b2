/*
 * A single comparison bar with a start label, a numeric value and an end label.
 */
package app.energy5

import ui.text.GroupTitle

data class ComparisonBar(
    val label: GroupTitle,
    val value: Float,
    val endLabel: GroupTitle
)

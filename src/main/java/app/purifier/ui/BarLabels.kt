/*
 * Holds a bar's value between a leading and a trailing title.
 */
package app.purifier.ui

import ui.text.GroupTitle

internal data class BarLabels(
    val label: GroupTitle,
    val value: Float,
    val endLabel: GroupTitle
)

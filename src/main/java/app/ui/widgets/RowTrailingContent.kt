package app.ui.widgets

/** What a list row shows at its end (RowComposables.listRow): nothing, an arrow to what it opens, or a short label. */
sealed interface RowTrailingContent {
    data object None : RowTrailingContent

    data object Chevron : RowTrailingContent

    data class Label(val text: String) : RowTrailingContent
}

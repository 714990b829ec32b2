/*
 * Immutable estimate-step UI state: empty text, both flags off by default.
 */
package app.effect

data class State(
    val estimate: String = "",
    val isLoadingEstimate: Boolean = false,
    val showSomethingWentWrong: Boolean = false,
)

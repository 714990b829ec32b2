/*
 * Immutable UI snapshot that the view model replaces via copy on each change.
 */
package app.zenvevo

data class ZenveVoState(
    val currentEnergyZone: String?,
    val isLoadingWebView: Boolean,
    val somethingWentWrong: Boolean
)

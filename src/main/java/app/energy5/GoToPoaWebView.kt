/*
 * Action that opens a web view for the given POA URL.
 */
package app.energy5

data class GoToPoaWebView(
    val poaUrl: String
) : EnergyAction

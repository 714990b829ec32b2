/*
 * Holds one remote card: its name, an optional subtitle, an icon resource and a click action.
 */
package app.devices.onboarding

data class RemotesListItem(
    val name: String,
    val subTitle: String?,
    val iconResId: Int,
    val onCardClick: () -> Unit
)

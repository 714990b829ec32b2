/*
 * Groups remote cards under a header for one list section.
 */
package app.devices.onboarding

data class RemotesListSection(
    val header: String,
    val remotes: List<RemotesListItem>
)

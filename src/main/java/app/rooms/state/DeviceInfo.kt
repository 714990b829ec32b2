/*
 * Immutable device display values: an integer icon, a name and an unreachable flag.
 */
package app.rooms.state

data class DeviceInfo(
    val icon: Int,
    val name: String,
    val isUnreachable: Boolean
)

/*
 * A plain value holder for one item's id, icon, title, description and room name.
 */
package torvilio

data class TorviLioItem(
    val id: String,
    val icon: Int,
    val title: String,
    val description: String,
    val roomName: String,
)

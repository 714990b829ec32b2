/*
 * Pairs an item's id and display name with its product icon.
 */
package ikea.wakeup.state

import app.icon.CustomIcon2

data class IdAndName(
    val id: String,
    val name: String,
    val productIcon: CustomIcon2,
)

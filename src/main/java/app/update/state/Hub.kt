/*
 * Value type for a hub: id, nullable name, allowsCookies flag and room count.
 */
package app.update.state

data class Hub(
    val id: String,
    val name: String?,
    val allowsCookies: Boolean,
    val roomCount: Int
)

/*
 * One hub row: id keeps the full hub name, name its short label.
 */
package app.jalravia

public data class SelectHubItem(
    val id: String,
    val name: String,
    val selected: Boolean,
)

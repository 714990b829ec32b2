/*
 * Value type holding only a hub name, with data-class equality on it.
 */
package hub.discovery

data class DiscoveredHub(
    val name: String,
)

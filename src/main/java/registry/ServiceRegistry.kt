package registry

import app.hub.discovery2.HubLocatorItem

/**
 * The services one NSD hub search has found, each with its resolve state (unresolved, pending,
 * resolved). NsdLocatorStrategy clears it at the start of each search; the discovery and resolve
 * listeners add and update the entries.
 */
class ServiceRegistry {
    val services: MutableList<HubLocatorItem> = mutableListOf()
}

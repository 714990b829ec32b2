package app.device.model

/**
 * The home's device models of these device ids (a hub scene's actions, which a scene model holds as models) that are
 * of type [T], in the ids' order; an id the home no longer has is left out.
 */
inline fun <reified T : ProductSummary> List<String>.devicesOf(homeDevices: List<ProductSummary>): List<T> =
    mapNotNull { id -> homeDevices.firstOrNull { it.id == id } as? T }

package app.device.model

/**
 * A scene keeps its devices (and a light action its lights) as device ids. This looks each id up in the home's
 * device models and keeps those of type [T], in the ids' order; an id the home no longer has is left out.
 */
inline fun <reified T : ProductSummary> List<String>.devicesOf(homeDevices: List<ProductSummary>): List<T> =
    mapNotNull { id -> homeDevices.firstOrNull { it.id == id } as? T }

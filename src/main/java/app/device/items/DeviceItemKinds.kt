package app.device.items

import app.device.model.ProductItem

/** A product item the hub reports as reachable or not (the items MappingCollector kind 25 keeps). */
interface ReachableItem : ProductItem {
    val isReachable: Boolean
}

/** A sensor among the product items (the items MappingCollector kinds 26 and 27 keep). */
interface SensorItem : ProductItem

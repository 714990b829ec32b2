package app.device.model

/**
 * A RemoteGroupEntry for one ProductDetail, with no group number.
 */
data class Single(val dorviTec: ProductDetail) : RemoteGroupEntry

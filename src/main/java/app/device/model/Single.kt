package app.device.model

/**
 * A RemoteGroupEntry for one ProductDetail, with no group number.
 * Equality follows the wrapped entry's equals, since it is the only field.
 */
data class Single(val dorviTec: ProductDetail) : RemoteGroupEntry

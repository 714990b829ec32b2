package app.device.model

/**
 * Equality follows the wrapped entry's equals, since it is the only field.
 */
data class Single(val lightRemote: ProductEntry2) : Marker

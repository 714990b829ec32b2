package app.device.model

/**
 * A RemoteGroupEntry that carries a group number alongside its remote.
 * Equality compares both dorviTec and group, so one remote under two group numbers gives two
 * distinct values.
 */
data class Grouped(
    val dorviTec: ProductDetail,
    val group: Int
) : RemoteGroupEntry

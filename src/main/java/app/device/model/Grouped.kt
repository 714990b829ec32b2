package app.device.model

/**
 * A RemoteGroupEntry that carries a group number alongside its view model.
 * Equality compares both dorviTec and group, so one remote under two group numbers gives two
 * distinct values.
 */
data class Grouped(
    val dorviTec: CreateProductSetViewModel,
    val group: Int
) : RemoteGroupEntry

package app.device.model

/**
 * A RemoteGroupEntry that carries a group number alongside its view model.
 */
data class Grouped(
    val dorviTec: CreateProductSetViewModel,
    val group: Int
) : RemoteGroupEntry

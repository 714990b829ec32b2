package qr

/**
 * A scanned product link: the product reference and the Matter codes it carries, in link order
 * (ActionDispatcher kind 18 opens the product's instructions with the last code).
 */
data class ProductQrCode(
    val productRef: String,
    val matterCodes: List<String>,
)

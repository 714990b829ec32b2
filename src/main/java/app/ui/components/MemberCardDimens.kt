package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of a membership card laid out landscape: an info section above the code section, with a
 * square box for a QR code or a wide, low box for a barcode.
 */
object HorizontalCardDimens {
    val width: Dp = 328.dp
    val infoHeight: Dp = 96.dp
    val codeHeight: Dp = 112.dp
    val qrContainerWidth: Dp = 88.dp
    val qrContainerHeight: Dp = 88.dp
    val barcodeContainerWidth: Dp = 280.dp
    val barcodeContainerHeight: Dp = 64.dp
}

/**
 * Sizes of a membership card laid out portrait: narrower for a QR code than for a barcode, whose
 * box is drawn turned on its side ([barcodeBoxWidth] by [barcodeBoxHeight]).
 */
object VerticalCardDimens {
    val qrWidth: Dp = 256.dp
    val barcodeWidth: Dp = 296.dp
    val infoHeight: Dp = 120.dp
    val qrCodeHeight: Dp = 240.dp
    val barcodeCodeHeight: Dp = 280.dp
    val qrContainerWidth: Dp = 176.dp
    val qrContainerHeight: Dp = 176.dp
    val barcodeContainerWidth: Dp = 232.dp
    val barcodeContainerHeight: Dp = 88.dp
    val barcodeBoxWidth: Dp = 248.dp
    val barcodeBoxHeight: Dp = 112.dp
}

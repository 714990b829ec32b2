package app.settings.screen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws the Matter pairing code's QR image (QrCodeViewModel) with the ZXing encoder (com.google.zxing:core, from
 * Maven Central); [context] gives the screen's resources (the manual code's font).
 */
class QrCodeHelper(val context: Context) {

    /**
     * The QR code of [payload] as a [size] x [size] bitmap, dark modules on white; null for an empty payload, a size
     * below 1 or a payload the encoder refuses.
     */
    fun parseQrPayload(size: Int, payload: String): Bitmap? {
        if (payload.isEmpty() || size < 1) return null
        val matrix = runCatching { QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, size, size) }.getOrNull() ?: return null
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}

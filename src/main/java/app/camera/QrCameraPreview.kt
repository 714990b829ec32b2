package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * The camera preview of the QR scanner screen (app.ui.compose5.QrScannerScreen): a [PreviewView] showing the back
 * camera, bound to [lifecycleOwner] once the process camera provider is ready (the provider is kept in
 * [cameraProvider]), with an analysis use case that reads each frame for a QR code and hands a newly read text to
 * [onQrScanned] (the same code held in front of the camera is handed on once).
 */
fun createCameraPreview(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    cameraProvider: MutableState<ProcessCameraProvider?>,
    onQrScanned: (String) -> Unit,
): PreviewView {
    val previewView = PreviewView(context)
    val mainExecutor = ContextCompat.getMainExecutor(context)
    val providerFuture = ProcessCameraProvider.getInstance(context)
    providerFuture.addListener({
        val provider = providerFuture.get()
        cameraProvider.value = provider
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(mainExecutor, QrCodeAnalyzer(onQrScanned))
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }, mainExecutor)
    return previewView
}

/** Reads a QR code from the luminance plane of each camera frame (ZXing); hands on each text that differs from the last. */
private class QrCodeAnalyzer(private val onQrScanned: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }
    private var lastText: String? = null

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            val width = image.width
            val height = image.height
            // The rows of the plane are rowStride apart; the luminance source wants them packed.
            val data = ByteArray(width * height)
            for (row in 0 until height) {
                buffer.position(row * plane.rowStride)
                buffer.get(data, row * width, width)
            }
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            val text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            if (text != lastText) {
                lastText = text
                onQrScanned(text)
            }
        } catch (_: ReaderException) {
            // No QR code in this frame.
        } finally {
            reader.reset()
            image.close()
        }
    }
}

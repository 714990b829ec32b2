/*
 * Converts image frames into byte buffers of YUV data and builds navigation arguments for the
 * add-device success screen. For bitmap frames, each ARGB pixel becomes a luma byte, and sampled
 * pixels also add a VU byte pair after the luma plane. For three-plane frames, the planes go into
 * one NV21-style array. This is one bulk copy when the chroma planes overlap, and a plane-by-plane
 * copy through copyPlaneBytes otherwise. Two format codes always fail a null check, and any other
 * unlisted code throws an unsupported-format error.
 */
@file:JvmName("FlowStateUtils")

package app.ui.compose5

import android.graphics.Bitmap
import android.media.Image
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.internal.Preconditions as PreconditionChecks
import com.google.mlkit.common.MlKitException as ImageProcessingException
import app.image.ImageFrame
import app.navigation.args.GlobalSuccessDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

fun convertImageToYuv(image: ImageFrame): ByteBuffer = when (image.format) {
    -1 -> {
        val source = PreconditionChecks.checkNotNull(image.bitmap)
        // Hardware bitmaps cannot be read with getPixels, so they are first copied to ARGB_8888.
        val bitmap = if (source.config == Bitmap.Config.HARDWARE) {
            source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
        } else {
            source
        }
        val width = bitmap.width
        val height = bitmap.height
        // chroma bytes are written after the luma plane
        var uvPos = width * height
        val pixels = IntArray(uvPos)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val halfHeight = Math.ceil(height / 2.0).toInt()
        // The size is the luma bytes plus two chroma bytes per 2x2 block, with odd sides rounded
        // up; e.g. 3x3 gives 9 + (2 + 2) * 2 = 17 bytes.
        val bufferSize = (halfHeight + halfHeight) * Math.ceil(width / 2.0).toInt() + uvPos
        val data = ByteBuffer.allocateDirect(bufferSize)
        var yPos = 0
        var pixelIndex = 0
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = pixels[pixelIndex]
                val b = pixel and 255
                val r = (pixel shr 16) and 255
                val g = (pixel shr 8) and 255
                // Integer luma with +128 rounding and a +16 offset; e.g. white (255, 255, 255)
                // gives ((220 * 255 + 128) shr 8) + 16 = 235.
                val y1 = ((b * 25 + (g * 129 + r * 66) + 128) shr 8) + 16
                data.put(yPos, minOf(255, y1).toByte())
                // Chroma is taken only on even rows at even pixel indexes, and V is written before
                // U in each pair.
                if (y % 2 == 0 && pixelIndex % 2 == 0) {
                    val v = ((r * 112 - g * 94 - b * 18 + 128) shr 8) + 128
                    data.put(uvPos, minOf(255, v).toByte())
                    val u = ((r * -38 - g * 74 + b * 112 + 128) shr 8) + 128
                    data.put(uvPos + 1, minOf(255, u).toByte())
                    uvPos += 2
                }
                pixelIndex++
                yPos++
            }
        }
        data
    }
    17 -> {
        // no byte buffer is available for this format, so the check fails
        PreconditionChecks.checkNotNull(null as ByteBuffer?)
        throw NullPointerException()
    }
    35 -> {
        val planes = PreconditionChecks.checkNotNull(image.planes)
        val width = image.width
        val height = image.height
        val ySize = width * height
        val uvSize = ySize / 4
        // Holds the full luma plane plus two quarter-size chroma planes; e.g. 4x4 gives 16 + 4 + 4
        // = 24 bytes.
        val nv21 = ByteArray(uvSize + uvSize + ySize)
        val u = planes[1].buffer
        val v = planes[2].buffer
        val savedVPos = v.position()
        val savedULimit = u.limit()
        // Temporarily moves V's position forward one byte and trims U's limit by one byte, so
        // compareTo can test whether the two views match. Both bounds are restored right after, so
        // later reads start where they did before.
        v.position(savedVPos + 1)
        u.limit(savedULimit - 1)
        val chromaSize = (ySize + ySize) / 4
        // the V and U planes overlap and already hold interleaved VU data
        val isSameV = v.remaining() == chromaSize - 2 && v.compareTo(u) == 0
        v.position(savedVPos)
        u.limit(savedULimit)
        if (isSameV) {
            // Bulk path: the luma plane, then V's first byte, then the remaining chroma bytes
            // straight from U.
            planes[0].buffer.get(nv21, 0, ySize)
            val uBuffer = planes[1].buffer
            planes[2].buffer.get(nv21, ySize, 1)
            uBuffer.get(nv21, ySize + 1, chromaSize - 1)
        } else {
            // Fallback: V fills the even chroma slots starting at ySize and U fills the odd ones,
            // each written with step 2.
            copyPlaneBytes(planes[0], width, height, nv21, 0, 1)
            copyPlaneBytes(planes[1], width, height, nv21, ySize + 1, 2)
            copyPlaneBytes(planes[2], width, height, nv21, ySize, 2)
        }
        ByteBuffer.wrap(nv21)
    }
    842094169 -> {
        // no byte buffer is available for this format, so the check fails
        PreconditionChecks.checkNotNull(null as ByteBuffer?)
        throw NullPointerException()
    }
    else -> throw ImageProcessingException("Unsupported image format", 13)
}

/**
 * Creates global success navigation arguments for the given exit mode.
 */
fun createExitParams(
    exitMode: NavigationExitMode,
    globeRdfId: Int = -1,
    hasError: Boolean,
    deviceName: String?,
): GlobalSuccessDestination {
    // The result is always marked as the add-device flow with no description, and hasError becomes
    // popInclusive.
    return GlobalSuccessDestination(
        exitMode = exitMode,
        destination = globeRdfId,
        popInclusive = hasError,
        title = deviceName,
        description = null,
        isAddDeviceFlow = true,
    )
}

fun copyPlaneBytes(
    plane: Image.Plane,
    width: Int,
    height: Int,
    nv21Bytes: ByteArray,
    offset: Int,
    step: Int,
) {
    val buffer = plane.buffer
    // Reads below use absolute indexes, so the position does not affect them; the limit gives the
    // byte count for the row count.
    buffer.rewind()
    val bufferSize = buffer.limit()
    // Ceiling of size over row stride; e.g. 100 bytes with stride 32 gives 4 rows. An empty buffer
    // gives zero rows and returns early.
    val rowCount = (plane.rowStride + bufferSize - 1) / plane.rowStride
    if (rowCount == 0) {
        return
    }
    // Scales the width by the rows-to-height ratio; e.g. width 8, height 8 and 4 rows give 8 / 2 =
    // 4 columns.
    val columnCount = width / (height / rowCount)
    var rowStart = 0
    var pos = offset
    for (row in 0 until rowCount) {
        var index = rowStart
        var col = 0
        while (col < columnCount) {
            // Reads every pixelStride-th byte of the row and writes every step-th output byte, so
            // step 2 interleaves two planes.
            nv21Bytes[pos] = buffer.get(index)
            pos += step
            index += plane.pixelStride
            col++
        }
        rowStart += plane.rowStride
    }
}

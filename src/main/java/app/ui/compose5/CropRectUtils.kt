/*
 * Computes a crop rectangle for each camera surface so that all of them show the same viewport,
 * and wraps two Android log calls. Each surface's resolution is fitted into the sensor rect, and
 * the fitted areas are intersected. The rotated view aspect ratio is then placed inside that
 * intersection according to the scale type and flipped for mirroring and rotation. Finally the
 * result is mapped back through each surface's inverted fit matrix. The log helpers prefix the tag
 * and write only when Log.isLoggable allows it.
 */
package app.ui.compose5

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.Rational
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.ui2.AppScaffold
import app.ui2.ComposeComponents2
import camera.core.SurfaceUseCase
import camera.spec.SurfaceSpec
import androidx.camera.core.internal.utils.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext


/**
 * Computes the viewport crop rect for each use case.
 *
 * The viewport is aligned inside the sensor area that all surfaces overlap and then mapped back
 * into the coordinates of each surface.
 */
fun computeViewportCropRects(
    sensorRect: Rect,
    mirroring: Boolean,
    viewAspectRatio: Rational,
    sensorToBufferTransform: Int,
    scaleType: Int,
    layoutDirection: Int,
    effectDescriptors: HashMap<SurfaceUseCase, SurfaceSpec>
): HashMap<SurfaceUseCase, Rect> {

    // Empty sensor rects are rejected up front, because every later fit and inversion scales into
    // this rect.
    ComposeComponents2.checkArgument(
        "Cannot compute viewport crop rects zero sized sensor rect.",
        sensorRect.width() > 0 && sensorRect.height() > 0
    )

    val sensorRectF = RectF(sensorRect)
    val effectToCameraTransformMap = HashMap<SurfaceUseCase, Matrix>()
    // This starts as the whole sensor rect and is narrowed in place by each intersect; later it is
    // replaced by the final viewport in sensor coordinates. With no effect descriptors the loop
    // never runs and the returned map is empty.
    var viewportSurfaceMappedNormalizedCropRect = RectF(sensorRect)

    for ((key, value) in effectDescriptors) {
        val matrix = Matrix()
        val rectF = RectF(0F, 0F, value.resolution.width.toFloat(), value.resolution.height.toFloat())
        // Example: a 1920x1080 surface in a 4000x3000 sensor gets scale min(4000/1920, 3000/1080)
        // = 2.083. Its height becomes 2250, centred at top 375, so the mapped rect is (0, 375,
        // 4000, 2625).
        matrix.setRectToRect(rectF, sensorRectF, Matrix.ScaleToFit.CENTER)
        effectToCameraTransformMap[key] = matrix
        val mappedRectF = RectF()
        matrix.mapRect(mappedRectF, rectF)
        viewportSurfaceMappedNormalizedCropRect.intersect(mappedRectF)
    }

    // For 90 or 270 the ratio is inverted, so a 16:9 view is fitted as 9:16 in sensor space.
    val correctedViewAspectRatio = ImageUtil.getRotatedAspectRatio(sensorToBufferTransform, viewAspectRatio)
    // Scale type 3 skips alignment and flipping, so the viewport is the whole overlap area.
    if (scaleType != 3) {
        // Align the rotated viewport aspect ratio inside the area that all surfaces overlap.
        val cameraViewportAlignedRect = Matrix()
        val rectF2 = RectF(
            0F, 0F, correctedViewAspectRatio.numerator.toFloat(),
            correctedViewAspectRatio.denominator.toFloat()
        )
        // START, CENTER and END put the aspect rect at the top-left, centre or bottom-right of the
        // overlap. Example: 1:1 in (0, 375, 4000, 2625) is 2250 wide, so x spans 0..2250,
        // 875..3125 or 1750..4000.
        when (scaleType) {
            0 -> cameraViewportAlignedRect.setRectToRect(
                rectF2,
                viewportSurfaceMappedNormalizedCropRect,
                Matrix.ScaleToFit.START
            )
            1 -> cameraViewportAlignedRect.setRectToRect(
                rectF2,
                viewportSurfaceMappedNormalizedCropRect,
                Matrix.ScaleToFit.CENTER
            )
            2 -> cameraViewportAlignedRect.setRectToRect(
                rectF2,
                viewportSurfaceMappedNormalizedCropRect,
                Matrix.ScaleToFit.END
            )
            else ->
                // Should never get here.
                throw IllegalStateException("Unexpected scale type: $scaleType")
        }

        val viewportNormalizedRect = RectF()
        cameraViewportAlignedRect.mapRect(viewportNormalizedRect, rectF2)

        // Compute the viewport normalized rect based on mirroring and surface rotation settings.
        val isMirrored = (layoutDirection == 1) xor mirroring
        val source2Dest0: Boolean
        val source2Dest90: Boolean
        val source2Dest180: Boolean
        val source2Dest270: Boolean
        val normal2Reverse0: Boolean
        val normal2Reverse90: Boolean
        val normal2Reverse180: Boolean
        val normal2Reverse270: Boolean
        // Mirroring is the mirroring flag xor layout direction 1. Each of 0, 90, 180 and 270, with
        // either mirror value, sets exactly one of these flags, picking one of four flip cases.
        // Any other transform sets none and reaches the throw.
        source2Dest0 = sensorToBufferTransform == 0 && !isMirrored
        source2Dest90 = sensorToBufferTransform == 90 && isMirrored
        source2Dest180 = sensorToBufferTransform == 0 && isMirrored
        source2Dest270 = sensorToBufferTransform == 270 && !isMirrored
        normal2Reverse90 = sensorToBufferTransform == 90 && !isMirrored
        normal2Reverse180 = sensorToBufferTransform == 180 && isMirrored
        normal2Reverse0 = sensorToBufferTransform == 180 && !isMirrored
        normal2Reverse270 = sensorToBufferTransform == 270 && isMirrored

        if (source2Dest0 || source2Dest90) {
            viewportSurfaceMappedNormalizedCropRect = viewportNormalizedRect
        } else if (source2Dest180 || source2Dest270) {
            // Flip horizontally around the center of the overlapping area.
            val centerX = viewportSurfaceMappedNormalizedCropRect.centerX()
            // x becomes 2*centerX - x, and left and right swap so the rect stays ordered. With
            // centerX 2000, the span 0..2250 becomes 1750..4000.
            val doubleCenterX = centerX + centerX
            viewportSurfaceMappedNormalizedCropRect = RectF(
                doubleCenterX - viewportNormalizedRect.right,
                viewportNormalizedRect.top,
                doubleCenterX - viewportNormalizedRect.left,
                viewportNormalizedRect.bottom
            )
        } else if (normal2Reverse90 || normal2Reverse180) {
            // Flip vertically around the center of the overlapping area.
            val centerY = viewportSurfaceMappedNormalizedCropRect.centerY()
            val doubleCenterY = centerY + centerY
            viewportSurfaceMappedNormalizedCropRect = RectF(
                viewportNormalizedRect.left,
                doubleCenterY - viewportNormalizedRect.bottom,
                viewportNormalizedRect.right,
                doubleCenterY - viewportNormalizedRect.top
            )
        } else if (normal2Reverse0 || normal2Reverse270) {
            // Flip both vertically and horizontally around the center of the overlapping area.
            val centerY = viewportSurfaceMappedNormalizedCropRect.centerY()
            val doubleCenterY = centerY + centerY
            val verticallyFlipped = RectF(
                viewportNormalizedRect.left,
                doubleCenterY - viewportNormalizedRect.bottom,
                viewportNormalizedRect.right,
                doubleCenterY - viewportNormalizedRect.top
            )
            val centerX = viewportSurfaceMappedNormalizedCropRect.centerX()
            val doubleCenterX = centerX + centerX
            viewportSurfaceMappedNormalizedCropRect = RectF(
                doubleCenterX - verticallyFlipped.right,
                verticallyFlipped.top,
                doubleCenterX - verticallyFlipped.left,
                verticallyFlipped.bottom
            )
        } else {
            // Reached only when the transform is not 0, 90, 180 or 270.
            throw IllegalArgumentException("Invalid argument: mirrored $isMirrored rotation $sensorToBufferTransform")
        }
    }

    // Compute the crop rect for individual effects based on the computed viewport crop rect and
    // logical-to-sensor transform.
    val results = HashMap<SurfaceUseCase, Rect>()
    val cameraRect = RectF()
    // This matrix and cameraRect are overwritten on every pass. Each key still gets its own new
    // Rect, so stored results share no state.
    val reverseTransform = Matrix()
    for ((key, value) in effectToCameraTransformMap) {
        value.invert(reverseTransform)
        // Example: the viewport (0, 375, 4000, 2625) through the inverse of the 2.083 fit gives
        // back (0, 0, 1920, 1080) in surface pixels.
        reverseTransform.mapRect(cameraRect, viewportSurfaceMappedNormalizedCropRect)
        val cropRect = Rect()
        // Each edge is rounded to the nearest integer.
        cameraRect.round(cropRect)
        results[key] = cropRect
    }
    return results
}

fun logDebug(tag: String, format: String, arg: Any?) {
    val loggingTag = "TRuntime.$tag"
    // Level 3 is Log.DEBUG; the message is formatted only when that level is enabled for the
    // prefixed tag.
    if (Log.isLoggable(loggingTag, 3)) {
        Log.d(loggingTag, String.format(format, arg))
    }
}

fun logError(tag: String, message: String, exception: Exception) {
    val loggingTag = "TRuntime.$tag"
    // Level 6 is Log.ERROR, checked against the same prefixed tag as the debug helper.
    if (Log.isLoggable(loggingTag, 6)) {
        Log.e(loggingTag, message, exception)
    }
}

package app.ui2

// The library-copy function of TextAnimUtils.kt (CameraX's image reader proxy over ImageReader.newInstance),
// kept for reference, not compiled: CameraX makes its own, and no app file calls it.

import android.media.ImageReader

private class TextAnimUtilsLibraryCopies {
fun newImageReader(
    width: Int,
    height: Int,
    format: Int,
    maxImages: Int,
): N4.r_2 {
    // ImageReader.newInstance throws if width, height or maxImages is below 1.
    return N4.r_2(
        ImageReader.newInstance(
            width,
            height,
            format,
            maxImages,
        ),
    )
}

}

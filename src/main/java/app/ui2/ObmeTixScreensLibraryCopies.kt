package app.ui2

// The library-copy member of ObmeTixScreens (CameraX's check that a camera reports the backward-compatible
// capability), kept for reference, not compiled: no app file calls it.

import android.hardware.camera2.CameraCharacteristics
import android.os.Build

private object ObmeTixScreensLibraryCopies {
    // Robolectric always passes; otherwise the camera must report capability 0 (backward compatible)
    @JvmStatic
    @Throws(F.Y_2::class)
    fun isBackwardCompatible(cameraId: String?, cameraManager: z.t_2): Boolean {
        // This returns before any camera lookup is made.
        if ("robolectric" == Build.FINGERPRINT) {
            return true
        }
        val capabilities = try {
            cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        } catch (e: z.f_2) {
            // z.f_2 from the lookup is rethrown wrapped in F.Y_2, the only exception this function
            // declares.
            throw F.Y_2(F.r_2(e))
        }
        // A camera that reports no capability array counts as not backward compatible.
        if (capabilities != null) {
            for (capability in capabilities) {
                if (capability == 0) {
                    return true
                }
            }
        }
        return false
    }

}

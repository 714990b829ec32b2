// The library-copy member of app.devices.DeviceScreenComposables, kept for reference, not compiled.
// selectCameraId copies CameraX's lens-facing camera id lookup under invented names (camera.CameraLookup,
// camera.CameraAccessFailure, characteristicsFor); no app file calls it.
package app.devices

import android.hardware.camera2.CameraCharacteristics
import camera.CameraAccessFailure
import camera.CameraLookup

private class DeviceScreenComposablesLibraryCopies {
    companion object {

        /**
         * When both cameras "0" and "1" are known, returns the id of the other camera if the
         * checked camera reports the requested lens facing; otherwise returns null.
         */
        @JvmStatic
        @Throws(CameraAccessFailure::class)
        fun selectCameraId(
            cameraManager: CameraLookup,
            lensFacing: Int?,
            knownCameras: List<String>,
        ): String? {
            var cameraId: String? = null
            // A null lensFacing returns null before any camera is queried.
            if (lensFacing == null) {
                return null
            }
            // If either id is missing, no characteristics are read and the result is null.
            if (knownCameras.contains("0") && knownCameras.contains("1")) {
                // In CameraCharacteristics, LENS_FACING_BACK is 1 and LENS_FACING_FRONT is 0. A
                // request for 1 checks only camera "0" and yields "1"; a request for 0 checks only
                // camera "1" and yields "0". Any other value, such as 2, gives null.
                if (lensFacing == 1) {
                    // The cast throws if the camera reports no LENS_FACING. A CameraAccessFailure
                    // from the lookup propagates to the caller.
                    if ((cameraManager.characteristicsFor("0").get(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                        cameraId = "1"
                    }
                } else if (lensFacing == 0 &&
                    (cameraManager.characteristicsFor("1").get(CameraCharacteristics.LENS_FACING) as Int) == 0
                ) {
                    cameraId = "0"
                }
            }
            return cameraId
        }
    }
}

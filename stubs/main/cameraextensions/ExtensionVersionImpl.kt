// Stand-in for the camera vendor's extensions library (androidx.camera.extensions.impl, which a phone maker ships on
// the device and no registry serves). The recovered code names its version check (extensions.VendorExtender). This
// host has no vendor extensions, so the check reports no vendor runtime: VendorExtender then selects no version.
package androidx.camera.extensions.impl

class ExtensionVersionImpl {
    /** The vendor runtime's version for the CameraX extensions [version] asked for; null: none on this device. */
    fun checkApiVersion(version: String?): String? = null
}

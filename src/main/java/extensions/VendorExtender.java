/*
 * Asks the vendor extension library which API version it supports, offering this library's version
 * string, and keeps the answer only when its major number matches the local major; otherwise
 * getVersion returns null.
 */
package extensions;

import app.ui2.ComposeUtils2;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

public final class VendorExtender extends VersionExtender {
    public static ExtensionVersionImpl impl;
    public Version2 selectedVersion = null;

    public VendorExtender() {
        // The library object is created once and shared by later instances through the static
        // field.
        if (impl == null) {
            impl = new ExtensionVersionImpl();
        }

        Version2 vendorVersion = Version2.parse(impl.checkApiVersion(VersionHolder.getInstance().getVersionString()));

        if (vendorVersion != null) {
            if (VersionHolder.getInstance().getVersion().getMajor() == vendorVersion.getMajor()) {
                selectedVersion = vendorVersion;
            }
        }

        ComposeUtils2.logDebug("ExtenderVersion", "Selected vendor runtime: " + selectedVersion);
    }

    @Override
    public final Version2 getVersion() {
        return selectedVersion;
    }
}

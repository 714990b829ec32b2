/*
 * Extender with no version, so isVersionSupported answers false for every target.
 */
package extensions;

public final class FallbackExtender extends VersionExtender {
    @Override
    public final Version2 getVersion() {
        return null;
    }

    public FallbackExtender() {
        super(0);
    }
}

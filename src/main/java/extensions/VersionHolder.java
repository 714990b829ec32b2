/*
 * Eagerly created singleton holding this library's version parsed from "1.4.0"; the vendor
 * extender sends its string to the vendor library and compares majors with it, and
 * isVersionAtLeast checks a target against it.
 */
package extensions;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public final Version2 version;

    public VersionHolder() {
        version = Version2.parse("1.4.0");
    }

    public static VersionHolder getInstance() {
        return INSTANCE;
    }

    public final Version2 getVersion() {
        return version;
    }

    public final String getVersionString() {
        return version.toString();
    }

    // Compares the major parts first, then the minor parts.
    public static boolean isVersionAtLeast(Version2 target) {
        Version2 current = VersionHolder.getInstance().getVersion();
        return (current.major == target.major
                ? Integer.compare(current.minor, target.minor)
                : Integer.compare(current.major, target.major)) >= 0;
    }
}

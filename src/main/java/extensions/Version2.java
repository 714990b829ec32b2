/*
 * Parses "major.minor.patch" text, with an optional "-description" suffix, into an immutable value
 * that prints back in the same form; parse returns null for null or non-matching text.
 */
package extensions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A "major.minor.patch[-description]" version, as the extenders compare theirs with the vendor's
 * (VersionExtender.isVersionSupported, VendorExtender, VersionHolder).
 */
public final class Version2 {
    /**
     * Minor and patch are both required, so "1.2" fails; group 4 takes everything after the first
     * hyphen, e.g. "1.2.3-beta-1" gives description "beta-1".
     */
    private static final Pattern VERSION = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");

    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public Version2(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }

    /** The version [text] names, or null when it is not of that form. */
    public static Version2 parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = VERSION.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        // A missing suffix becomes an empty string, which toString needs to leave out the hyphen.
        String description = matcher.group(4) != null ? matcher.group(4) : "";
        // A digit run beyond int range makes parseInt throw NumberFormatException instead of
        // returning null.
        return new Version2(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                Integer.parseInt(matcher.group(3)), description);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + (description.isEmpty() ? "" : "-" + description);
    }
}

/*
 * A Decoration with no fields: any two instances are equal, all share the hash of false, and each
 * prints as Border(selected=false).
 */
package app.ui.style;

import app.ui.compose5.Decoration;

public final class UnselectedBorder extends Decoration {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnselectedBorder)) {
            return false;
        }
        ((UnselectedBorder) other).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Border(selected=false)";
    }
}

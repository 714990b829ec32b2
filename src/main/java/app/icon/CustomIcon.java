/*
 * Wraps one int resource id as a value type: equality and hash depend on resId alone, so two
 * instances with the same id are interchangeable as map keys or set members.
 */
package app.icon;

import app.core.HashHelper;

public final class CustomIcon implements CustomIcon2 {
    public final int resId;

    public CustomIcon(int resId) {
        this.resId = resId;
    }

    public int hashCode() {
        return Integer.hashCode(resId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomIcon)) {
            return false;
        }
        CustomIcon that = (CustomIcon) other;
        return this.resId == that.resId;
    }

    public String toString() {
        return HashHelper.buildString(
                new StringBuilder("CustomIcon(resId="), this.resId, ")"
        );
    }
}

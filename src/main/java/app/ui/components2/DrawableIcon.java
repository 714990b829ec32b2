/*
 * A trailing list-item element that names a drawable by an int id and is compared, hashed and
 * printed by that id alone.
 */
package app.ui.components2;

import app.core.HashHelper;
import app.ui.common.ListItemTrailing;

public final class DrawableIcon extends ListItemTrailing {
    public final int drawableId;

    public DrawableIcon(int i) {
        this.drawableId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableIcon)) {
            return false;
        }
        // Equality is by id only, so new DrawableIcon(5) equals another new DrawableIcon(5), and
        // the two share a hash code.
        return this.drawableId == ((DrawableIcon) obj).drawableId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.drawableId);
    }

    @Override
    public final String toString() {
        return HashHelper.appendIntAndClose(new StringBuilder("Icon(drawableId="), this.drawableId, ")");
    }
}

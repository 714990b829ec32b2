/*
 * Value type naming one anchor of a layout element by id, integer index and owning reference;
 * equals compares all three fields and hashCode mixes all three, so equal anchors work as the same
 * map or set key.
 */
package constraints;

import app.core.HashHelper;

public final class HorizontalAnchor {
    public final Object id;
    public final int index;
    public final ReferenceBase reference;

    public HorizontalAnchor(Object id, int index, ReferenceBase reference) {
        this.id = id;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HorizontalAnchor)) {
            return false;
        }

        HorizontalAnchor that = (HorizontalAnchor) other;
        Object otherId = that.id;
        if (!this.id.equals(otherId)) {
            return false;
        }

        if (this.index != that.index) {
            return false;
        }

        if (!this.reference.equals(that.reference)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the reference's hash to a combination of the index and 31 times the id hash, so two
        // anchors that are equal share all three inputs and hash alike.
        return this.reference.hashCode() + HashHelper.combineHash(this.index, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "HorizontalAnchor(id=" + this.id + ", index=" + this.index + ", reference=" + this.reference + ")";
    }
}

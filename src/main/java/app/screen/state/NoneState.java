/*
 * A TypedHolder that marks an absent state, with constant equality, hash and the text None.
 */
package app.screen.state;

import app.holder.TypedHolder;

public final class NoneState extends TypedHolder {
    public static final NoneState NONE = new NoneState("none", 14);

    @Override
    public final boolean equals(Object obj) {
        // Any NoneState equals any other, whatever value was passed to the constructor, so extra
        // instances still compare equal to NONE and share its hash.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1097432880;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NoneState(Object obj, int i) {
        super(obj, i);
    }
}

/*
 * A button index given by a plain int. As a ButtonIndex subtype it can serve as a click trigger's
 * condition, and its equality and hash depend on the index alone.
 */
package app.scene.trigger;

import app.core.HashHelper;

public final class IndexedTrigger extends ButtonIndex {
    public final int index;

    public IndexedTrigger(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedTrigger)) {
            return false;
        }
        IndexedTrigger indexedTrigger = (IndexedTrigger) obj;
        return this.index == indexedTrigger.index;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return HashHelper.appendToString(new StringBuilder("Indexed(index="), this.index, ")");
    }
}

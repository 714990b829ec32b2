/*
 * Carries one ConstraintLinker reference, set once by the constructor and never changed.
 */
package app.coroutines;

import app.core2.ConstraintLinker;

public final class SourceHolder {
    public final ConstraintLinker source;

    public SourceHolder(ConstraintLinker source) {
        this.source = source;
    }
}

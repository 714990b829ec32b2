/*
 * Pairs a SwitchingProvider with an int index, both fixed at construction.
 */
package app.di2;

public final class IndexedOwner {
    public final SwitchingProvider owner;

    public final int index;

    public IndexedOwner(SwitchingProvider owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}

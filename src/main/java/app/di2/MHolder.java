/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class MHolder {
    public final FactoryProvider target;

    public MHolder(FactoryProvider target) {
        this.target = target;
    }
}

/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class PHolder {
    public final FactoryProvider target;

    public PHolder(FactoryProvider target) {
        this.target = target;
    }
}

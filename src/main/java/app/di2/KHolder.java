/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class KHolder {
    public final FactoryProvider target;

    public KHolder(FactoryProvider target) {
        this.target = target;
    }
}

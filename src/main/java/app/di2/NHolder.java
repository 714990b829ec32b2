/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class NHolder {
    public final FactoryProvider target;

    public NHolder(FactoryProvider target) {
        this.target = target;
    }
}

/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class UHolder {
    public final FactoryProvider target;

    public UHolder(FactoryProvider target) {
        this.target = target;
    }
}

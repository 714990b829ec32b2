/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class VHolder {
    public final FactoryProvider target;

    public VHolder(FactoryProvider target) {
        this.target = target;
    }
}

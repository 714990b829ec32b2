/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class RHolder {
    public final FactoryProvider target;

    public RHolder(FactoryProvider target) {
        this.target = target;
    }
}

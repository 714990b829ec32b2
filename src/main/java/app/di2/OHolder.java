/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class OHolder {
    public final FactoryProvider target;

    public OHolder(FactoryProvider target) {
        this.target = target;
    }
}

/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class LHolder {
    public final FactoryProvider target;

    public LHolder(FactoryProvider target) {
        this.target = target;
    }
}

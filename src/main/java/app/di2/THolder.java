/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class THolder {
    public final FactoryProvider target;

    public THolder(FactoryProvider target) {
        this.target = target;
    }
}

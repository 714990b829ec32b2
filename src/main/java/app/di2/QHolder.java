/*
 * Holds one FactoryProvider reference, set once by the constructor and final.
 */
package app.di2;

public final class QHolder {
    public final FactoryProvider target;

    public QHolder(FactoryProvider target) {
        this.target = target;
    }
}

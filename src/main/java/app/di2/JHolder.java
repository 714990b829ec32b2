/*
 * Holds one FactoryProvider reference, fixed at construction and never reassigned.
 */
package app.di2;

public final class JHolder {
    public final FactoryProvider target;

    public JHolder(FactoryProvider target) {
        this.target = target;
    }
}

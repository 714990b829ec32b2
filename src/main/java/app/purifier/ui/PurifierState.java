/*
 * Read-only view of a purifier: a nullable Float value, power and virtual flags.
 */
package app.purifier.ui;

public interface PurifierState {
    Float getValue();

    boolean getPower();

    boolean isVirtual();
}

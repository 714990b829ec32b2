/*
 * Exposes two separate shared instances, FIRST and SECOND, of a PostalCodeHandler implementation
 * that declares no fields of its own.
 */
package app.energy.postalcode;

public final class InstanceHolder implements PostalCodeHandler {
    public static final InstanceHolder FIRST = new InstanceHolder();
    public static final InstanceHolder SECOND = new InstanceHolder();
}

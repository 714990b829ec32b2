package app.energy.postalcode;

/**
 * The type that InstanceHolder's two events implement. It declares no methods, because the events
 * are told apart by identity alone.
 */
public interface PostalCodeHandler {
}

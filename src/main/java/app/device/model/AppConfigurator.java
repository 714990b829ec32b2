package app.device.model;

/**
 * Where the hub is located (DirigeraHub.coordinates). Coordinates is the one kind; the sunset and
 * sunrise screens check for it to know whether the hub has a location.
 */
public interface AppConfigurator {
}

package app.devices.edit;

/**
 * Marker interface with no members.
 */
public interface DeviceEditListener {
}

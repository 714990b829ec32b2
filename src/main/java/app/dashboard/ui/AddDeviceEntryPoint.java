package app.dashboard.ui;

/**
 * Hilt entry point of AddDeviceFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface AddDeviceEntryPoint {
}

package app.dashboard.messagecenter;

/**
 * Hilt entry point of SelectRoomForDeviceFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface SelectRoomForDeviceFragmentEntryPoint {
}

package app.devices.edit

/**
 * The remote-links screen's event: DeviceStateObserver kind 2 posts false while the edited device
 * exists and true once it is gone, and RemoteLinksFragmentCallback kind 2 finishes the activity on
 * true.
 */
typealias DeviceConfigurationEvent = Boolean

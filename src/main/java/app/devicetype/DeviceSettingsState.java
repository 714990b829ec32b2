package app.devicetype;

/**
 * Marks the fragment component that RenleVelFragment is attached from: its Hilt base casts the fragment's
 * generated component to this type, and ActivityComponent implements it. It declares no methods,
 * because that fragment has no members to inject.
 */
public interface DeviceSettingsState {
}

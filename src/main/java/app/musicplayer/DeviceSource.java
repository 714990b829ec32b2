package app.musicplayer;

/**
 * Marks the fragment component that SessionFragment is attached from: its Hilt base casts the fragment's
 * generated component to this type, and ActivityComponent implements it. It declares no methods:
 * the base sets the fragment's one field (appConfig) from the app component that ActivityComponent holds.
 */
public interface DeviceSource {
}

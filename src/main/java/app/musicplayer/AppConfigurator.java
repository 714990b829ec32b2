package app.musicplayer;

/**
 * Marks the fragment component that PlaylistFragment is attached from: its Hilt base casts the fragment's
 * generated component to this type, and ActivityComponent implements it. It declares no methods:
 * the base sets the fragment's one field (playlistAdapter) from the app component that ActivityComponent holds.
 */
public interface AppConfigurator {
}

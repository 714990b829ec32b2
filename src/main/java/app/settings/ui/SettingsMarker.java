package app.settings.ui;

/**
 * Marker interface.
 */
public interface SettingsMarker {
}

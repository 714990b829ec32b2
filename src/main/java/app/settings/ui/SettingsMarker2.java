package app.settings.ui;

/**
 * Declares no members, so implementing it only tags a type.
 */
public interface SettingsMarker2 {
}

package app.settings.ui;

/**
 * Hilt entry point of PowerOnRoomsSettingsFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface PowerOnRoomsSettingsComponent {
}

package app.settings.ui;

/**
 * Empty base class shared by IdleEvent, NavigationEvent and ToggleEvent.
 */
public abstract class UiEvent {
}

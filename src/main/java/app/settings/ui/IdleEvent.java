/*
 * A single shared UiEvent with no fields, used for every idle event.
 */
package app.settings.ui;

public final class IdleEvent extends UiEvent {

    public static final IdleEvent Instance = new IdleEvent();
}

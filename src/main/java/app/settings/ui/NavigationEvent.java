/*
 * UiEvent variant carrying a single ScreenEvent, fixed at construction.
 */
package app.settings.ui;

import app.ui2.ScreenEvent;

public final class NavigationEvent extends UiEvent {

    public final ScreenEvent event;

    public NavigationEvent(ScreenEvent event) {
        this.event = event;
    }
}

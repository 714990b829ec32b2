/*
 * Two instances, playing and paused, of a subclass that declares no fields, so only identity tells
 * them apart.
 */
package app.playback.ui;

import app.ui.compose5.CardComposables;

public final class PlayingState extends CardComposables {
    public static final PlayingState playing = new PlayingState();
    public static final PlayingState paused = new PlayingState();
}

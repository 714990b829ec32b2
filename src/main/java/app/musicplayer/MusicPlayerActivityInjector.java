package app.musicplayer;

/**
 * Hilt entry point of MusicPlayerActivity. Declares no members: the activity component implements it
 * and the injector only casts to it.
 */
public interface MusicPlayerActivityInjector {
}

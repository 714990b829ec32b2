/*
 * Shares one ComposableLambdaImpl, created at class load, that wraps
 * PlaybackScreenContent.INSTANCE under a fixed key.
 */
package app.playback.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PlaybackScreenComposables {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(2142010951, false, PlaybackScreenContent.INSTANCE);
}

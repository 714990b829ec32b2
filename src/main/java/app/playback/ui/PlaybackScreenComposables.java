package app.playback.ui;

public abstract class PlaybackScreenComposables {
    /**
     * Built once when the class loads, wrapping the single PlaybackScreenContent instance.
     */
    public static final S0.a_2 content = new S0.a_2(2142010951, PlaybackScreenContent.INSTANCE, false);
}

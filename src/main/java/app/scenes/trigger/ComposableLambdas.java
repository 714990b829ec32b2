package app.scenes.trigger;

/**
 * Each holder is built once when the class loads and is shared by every caller.
 */
public abstract class ComposableLambdas {
    public static final S0.a_2 titleLambda = new S0.a_2(-271879198, SettingsItemContent.TITLE_ITEM, false);
    public static final S0.a_2 subtitleLambda = new S0.a_2(-1772273575, SettingsItemContent.SUBTITLE_ITEM, false);
    public static final S0.a_2 contentLambda = new S0.a_2(1882565276, SettingsItemContent.CONTENT_ITEM, false);
    public static final S0.a_2 buttonLambda = new S0.a_2(24157214, SettingsItemContent.BUTTON_ITEM, false);
}

package app.settings;

import S0.ComposableLambda;

/**
 * Static holders for composable content. Each field is built once in the static initializer, so
 * every reader shares one instance per field.
 */
public abstract class DashboardSwitches {
    public static final ComposableLambda cameraSwitch;
    public static final ComposableLambda dataSaverSwitch;
    public static final ComposableLambda firmwareSwitch;
    public static final ComposableLambda goodToKnowSwitch;

    static {
        GoodToKnowTextComposable goodToKnowTextComposable = GoodToKnowTextComposable.SECOND;
        // goodToKnowSwitch wraps the SECOND good-to-know text. The other three fields wrap
        // settings list items, for example cameraSwitch wraps HeaderItem.
        goodToKnowSwitch = new ComposableLambda(-1389299817, goodToKnowTextComposable, false);
        SettingsLazyContent settingsLazyContent = SettingsLazyContent.HeaderItem;
        cameraSwitch = new ComposableLambda(1978882771, settingsLazyContent, false);
        SettingsLazyContent settingsLazyContent2 = SettingsLazyContent.TitleItem;
        dataSaverSwitch = new ComposableLambda(-2022221813, settingsLazyContent2, false);
        SettingsLazyContent settingsLazyContent3 = SettingsLazyContent.DescriptionItem;
        firmwareSwitch = new ComposableLambda(-1892357235, settingsLazyContent3, false);
    }
}

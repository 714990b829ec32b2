package app.settings;

import S0.ComposableLambda;

/**
 * Static holders for privacy-screen composables. Each is built once when the class loads and is
 * shared by every reader.
 */
public abstract class PrivacySwitches {
    public static final ComposableLambda analyticsSwitch;
    public static final ComposableLambda consentSwitch;
    public static final ComposableLambda deletionSwitch;
    public static final ComposableLambda marketingSwitch;
    public static final ComposableLambda personalizedSwitch;
    public static final ComposableLambda retentionSwitch;
    public static final ComposableLambda sharingSwitch;

    static {
        GoodToKnowTextComposable goodToKnowTextComposable = GoodToKnowTextComposable.THIRD;
        // consentSwitch wraps the THIRD good-to-know text. The remaining fields wrap settings list
        // items, for example analyticsSwitch wraps SpacerItem and deletionSwitch wraps FooterItem.
        consentSwitch = new ComposableLambda(115386208, goodToKnowTextComposable, false);
        SettingsLazyContent settingsLazyContent = SettingsLazyContent.SpacerItem;
        analyticsSwitch = new ComposableLambda(111123634, settingsLazyContent, false);
        SettingsLazyContent settingsLazyContent2 = SettingsLazyContent.DividerItem;
        marketingSwitch = new ComposableLambda(-1343971132, settingsLazyContent2, false);
        SettingsLazyContent settingsLazyContent3 = SettingsLazyContent.InfoItem;
        personalizedSwitch = new ComposableLambda(-1121615530, settingsLazyContent3, false);
        SettingsLazyContent settingsLazyContent4 = SettingsLazyContent.WarningItem;
        sharingSwitch = new ComposableLambda(-1390780908, settingsLazyContent4, false);
        SettingsLazyContent settingsLazyContent5 = SettingsLazyContent.ButtonItem;
        new ComposableLambda(-1070875995, settingsLazyContent5, false);
        SettingsLazyContent settingsLazyContent6 = SettingsLazyContent.LinkItem;
        retentionSwitch = new ComposableLambda(2096690254, settingsLazyContent6, false);
        SettingsLazyContent settingsLazyContent7 = SettingsLazyContent.FooterItem;
        deletionSwitch = new ComposableLambda(1412699819, settingsLazyContent7, false);
    }
}

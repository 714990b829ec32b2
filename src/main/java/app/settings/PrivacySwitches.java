/*
 * Seven static composable lambdas, each built once at class load with a fixed key and tracking
 * off, and each wrapping one GoodToKnowTextComposable or SettingsLazyContent entry.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrivacySwitches {
    public static final ComposableLambda analyticsSwitch;
    public static final ComposableLambda consentSwitch;
    public static final ComposableLambda deletionSwitch;
    public static final ComposableLambda marketingSwitch;
    public static final ComposableLambda personalizedSwitch;
    public static final ComposableLambda retentionSwitch;
    public static final ComposableLambda sharingSwitch;

    static {
        // The class initializer sets every field below before any other code can read the class.
        GoodToKnowTextComposable goodToKnowTextComposable = GoodToKnowTextComposable.THIRD;
        // By content, the pairs are: consentSwitch with GoodToKnowTextComposable.THIRD,
        // analyticsSwitch with SpacerItem, marketingSwitch with DividerItem, personalizedSwitch
        // with InfoItem, sharingSwitch with WarningItem, retentionSwitch with LinkItem, and
        // deletionSwitch with FooterItem.
        consentSwitch = ComposableLambdaKt.composableLambdaInstance(115386208, false, goodToKnowTextComposable);
        SettingsLazyContent settingsLazyContent = SettingsLazyContent.SpacerItem;
        analyticsSwitch = ComposableLambdaKt.composableLambdaInstance(111123634, false, settingsLazyContent);
        SettingsLazyContent settingsLazyContent2 = SettingsLazyContent.DividerItem;
        marketingSwitch = ComposableLambdaKt.composableLambdaInstance(-1343971132, false, settingsLazyContent2);
        SettingsLazyContent settingsLazyContent3 = SettingsLazyContent.InfoItem;
        personalizedSwitch = ComposableLambdaKt.composableLambdaInstance(-1121615530, false, settingsLazyContent3);
        SettingsLazyContent settingsLazyContent4 = SettingsLazyContent.WarningItem;
        sharingSwitch = ComposableLambdaKt.composableLambdaInstance(-1390780908, false, settingsLazyContent4);
        SettingsLazyContent settingsLazyContent5 = SettingsLazyContent.ButtonItem;
        ComposableLambdaKt.composableLambdaInstance(-1070875995, false, settingsLazyContent5);
        SettingsLazyContent settingsLazyContent6 = SettingsLazyContent.LinkItem;
        retentionSwitch = ComposableLambdaKt.composableLambdaInstance(2096690254, false, settingsLazyContent6);
        SettingsLazyContent settingsLazyContent7 = SettingsLazyContent.FooterItem;
        deletionSwitch = ComposableLambdaKt.composableLambdaInstance(1412699819, false, settingsLazyContent7);
    }
}

/*
 * Four static composable lambdas, each made once at class load with a fixed key and tracking off,
 * and each wrapping one content object.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DashboardSwitches {
    public static final ComposableLambda cameraSwitch;
    public static final ComposableLambda dataSaverSwitch;
    public static final ComposableLambda firmwareSwitch;
    public static final ComposableLambda goodToKnowSwitch;

    static {
        // Fields and contents pair as follows: goodToKnowSwitch with
        // GoodToKnowTextComposable.SECOND, cameraSwitch with HeaderItem, dataSaverSwitch with
        // TitleItem, and firmwareSwitch with SettingsLazyContent.DescriptionItem.
        GoodToKnowTextComposable goodToKnowTextComposable = GoodToKnowTextComposable.SECOND;
        goodToKnowSwitch = ComposableLambdaKt.composableLambdaInstance(-1389299817, false, goodToKnowTextComposable);
        SettingsLazyContent settingsLazyContent = SettingsLazyContent.HeaderItem;
        cameraSwitch = ComposableLambdaKt.composableLambdaInstance(1978882771, false, settingsLazyContent);
        SettingsLazyContent settingsLazyContent2 = SettingsLazyContent.TitleItem;
        dataSaverSwitch = ComposableLambdaKt.composableLambdaInstance(-2022221813, false, settingsLazyContent2);
        SettingsLazyContent settingsLazyContent3 = SettingsLazyContent.DescriptionItem;
        firmwareSwitch = ComposableLambdaKt.composableLambdaInstance(-1892357235, false, settingsLazyContent3);
    }
}

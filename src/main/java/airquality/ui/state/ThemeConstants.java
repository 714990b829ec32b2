/*
 * At class load, builds defaultTheme as a ComposableLambdaImpl. It wraps the CARD_ITEM block from
 * SensorCardLambda, has tracking off and uses the given key.
 */
package airquality.ui.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeConstants {
    public static final ComposableLambdaImpl defaultTheme;

    static {
        Object spacerItem = SensorCardLambda.INSTANCE.getSPACER_ITEM();
        new ComposableLambdaImpl(1510026551, false, spacerItem);
        Object cardItem = SensorCardLambda.INSTANCE.getCARD_ITEM();
        defaultTheme = new ComposableLambdaImpl(1076110425, false, cardItem);
    }
}

package airquality.ui.state;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeConstants {
    public static final ComposableLambdaImpl defaultTheme;

    static {
        SensorCardLambda spacerItem = SensorCardLambda.SPACER_ITEM;
        new ComposableLambdaImpl(1510026551, spacerItem, false);
        SensorCardLambda cardItem = SensorCardLambda.CARD_ITEM;
        // defaultTheme holds the lambda backed by CARD_ITEM and is fixed once the class
        // initialises.
        defaultTheme = new ComposableLambdaImpl(1076110425, cardItem, false);
    }
}

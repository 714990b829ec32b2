package app.region2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two prebuilt ComposableLambdaImpl values, each wrapping a LazyItemContent entry.
 */
public abstract class ButtonStyles {
    public static final ComposableLambdaImpl defaultStyle;
    public static final ComposableLambdaImpl altStyle;
    /** The same two items under the names the region topic list adds them by (airpurifier.ui.AirPurifierScreenLambdas kind 2). */
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl secondary;

    static {
        LazyItemContent itemText = LazyItemContent.ITEM_TEXT;
        defaultStyle = new ComposableLambdaImpl(347911679, false, itemText);
        LazyItemContent itemImage = LazyItemContent.ITEM_IMAGE;
        altStyle = new ComposableLambdaImpl(-526357912, false, itemImage);
        primary = defaultStyle;
        secondary = altStyle;
    }
}

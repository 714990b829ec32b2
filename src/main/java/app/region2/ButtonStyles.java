package app.region2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two prebuilt S0.a_2 values, each wrapping a LazyItemContent entry.
 */
public abstract class ButtonStyles {
    public static final ComposableLambdaImpl defaultStyle;
    public static final ComposableLambdaImpl altStyle;

    static {
        LazyItemContent itemText = LazyItemContent.ITEM_TEXT;
        defaultStyle = new ComposableLambdaImpl(347911679, false, itemText);
        LazyItemContent itemImage = LazyItemContent.ITEM_IMAGE;
        altStyle = new ComposableLambdaImpl(-526357912, false, itemImage);
    }
}

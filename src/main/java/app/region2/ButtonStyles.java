package app.region2;

/**
 * Holds two prebuilt S0.a_2 values, each wrapping a LazyItemContent entry.
 */
public abstract class ButtonStyles {
    public static final S0.a_2 defaultStyle;
    public static final S0.a_2 altStyle;

    static {
        LazyItemContent itemText = LazyItemContent.ITEM_TEXT;
        defaultStyle = new S0.a_2(347911679, itemText, false);
        LazyItemContent itemImage = LazyItemContent.ITEM_IMAGE;
        altStyle = new S0.a_2(-526357912, itemImage, false);
    }
}

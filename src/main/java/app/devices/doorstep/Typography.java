/*
 * Holds four composable lambdas, each created once at class initialisation from a
 * DoorstepItemContent constant and a fixed numeric key, so the same instances are shared wherever
 * they are used.
 */
package app.devices.doorstep;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Typography {
    /**
     * Despite the field names, these wrap DoorstepItemContent parts (title column, first label,
     * spacer, second label), not text styles.
     */
    public static final ComposableLambdaImpl headlineStyle;
    public static final ComposableLambdaImpl bodyStyle;
    public static final ComposableLambdaImpl captionStyle;
    public static final ComposableLambdaImpl labelStyle;

    static {
        DoorstepItemContent doorstepItemContent = DoorstepItemContent.TITLE_COLUMN;
        headlineStyle = new ComposableLambdaImpl(836561659, false, doorstepItemContent);
        DoorstepItemContent doorstepItemContent2 = DoorstepItemContent.FIRST_LABEL;
        bodyStyle = new ComposableLambdaImpl(-1994901994, false, doorstepItemContent2);
        DoorstepItemContent doorstepItemContent3 = DoorstepItemContent.SPACER;
        captionStyle = new ComposableLambdaImpl(-278662835, false, doorstepItemContent3);
        DoorstepItemContent doorstepItemContent4 = DoorstepItemContent.SECOND_LABEL;
        labelStyle = new ComposableLambdaImpl(-1732452531, false, doorstepItemContent4);
    }
}

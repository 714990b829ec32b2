package app.devices.doorstep;

/**
 * Abstract holder of four static values, built once when the class loads.
 */
public abstract class Typography {
    public static final S0.a_2 headlineStyle;
    public static final S0.a_2 bodyStyle;
    public static final S0.a_2 captionStyle;
    public static final S0.a_2 labelStyle;

    static {
        DoorstepItemContent doorstepItemContent = DoorstepItemContent.HEADER;
        // Each value pairs a fixed number with one DoorstepItemContent constant and false:
        // headline HEADER, body DESCRIPTION, caption DIVIDER, label FOOTER.
        headlineStyle = new S0.a_2(836561659, doorstepItemContent, false);
        DoorstepItemContent doorstepItemContent2 = DoorstepItemContent.DESCRIPTION;
        bodyStyle = new S0.a_2(-1994901994, doorstepItemContent2, false);
        DoorstepItemContent doorstepItemContent3 = DoorstepItemContent.DIVIDER;
        captionStyle = new S0.a_2(-278662835, doorstepItemContent3, false);
        DoorstepItemContent doorstepItemContent4 = DoorstepItemContent.FOOTER;
        labelStyle = new S0.a_2(-1732452531, doorstepItemContent4, false);
    }
}

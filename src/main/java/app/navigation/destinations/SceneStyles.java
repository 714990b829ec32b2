package app.navigation.destinations;

/**
 * Five shared S0.a_2 instances, each wrapping one AddDeviceSlots entry, built once at class load.
 */
public abstract class SceneStyles {
    public static final S0.a_2 CAPTION = new S0.a_2(774834637, AddDeviceSlots.IconItem, false);
    public static final S0.a_2 SUBTITLE = new S0.a_2(-961463798, AddDeviceSlots.TextItem, false);
    public static final S0.a_2 FOOTER = new S0.a_2(-799309899, AddDeviceSlots.CardContainer, false);
    public static final S0.a_2 BODY = new S0.a_2(-382697653, AddDeviceSlots.ButtonItem, false);
    public static final S0.a_2 TITLE = new S0.a_2(-2066975855, AddDeviceSlots.HeaderItem, false);
}

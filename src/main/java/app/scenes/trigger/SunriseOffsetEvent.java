package app.scenes.trigger;

/**
 * The class declares no fields, so the six instances differ only in identity; NoDialog shows none.
 */
public final class SunriseOffsetEvent extends SunsetTriggerDialog {

    public static final SunriseOffsetEvent DeleteConfirmation = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent LocationError = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent Info = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent NoDialog = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent SettingsPrompt = new SunriseOffsetEvent();
    public static final SunriseOffsetEvent OffsetPicker = new SunriseOffsetEvent();

    /** The offset picker and no dialog under the names the shared reducers (StateUpdateLambda kinds 26-28) use. */
    public static final SunriseOffsetEvent EditOffset = OffsetPicker;
    public static final SunriseOffsetEvent Hidden = NoDialog;
}

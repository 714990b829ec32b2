package app.airpurifier.edit;

public final class ManualModeAction extends AirPurifierEditEvent {
    /**
     * Single shared instance. This class declares no fields or methods of its own.
     */
    public static final ManualModeAction INSTANCE = new ManualModeAction();
}

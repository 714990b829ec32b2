package app.airpurifier.edit;

public final class AutoModeAction extends AirPurifierEditEvent {
    /**
     * Single shared instance. This class declares no fields or methods of its own.
     */
    public static final AutoModeAction INSTANCE = new AutoModeAction();
}

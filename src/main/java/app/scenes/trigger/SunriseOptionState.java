/*
 * Effect values that differ only by identity, because the class declares no fields. Each constant
 * is a single shared instance, and code chooses an effect by referring to one of these seven.
 */
package app.scenes.trigger;

public final class SunriseOptionState extends SunsetTriggerEffect {

    public static final SunriseOptionState stateA = new SunriseOptionState();
    public static final SunriseOptionState stateB = new SunriseOptionState();
    public static final SunriseOptionState stateC = new SunriseOptionState();
    public static final SunriseOptionState stateD = new SunriseOptionState();
    public static final SunriseOptionState stateE = new SunriseOptionState();
    public static final SunriseOptionState stateF = new SunriseOptionState();
    /** Sent once the trigger is saved and the scene reloaded: the screen closes. */
    public static final SunriseOptionState Done = new SunriseOptionState();
}

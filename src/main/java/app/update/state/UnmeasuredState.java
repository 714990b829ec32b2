/*
 * SettingsPayload with no progress value. Idle and Ready are two distinct instances that are told
 * apart only by identity, since equals is not overridden.
 */
package app.update.state;

public final class UnmeasuredState implements SettingsPayload {

    public static final UnmeasuredState Idle = new UnmeasuredState();
    public static final UnmeasuredState Ready = new UnmeasuredState();
}

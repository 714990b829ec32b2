package app.scenes;

/**
 * Status of a blind; GoTo, PauseAction, ResumeAction and StopAction implement it.
 */
public sealed interface DeviceStatus3 permits GoTo, PauseAction, ResumeAction, StopAction {

}

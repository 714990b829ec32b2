package app.scenes;

/**
 * Status of a blind; GoTo, PauseAction, ResumeAction and StopAction implement it.
 */
public interface DeviceStatus3 {

}

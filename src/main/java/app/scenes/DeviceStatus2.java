package app.scenes;

/**
 * Fan status of an air purifier; IdleTrigger, NoOpAction, OnPercentage and ResetAction implement it.
 */
public interface DeviceStatus2 {

}

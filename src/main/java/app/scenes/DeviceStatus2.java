package app.scenes;

/**
 * Fan status of an air purifier; IdleTrigger, NoOpAction, OnPercentage and ResetAction implement it.
 */
public sealed interface DeviceStatus2 permits IdleTrigger, NoOpAction, OnPercentage, ResetAction {

}

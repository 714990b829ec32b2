package app.scenes;

/**
 * Status of a light; FirstStep, LastStep, OnPercentageStep and SkipStep implement it.
 */
public interface DeviceStatus4 {

}

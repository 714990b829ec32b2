package app.scenes;

/**
 * Status of a light; FirstStep, LastStep, OnPercentageStep and SkipStep implement it.
 */
public sealed interface DeviceStatus4 permits FirstStep, LastStep, OnPercentageStep, SkipStep {

}

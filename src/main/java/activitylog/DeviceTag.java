/*
 * Marker interface with no members, accepted as the device value by DeviceActionLambda and
 * SensorScreenLambda.
 */
package activitylog;

public interface DeviceTag {
}

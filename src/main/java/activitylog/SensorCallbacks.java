/*
 * Six no-argument callbacks that DeviceIconLambda and SensorScreenLambda forward to composables.
 */
package activitylog;

public interface SensorCallbacks {
    void onCancel();

    void onClose();

    void onDeviceAdded();

    void onPause();

    void onRefresh();

    void onResume();
}

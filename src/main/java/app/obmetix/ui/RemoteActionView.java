/*
 * The contract a remote-action screen implements. It covers display methods for progress, a
 * duration picker, devices and errors, plus a permission check returning PermissionState and
 * retry, refresh, navigation and dismiss hooks. ViewActionFunction and SceneScreenComposable call
 * into it.
 */
package app.obmetix.ui;

import android.content.Context;

import com.selravik.system2.domain.model.config.PermissionState;
import com.selravik.system2.domain.model.device.RemoteActionDuration;

import app.device.model.ControlMode;

public interface RemoteActionView {
    void showProgress();
    void showDurationPicker(RemoteActionDuration duration);
    void showDeviceList();
    void showDevice(ControlMode device);
    void showDeviceDetails(ControlMode device);
    void showError();
    PermissionState checkPermission(Context context);
    void refresh();
    void onRetry();
    void navigateToSettings();
    void navigateBack();
    void dismiss();
}

/*
 * Holds a navigation controller, kept in the field named viewModel, together with a click
 * callback; both are fixed at construction.
 */
package app.settings.ui;

import android.content.Context;
import app.device.DeviceActionHandler;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class ObmeTixHolder {

    public final NavController viewModel;
    public final Function0 onClick;

    public ObmeTixHolder(NavController navController, DeviceActionHandler deviceActionHandler, Context context, Function0 onClick) {
        this.viewModel = navController;
        this.onClick = onClick;
    }

}

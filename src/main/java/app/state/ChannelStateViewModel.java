package app.state;

import app.ui.compose5.ChannelUtils;
import app.ui2.NavigationUtilsKt;

import kotlinx.coroutines.channels.Channel;

import si.g_2;

public abstract class ChannelStateViewModel extends SettingsDialogHost {

    public final Channel events = ChannelUtils.createChannel(0, 7, null);
    public final g_2 eventFlow = new g_2(this.events);

    /**
     * Returns without waiting. The event is sent from a coroutine started through
     * launchInLifecycle.
     */
    public final void sendEvent(Object obj) {
        NavigationUtilsKt.launchInLifecycle(this, null, new SendEventLambda(this, obj, null), 3);
    }
}

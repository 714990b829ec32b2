/*
 * A base view model whose only state is an events channel, created for each instance through
 * ChannelUtils.createChannel.
 */
package app.state;

import app.ui.compose5.ChannelUtils;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.FlowKt;

public abstract class ChannelViewModel extends ViewModel {

    public final Channel events = ChannelUtils.createChannel(0, 7, null);

    public ChannelViewModel() {
        FlowKt.receiveAsFlow(this.events);
    }
}

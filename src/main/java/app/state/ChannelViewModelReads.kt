package app.state

/** The view model's event channel ([ChannelViewModel.events]) under the name the flow collector sends on. */
internal val ChannelViewModel.channel
    get() = events

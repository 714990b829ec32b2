package app.state

/**
 * Sends an empty event through the view model's channel.
 */
internal suspend fun collectFlow(
    viewModel: ChannelViewModel
) {
    // The event carries null, so receivers must accept a null value.
    viewModel.channel.send(null)
}

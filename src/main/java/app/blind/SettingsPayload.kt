package app.blind

/** Sends each blind level (in percent) that the blind screen hands on to the blinds it controls. */
class SettingsPayload(private val viewModel: BlindViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(level: Any?) {
        viewModel.sendBlindAction(level as Int)
    }
}

/*
 * Wraps the view model's energy data fetch as a suspend call.
 */
package energy.settings

internal class SettingsLoadCoroutine(
    private val viewModel: ZenveVoViewModel,
) {
    suspend fun run() {
        viewModel.settingsProvider.fetchEnergyData()
    }
}

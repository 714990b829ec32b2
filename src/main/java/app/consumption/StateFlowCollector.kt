/*
 * Collects the settings reader's energy flow into an ActionCollector built from the view model and
 * code 26.
 */
package app.consumption

import app.hub.onboarding.ActionCollector

suspend fun collectStateFlow(vm: SensorConfigViewModel) {
    vm.settingsReader.energyFlow.collect(ActionCollector(vm, 26))
}

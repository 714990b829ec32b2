package app.consumption

import Af.ActionCollector

suspend fun collectStateFlow(vm: SensorConfigViewModel) {
    // collect suspends until the changes flow completes or this coroutine is cancelled.
    vm.settingsStore.changes().collect(ActionCollector(vm, 26))
}

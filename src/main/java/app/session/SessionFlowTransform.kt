package app.session

import app.energy6.EnergyHome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped view of the session's home flow by kind. Kind 0 (energy.ConsentViewModel): whether the current
 * home's energy profile is complete (null while there is no home).
 */
class SessionFlowTransform(private val source: Flow<Any?>, private val kind: Int) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        require(kind == 0) { "No session flow transform of kind $kind" }
        source.collect { home -> collector.emit((home as EnergyHome?)?.isComplete()) }
    }
}

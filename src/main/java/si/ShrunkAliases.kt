package si

// Shrunk kotlinx.coroutines.flow names as the files give them (package si = kotlinx.coroutines.flow).

/** A flow (app.flow.FlowCollectorAdapter's mode 14 collects its source as one). */
typealias O = kotlinx.coroutines.flow.Flow<Any?>

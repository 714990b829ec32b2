package ti

// Shrunk names of kotlinx.coroutines.flow.internal (ti) that the lowered settings coroutines type their flows by
// (DeviceFlowCollector): the library's internal flow implementations, as the flows they are.

/** The observed source flow (a channel flow of the library's internals). */
typealias q_2 = kotlinx.coroutines.flow.Flow<Any?>

/** The transform-latest flow (si.B0_2.E: flatMapLatest's result). */
typealias l_2 = kotlinx.coroutines.flow.Flow<Any?>

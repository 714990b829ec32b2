package si

/** Collects the flow to its end, dropping its values (kotlinx.coroutines.flow's collect(), under its shrunk name). */
suspend fun kotlinx.coroutines.flow.Flow<*>.j() = collect {}

package app.dashboard

/**
 * The combine step of the music player's sources (MusicPlayerViewModel, CombinedFlowCollector's combine
 * form): the audio sources and the devices, each pair as it comes, for the collector to match the playing
 * device against the sources. [arity] and [completion] are the merged step's arity and continuation slots,
 * [kind] tells its call sites apart (7: the music player's).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DashboardRefresher(arity: Int, completion: Any?, kind: Int): suspend (Any?, Any?) -> Any? =
    { sources, devices -> Pair(sources, devices) }

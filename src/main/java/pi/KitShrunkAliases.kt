package pi

// The coroutine scope under the shrunk name the first commit's hand-lowered coroutines give it.

typealias C_2 = kotlinx.coroutines.CoroutineScope

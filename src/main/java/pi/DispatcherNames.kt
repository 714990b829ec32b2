package pi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines' Dispatchers under the shrunk name the first commit's code reads them by (pi.O, see
 * shared/obfuscated-names.tsv): [a] the Default dispatcher, [b] the IO one. Fields, so the Java callers read them too.
 */
object O {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}

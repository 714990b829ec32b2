package S0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** ComposableLambdaKt under its shrunk name (shared/obfuscated-names.tsv): [b] is composableLambda, tracked. */
object f_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.fragments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.fragment.app.Fragment

/**
 * A fragment screen's piece of content as a compiled composable body (composer, changed), chosen by [kind].
 * Kind 29 (the promotion screen's code field): the field's label, the field title the screen shows above it.
 */
class FragmentContent(private val fragment: Fragment, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            29 -> {
                val label = fragment.getString(2132018957)
                invokeComposable(composer) { Text(label) }
            }
            else -> throw IllegalStateException("FragmentContent kind $kind has no content")
        }
    }
}

package elvolio

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * What a fragment's lazy delegates read from it, by kind. Kind 24 (GenericErrorDialog's arguments) is the
 * fragment's arguments bundle, as navArgs() reads it; a fragment opened without arguments fails there.
 */
class ViewModelStoreProvider(private val fragment: Fragment, private val kind: Int) : () -> Bundle {
    override fun invoke(): Bundle = when (kind) {
        24 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> throw IllegalArgumentException("ViewModelStoreProvider kind $kind")
    }
}

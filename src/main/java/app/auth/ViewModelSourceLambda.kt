/*
 * Returns, by id, the ViewModelStore or the CreationExtras of a lazily resolved owner, or the
 * source object itself. Ids 0, 2 and the odd ids 5 to 17 give the store, and id 4 returns
 * viewModelSource unchanged. Every other id gives extras, including 18 and above and negative ids.
 */
package app.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelSourceLambda(
    val viewModelSource: Any,
    val id: Int
) : Function0<Any> {
    /**
     * For every id except 4, viewModelSource must be a Lazy of a ViewModelStoreOwner, or the cast
     * throws ClassCastException. The owner is resolved on first use.
     */
    override fun invoke(): Any = when (id) {
        0 -> {
            owner().viewModelStore
        }

        1 -> {
            extras()
        }

        4 -> {
            viewModelSource
        }

        2 -> {
            owner().viewModelStore
        }

        3 -> {
            extras()
        }

        5 -> {
            owner().viewModelStore
        }

        6 -> {
            extras()
        }

        7 -> {
            owner().viewModelStore
        }

        8 -> {
            extras()
        }

        9 -> {
            owner().viewModelStore
        }

        10 -> {
            extras()
        }

        11 -> {
            owner().viewModelStore
        }

        12 -> {
            extras()
        }

        13 -> {
            owner().viewModelStore
        }

        14 -> {
            extras()
        }

        15 -> {
            owner().viewModelStore
        }

        16 -> {
            extras()
        }

        17 -> {
            owner().viewModelStore
        }

        else -> {
            extras()
        }
    }

    // viewModelSource holds a lazily resolved ViewModelStoreOwner
    @Suppress("UNCHECKED_CAST")
    private fun owner(): ViewModelStoreOwner = (viewModelSource as Lazy<ViewModelStoreOwner>).value

    /**
     * Falls back to CreationExtras.Empty when the owner has no default factory, so a plain
     * ViewModelStoreOwner still yields a value.
     */
    private fun extras(): CreationExtras {
        val owner = owner()
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}

package androidx.lifecycle

// Shrunk lifecycle names as the Kotlin files give them, at the real classes.

/** MutableLiveData (androidx.lifecycle.V_2), untyped as the files create it (MultiTypeAdapter's colour selection). */
typealias V_2 = MutableLiveData<Any?>

/** ViewModelStoreOwner under its shrunk name (androidx.lifecycle.A0_2; the promotion screen's owner). */
typealias A0_2 = ViewModelStoreOwner

/** HasDefaultViewModelProviderFactory under its shrunk name (androidx.lifecycle.v_2). */
typealias v_2 = HasDefaultViewModelProviderFactory

/** LiveData under its shrunk name (androidx.lifecycle.i_2: the source a resource observer stops observing). */
typealias i_2 = LiveData<*>

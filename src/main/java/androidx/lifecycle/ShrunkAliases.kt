package androidx.lifecycle

// Shrunk lifecycle names as the Kotlin files give them (shared/obfuscated-names.tsv), at the real classes.

/** MutableLiveData (androidx.lifecycle.V_2), untyped as the files create it (MultiTypeAdapter's colour selection). */
typealias V_2 = MutableLiveData<Any?>

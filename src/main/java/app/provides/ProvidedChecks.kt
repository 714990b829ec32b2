package app.provides

import dagger.internal.Preconditions

/** The provided value itself, checked to be non-null as a graph provider's result must be (Dagger's check). */
fun <T : Any> T?.checkProvidedNotNull(): T = Preconditions.checkNotNullFromProvides(this)

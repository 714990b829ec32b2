// Shrunk members of AndroidX classes that TaggedDispatcher reads, forwarded to the real ones.
package app.task

import androidx.core.view.WindowInsetsCompat

/** The insets' implementation; WindowInsetsCompat.getInsets forwards to it, so the insets serve as it. */
val WindowInsetsCompat.impl: WindowInsetsCompat get() = this

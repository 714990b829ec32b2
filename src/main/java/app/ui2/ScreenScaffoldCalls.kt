package app.ui2

import androidx.compose.runtime.Composer

/**
 * The scaffold pieces that hand-lowered Kotlin screens call on ScreenScaffoldsKt (the Java facade of the
 * ScreenScaffolds files, which Kotlin can't name): each draws the piece through the composer it is handed.
 */
object ScreenScaffoldCalls {

    /** The energy consent screen's top bar: back and close, no title (EnergyConsentContent kind 0). */
    @JvmStatic
    fun consentTopBarButtons(onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        emptyTitleTopBar(onBack, onClose, composer, changed)
}

/** The facade's name as Kotlin callers write it. */
typealias ScreenScaffoldsKt = ScreenScaffoldCalls

/*
 * Draws an uppercased button label inside a row. Id 0 shows the system cancel string, and any
 * other id shows the ok string. The text is styled with the button style of the provided
 * AppTypography, and the companion holds two shared instances, CANCEL and OK.
 */
package app.dashboard

import app.ui.compose5.composeText
import app.theme.TypographyLocals
import app.tokens.AppTypography
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Holds no state besides id, so the two companion instances can be reused wherever the label is
 * needed. The RowScope receiver is never read.
 */
class ActionButtonLabel(private val id: Int) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // When changed masked with 0x11 equals 16 and skipping returns true, skipToGroupEnd() is called and nothing
        // is drawn.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any id other than 0 falls to the ok branch, so ActionButtonLabel(5) would also show ok.
        // Locale.ROOT keeps the uppercase mapping independent of the device locale.
        val label = if (id == 0) {
            composer!!.consume(LocalContext).getString(android.R.string.cancel).uppercase(Locale.ROOT)
        } else {
            composer!!.consume(LocalContext).getString(android.R.string.ok).uppercase(Locale.ROOT)
        }
        composeText(
            label,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((composer as Composer).consume(TypographyLocals.LocalAppTypography) as AppTypography).button,
            composer,
            0,
            0,
            65534
        )
    }

    companion object {
        @JvmField
        val CANCEL = ActionButtonLabel(0)

        @JvmField
        val OK = ActionButtonLabel(1)
    }
}

package shared

import android.view.View
import androidx.core.graphics.Insets
import app.ui2.setBottomMargin
import com.selravik.system2.legacy_app.screens.dashboard.SoundbarFragment

/**
 * What a view does with the system bar insets it gets (common.doOnApplyInsets), chosen by kind.
 * Kind 6: the soundbar (SoundbarFragment) keeps clear of the navigation bar; the bottom inset is
 * its base bottom margin, which its destination listener adds to on the album details screen.
 */
class InsetsCallback(
    private val kind: Int,
    private val target: Any,
    private val view: View,
) : (Insets) -> Unit {

    override fun invoke(insets: Insets) {
        when (kind) {
            else -> {
                (target as SoundbarFragment).updateBaseBottomMargin(insets.bottom)
                view.setBottomMargin(insets.bottom)
            }
        }
    }
}

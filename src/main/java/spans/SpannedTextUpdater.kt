package spans

import android.text.Spanned
import android.view.View
import android.widget.TextView

/**
 * The update of a lowered screen's text view (AndroidViews.androidView; kind 6, the info header): shows
 * [message] with its spans in [textColor] (ARGB).
 */
class SpannedTextUpdater(
    private val textColor: Int,
    private val kind: Int,
    private val message: Spanned,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val textView = view as TextView
        textView.text = message
        textView.setTextColor(textColor)
    }
}

/*
 * Binds fixed text into a Material text view, turns web URLs and email addresses in it into
 * clickable links, then applies the shared text style and the given color.
 */
package app.consent

import android.text.util.Linkify
import app.ui.compose5.applyTextStyle
import com.google.android.material.textview.MaterialTextView

class LinkifiedTextBinder(
    private val text: CharSequence,
    private val textColor: Int,
    private val kind: Int,
) : (MaterialTextView) -> Unit {

    override fun invoke(textView: MaterialTextView) {
        // Both branches run the same steps, so kind does not change the result.
        when (kind) {
            0 -> {
                textView.apply {
                    setText(this@LinkifiedTextBinder.text)
                    // addLinks scans the text already in the view, so setText must come first;
                    // setting the text again afterwards would drop the link spans.
                    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                    linksClickable = true
                    // The style runs before setTextColor, so the color passed in overrides any
                    // color the style sets.
                    applyTextStyle(this)
                    setTextColor(textColor)
                }
            }

            else -> {
                textView.apply {
                    setText(this@LinkifiedTextBinder.text)
                    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
                    linksClickable = true
                    applyTextStyle(this)
                    setTextColor(textColor)
                }
            }
        }
    }
}

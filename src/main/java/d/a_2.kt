package d

import androidx.core.widget.TextViewCompat
import com.selravik.system2.R

/**
 * The app's view text styler: gives [target]'s text view the text appearance of [kind] and what a s4.a_2 adds
 * (StyledTextKt's MaterialTextView.style(): kind 1, the body text that the consent texts with links show).
 */
class a_2(private val target: r4.a_2, private val kind: Int) {

    fun a(style: s4.a_2) {
        val appearance = when (kind) {
            1 -> R.style.TextAppearance_MaterialComponents_Body1
            else -> throw IllegalArgumentException("No view text style of kind $kind")
        }
        TextViewCompat.setTextAppearance(target.view, appearance)
        style.a?.let { target.view.setTextColor(it) }
    }
}

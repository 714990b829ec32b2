package r4

import android.widget.TextView

/**
 * A text view handed to the app's view text styler (d.a_2), under the shrunk name the view-based texts use
 * (StyledTextKt's MaterialTextView.style()).
 */
class a_2(@JvmField val view: TextView)

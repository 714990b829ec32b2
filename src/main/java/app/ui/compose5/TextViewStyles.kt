package app.ui.compose5

import com.google.android.material.textview.MaterialTextView

/**
 * Gives a view-based text (a consent text with links) the app's text style; see
 * [MaterialTextView.style]. Callers set their own colour afterwards.
 */
fun applyTextStyle(textView: MaterialTextView) = textView.style()

package text

import androidx.core.text.HtmlCompat

/** How [TextParser] reads marked-up text: [DEFAULT] is HTML in its legacy mode (block elements as paragraphs). */
enum class TextFormat(val htmlFlags: Int) {
    DEFAULT(HtmlCompat.FROM_HTML_MODE_LEGACY),
}

/** Styled text from HTML markup (app.scene.trigger2.FragmentActionRunner kind 2). */
object TextParser {
    fun parse(text: String, format: TextFormat): CharSequence = HtmlCompat.fromHtml(text, format.htmlFlags)
}

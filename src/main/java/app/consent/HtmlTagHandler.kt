package app.consent

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.XMLReader

class HtmlTagHandler : Html.TagHandler {
    /**
     * [openTag] true if the tag is opening, like `<tag>` , and false if the tag is closing,
     * like `</tag>`.
     */
    override fun handleTag(
        openTag: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        // Only these four tags are handled; any other tag returns early and is left untouched.
        val obj = when (tag) {
            "title" -> Pair(TitleSpan(), TitleSpan::class.java)
            "meta" -> Pair(MetaSpan(), MetaSpan::class.java)
            "head" -> Pair(HeadSpan(), HeadSpan::class.java)
            "script" -> Pair(ScriptSpan(), ScriptSpan::class.java)
            else -> return
        }

        if (openTag) {
            val len = output.length
            // A zero-length marker at the current end records where this tag's content begins.
            output.setSpan(obj.first, len, len, Spanned.SPAN_MARK_MARK)
        } else {
            val len = output.length
            val span = output.getSpans(0, len, obj.second)

            // A closing tag with no open span of its type does nothing.
            val lastObj = span?.lastOrNull()
            lastObj?.let {
                // Text from the opening marker to the current end is removed, so these tags'
                // content never reaches the output.
                val where = output.getSpanStart(lastObj)
                // Delete everything inside the span tag
                output.delete(where, len)
                output.removeSpan(lastObj)
            }
        }
    }
}

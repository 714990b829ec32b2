package w2

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

// Shrunk androidx.core.text names as the files give them (package w2), each forwarding to the real one.

/** androidx.core.text.HtmlCompat. */
object c_2 {
    /** HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler). */
    @JvmStatic
    fun b(source: String, flags: Int, imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned =
        HtmlCompat.fromHtml(source, flags, imageGetter, tagHandler)
}

package app.consent

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.emit2.fetchTermsConditions
import app.logging.Log2
import app.network.cache.CacheAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The terms document's text (app.ui2.SpeakerSettingsScreen): [loadDocument] fetches the page at the document's link
 * and posts it as styled text to [documentText]. A failed fetch, or no link, gives empty text (as the privacy page's
 * content does), so the screen does not wait for it.
 */
class TermsDocumentViewModel(private val repository: CacheAdapter) : ViewModel() {

    val documentText = MutableLiveData<CharSequence>()

    fun loadDocument(url: String?) {
        if (url == null) {
            documentText.value = ""
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchTermsConditions(url).collect { result ->
                result.exceptionOrNull()?.let { Log2.logAsWarning(it, "Terms document request failed") }
                documentText.postValue(
                    result.map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler()) }
                        .getOrDefault("")
                )
            }
        }
    }
}

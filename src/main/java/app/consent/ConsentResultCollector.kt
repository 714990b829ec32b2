/*
 * Collects values from two kinds of flows into PrivacyViewModel, choosing by the index it was
 * built with. Index 0 takes a region string and resets the marketing, analytics and error flags to
 * false. Any other index takes a Result of HTML text, clears loading and posts either the parsed
 * text or an empty string.
 */
package app.consent

import app.logging.Log2
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.flow.FlowCollector

class ConsentResultCollector(
    private val viewModel: PrivacyViewModel,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val region = value as String

                viewModel.marketingEnabled.value = false
                viewModel.error.value = false
                viewModel.analyticsEnabled.value = false
            }
            else -> {
                viewModel.loading.postValue(false)
                // The cast is unchecked, so a value of any other type fails here.
                val result = value as Result<String>
                if (result.isSuccess) {
                    val html = result.getOrThrow()
                    // HtmlTagHandler deletes everything inside title, meta, head and script
                    // elements, so none of that text reaches the content.
                    val text = HtmlCompat.fromHtml(
                        html,
                        2, null, HtmlTagHandler()
                    )
                    viewModel.content.postValue(text)
                }
                result.exceptionOrNull()?.let { original ->
                    Log2.logAsWarning(original, "Request content failed, ignoring silently")
                    viewModel.content.postValue("")
                }

            }
        }
    }
}

/*
 * Builds the legal documents list by adding items to a LazyListScope rather than composing on its
 * own, so it can be passed wherever a list builder lambda is expected. Each call reads itemsState
 * once and picks exactly one branch: a spinner item, an error item with retry, or one row per
 * document. The view model drives everything: retry calls fetchPolicy, and the list only changes
 * when a new value is published to itemsState.
 */
package screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.consent.ConsentViewModel
import app.consent.DocsUiState
import app.consent.ErrorState
import app.consent.LoadingState
import app.consent.RegionInventorySuccess
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.region.DocumentType

/**
 * The legal documents list's content (ComposeComponents2.ItemList; kind 22): a spinner while the region's
 * documents load, the failure with a try again (the view model loads them anew), then one row per document;
 * a tap opens the document's page in the device language ([context]) and logs the view.
 */
class ItemListContent(
    private val viewModel: ConsentViewModel,
    private val onBack: () -> Unit,
    private val itemsState: State<DocsUiState?>,
    private val context: Context,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null value, when nothing has been published yet, is treated like loading, so the list
        // shows a spinner rather than nothing; any other state type adds no items.
        when (val state = itemsState.value) {
            is LoadingState, null -> scope.item {
                Box(Modifier.fillMaxWidth().padding(Dimens.medium), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            is ErrorState -> scope.item {
                // The message and its retry button share one list item; retry calls fetchPolicy,
                // and the result comes back through itemsState on the next recomposition.
                Text(stringResource(R.string.conditions_load_failed), Modifier.padding(Dimens.medium))
                TextButton(onClick = viewModel::fetchPolicy) { Text(stringResource(R.string.common_retry)) }
            }
            is RegionInventorySuccess -> scope.items(state.regionInventory.documents) { document ->
                val link = document.language
                // A row is tappable only when the document's language entry has a link, so a
                // document without one is listed but ignores taps.
                Text(
                    text = document.name,
                    modifier = Modifier.fillMaxWidth().clickable(enabled = link?.link != null) {
                        link?.let { context.startActivity(it.linkIntent) }
                        // The view is logged only when a DocumentType's type equals the document's
                        // name, so a document whose name matches no entry still opens but logs
                        // nothing.
                        DocumentType.entries.firstOrNull { it.type == document.name }?.let(viewModel::logDocumentView)
                    }.padding(Dimens.medium),
                )
            }
            else -> Unit
        }
    }
}

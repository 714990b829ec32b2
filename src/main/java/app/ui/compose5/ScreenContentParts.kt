package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.energy4.SimilarHomesState
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.plus
import com.selravik.system2.R

// The forms the similar-homes overview screen (ScreenContent) reads.

/** The overlay over the list: the progress dialog while loading, the error dialog after a failure, else none. */
val SimilarHomesState.status: SimilarHomesState.Status
    get() = when {
        isLoading -> SimilarHomesState.Loading
        showSomethingWentWrong -> SimilarHomesState.Error
        else -> SimilarHomesState.Empty
    }

/** The error dialog's message: what failed, while the failure shows. */
val SimilarHomesState.error: String?
    @Composable get() = if (showSomethingWentWrong) stringResource(R.string.similar_homes_error) else null

/**
 * A list screen under [topBar] with [bottomBar] drawn under the list (the similar-homes footer): the list keeps
 * [contentPadding] and spaces its rows by [verticalArrangement].
 */
@Composable
fun TopBarLayout.LazyScreen(
    topBar: TopBar,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    bottomBar: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) = Scaffold(bottomBar = bottomBar) { padding ->
    TopBarWithInsets(
        topBar = topBar,
        verticalArrangement = verticalArrangement,
        contentPadding = PaddingValues(bottom = padding.calculateBottomPadding()) + contentPadding,
        content = content,
    )
}

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.list.ListScreenActions
import app.ui.list.ListScreenState

/** The list screen's bar (ListScreenContent): the back arrow and the screen's title. */
@Composable
fun ListScreenHeader(actions: ListScreenActions, state: ListScreenState) =
    AppTopBar(title = { Text(state.title, color = appColors().textPrimary) }, leftContent = { BackButton(actions.onBack) })

/** The list screen's rows (ListScreenContent): one tappable row per label; a tap hands its index on. */
fun LazyListScope.listScreenItems(actions: ListScreenActions, state: ListScreenState) =
    itemsIndexed(state.items) { index, label ->
        Text(
            text = label,
            color = appColors().textPrimary,
            modifier = Modifier.fillMaxWidth().clickable { actions.onItemClick(index) }.padding(vertical = Dimens.medium),
        )
    }

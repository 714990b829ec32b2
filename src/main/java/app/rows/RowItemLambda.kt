package app.rows

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

/**
 * The row at an index of a lazy list, by [kind] (the compiled item content: item scope and index):
 * 2 = a scene row of [rows] (ActionHandler kind 23): the scene card's title and subtitle; a tap hands the card to
 * [onClick], a long press to [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
fun RowItemLambda(rows: List<*>, onClick: (Any?) -> Any?, onLongClick: (Any?) -> Any?, kind: Int): @Composable LazyItemScope.(Int) -> Unit =
    when (kind) {
        2 -> { index ->
            val card = rows[index] as SceneCard
            Column(
                Modifier
                    .fillMaxWidth()
                    .combinedClickable(onClick = { onClick(card) }, onLongClick = { onLongClick(card) })
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            ) {
                Text(card.title, style = LocalAppTypography.current.body.regular, color = AppTheme.colors.textPrimary)
                card.subtitle?.let { Text(it, style = LocalAppTypography.current.body.small, color = AppTheme.colors.textPrimary) }
            }
        }
        else -> throw IllegalStateException("RowItemLambda kind $kind draws no row")
    }

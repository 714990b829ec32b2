package app.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tiles.TileConfig
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

/**
 * One column of a horizontally scrolling grid of scene tiles, three tiles a column (ActionHandler kind 18): the
 * tiles [column] * 3 up to three further of [items], drawn as [config] says; a tap hands the tile's scene card to
 * [onClick].
 */
fun GridColumnLambda(items: List<*>, column: Int, config: TileConfig, onClick: (Any?) -> Any?): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(config.spacing)) {
        for (index in column * 3 until minOf(column * 3 + 3, items.size)) {
            val card = items[index] as SceneCard
            Text(
                text = card.title,
                modifier = Modifier
                    .width(config.width)
                    .clickable { onClick(card) }
                    .padding(vertical = Dimens.itemSpacing),
                style = LocalAppTypography.current.body.regular,
                color = AppTheme.colors.textPrimary,
            )
        }
    }
}

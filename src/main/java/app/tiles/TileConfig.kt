package app.tiles

import androidx.compose.ui.unit.Dp

/** How a grid of tiles draws its tiles (app.grid.GridColumnLambda): each tile's width and the space between tiles. */
class TileConfig(val width: Dp, val spacing: Dp)

package app.grid

import androidx.compose.foundation.lazy.grid.GridCells

/** A lazy grid with a fixed number of columns (DashboardComposables' colour palette: GridColumns(4)). */
typealias GridColumns = GridCells.Fixed

package app.grid

/**
 * The home dashboard's grid (its rooms, scenes, favourites and cards, HomeContentBuilder case 1):
 * a lazy vertical grid's scope.
 */
typealias DashboardGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

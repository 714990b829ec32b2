package dashboard.ui

import androidx.compose.foundation.layout.ColumnScope

/**
 * The receiver of a list screen's header blocks (ListItemFactory's HeaderScope items: titles, hints
 * and gaps above the list): they stack in a column, as the header of a column screen does.
 */
typealias HeaderScope = ColumnScope

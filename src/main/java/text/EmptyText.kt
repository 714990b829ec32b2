package text

import ui.text.Empty
import ui.text.GroupTitle

/** No text (the energy dashboard's price graph has no current price while its label is this). */
val EmptyText: GroupTitle = Empty

package app.ui2

import app.ui.icons.IconSource

/** The drawable [resId] as an icon source ([IconSource.Resource]). */
fun iconSource(resId: Int): IconSource = IconSource.Resource(resId)

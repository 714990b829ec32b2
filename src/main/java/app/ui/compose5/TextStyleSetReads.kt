package app.ui.compose5

import androidx.compose.ui.text.TextStyle
import app.tokens.TextStyleSet

/**
 * The small title style of a text role (SceneItemCard's scene name over its smaller description,
 * styleBodySmall): the role's regular size in bold.
 */
val TextStyleSet.styleTitleSmall: TextStyle
    get() = emphasis

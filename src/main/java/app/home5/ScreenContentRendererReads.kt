package app.home5

import app.tokens.SkapaTypesets
import app.tokens.TextStyleSet

/** The typesets' heading and title styles, under the name the home's intro screen reads them (ScreenContentRenderer). */
internal val SkapaTypesets.headline: TextStyleSet
    get() = heading

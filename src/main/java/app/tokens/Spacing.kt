package app.tokens

/** The spacing tokens under the name the screens' layout code reads them by: the same as [Dimens]. */
typealias Spacing = Dimens

/** The spacing tokens under the name some screens read them by: the same as [Dimens]. */
typealias SkapaSpacing = Dimens

package app.tokens

/** The dark theme's Skapa colours (DarkSkapaColors.darkColors) as a top-level value (app/injection ComposeLambda). */
val darkColors: SkapaColors
    get() = DarkSkapaColors.darkColors

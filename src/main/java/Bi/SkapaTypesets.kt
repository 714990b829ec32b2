package Bi

import app.tokens.AppTypography

/** The design system's typesets (the value SkapaTypesetFactory's composition local provides). */
typealias SkapaTypesets = AppTypography

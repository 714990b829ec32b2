package text

import app.ui.lambdas2.ComposeVariants

/** The app's text variants ([ComposeVariants.primary]) under the name the hand-lowered screen content reads them by. */
@JvmField
val AppText: ComposeVariants = ComposeVariants.primary

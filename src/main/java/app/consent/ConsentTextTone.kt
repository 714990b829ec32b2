package app.consent

/** How a consent text is drawn (ComposeScreenContent's privacy consent): in the body tone, or as a link. */
enum class ConsentTextTone { Default, Link }

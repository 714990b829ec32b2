package cards

/** The texts of an info card: its [title] and the [subtitle] under it (ComposeLambdaWrapper kind 3). */
data class CardTexts(val title: String, val subtitle: String)

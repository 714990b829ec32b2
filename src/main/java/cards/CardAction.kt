package cards

/** An info card's action button: its [label] and what a tap on it does (ComposeLambdaWrapper kind 3). */
data class CardAction(val label: String, val onClick: Function0<*>)

package app.product

/** The one-off events of the product edit screen: FinishEvent when the edit is done. */
sealed interface EditEvent

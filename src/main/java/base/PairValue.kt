package base

/** A pair of any two values (a card's selections: the device item first, its state second). */
typealias PairValue = Pair<Any?, Any?>

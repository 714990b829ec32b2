package app.rotary

/** Orders a menu's options (a value and its label each) by their labels, as the reader sees them. */
class LabelOrderComparator<T> : Comparator<Pair<T, String>> {
    override fun compare(a: Pair<T, String>, b: Pair<T, String>): Int = a.second.compareTo(b.second)
}

package values

/** A list of ints read from a stream (NavigationScreens.readIntValues: a count followed by that many ints). */
class IntValues(val values: IntArray)

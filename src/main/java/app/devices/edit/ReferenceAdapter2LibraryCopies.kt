// Library-copy branch of ReferenceAdapter2.invoke (ReferenceAdapter2.kt), kept for reference, not compiled.
// Its last branch copies Compose's lazy staggered grid lane lookup (LazyStaggeredGridState's lane info) under shrunk
// names of another build; no app file creates a ReferenceAdapter2 of a kind outside 0 to 15.
package app.devices.edit

private class ReferenceAdapter2LibraryCopies {
  val caseIndex: Int = 16
  val receiver: Any? = null

  fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      else -> {
        // Every index that is not 0 to 15 lands here. It returns one item index per lane,
        // laneCount entries in all.
        var itemIndex = (p1 as Number).toInt()
        val laneCount = (p2 as Number).toInt()
        val gridState = receiver as w0.z_2
        val indices = IntArray(laneCount)
        val spanProvider = gridState.p
        var targetLane = 0
        // If spanProvider is set and t(itemIndex) holds, the lane walk is skipped and every lane
        // gets itemIndex.
        if (spanProvider == null || !spanProvider.t(itemIndex)) {
          val laneInfo = gridState.c
          // This call runs before any lookup on laneInfo below.
          laneInfo.m(itemIndex + laneCount)
          // targetLane stays 0 when s returns a marker value. Only a real lane moves it, capped at
          // laneCount.
          val previousLane = laneInfo.s(itemIndex)
          // -1 and -2 are marker values rather than real lanes
          if (previousLane != -2 && previousLane != -1) {
            if (previousLane < 0) {
              throw IllegalArgumentException(
                  "Expected positive lane number, got $previousLane instead.")
            }
            targetLane = minOf(previousLane, laneCount)
          }
          // fill the lanes before the target lane
          var previousIndex = itemIndex
          // This walks backward from targetLane - 1 to 0, feeding each result into the next call.
          // For example, with targetLane 2, o(itemIndex, 1) fills lane 1, and that result is
          // passed to o(..., 0) for lane 0.
          for (lane in targetLane - 1 downTo 0) {
            previousIndex = laneInfo.o(previousIndex, lane)
            indices[lane] = previousIndex
            if (previousIndex == -1) {
              // Once o yields -1, every lower lane is set to -1 as well. indices[lane] already
              // holds -1.
              indices.fill(-1, toIndex = lane)
              break
            }
          }
          indices[targetLane] = itemIndex
          // fill the lanes after the target lane
          for (lane in targetLane + 1 until laneCount) {
            itemIndex++
            val end = laneInfo.a + (laneInfo.b as IntArray).size
            while (true) {
              if (itemIndex >= end) {
                // A scan that passes the end clamps to end. Every remaining lane then also gets
                // end, because end + 1 clamps straight back to it.
                itemIndex = laneInfo.a + (laneInfo.b as IntArray).size
                break
              }
              if (laneInfo.e(itemIndex, lane)) {
                break
              }
              itemIndex++
            }
            indices[lane] = itemIndex
          }
          return indices
        }
        indices.fill(itemIndex)
        return indices
      }
    }
    return null
  }
}

package metadata.lookup

/**
 * As a data class, two requests with the same classId and counts are equal and hash alike.
 */
data class ClassRequest(val classId: Kh.b_2, val typeParametersCount: List<Int>)

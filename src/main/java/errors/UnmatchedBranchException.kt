package errors

/**
 * Thrown where a lowered `when` meets a value none of its branches takes (the compiled form of Kotlin's
 * NoWhenBranchMatchedException); [branch] tells which `when` of the caller it was.
 */
class UnmatchedBranchException(val branch: Int) : NoWhenBranchMatchedException()

package app.common

/** Yearly consumption figures as the energy settings keep them next to their display text. */
object UsageFormatter {
    /** The whole-number [amount] as plain digits; no amount (no home yet) gives an empty text. */
    @JvmStatic
    fun format(amount: Int?): String = amount?.toString() ?: ""
}

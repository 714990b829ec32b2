package s4

/**
 * What the app's view text styler (d.a_2) sets beside the text appearance: [a] is the text colour; null keeps the
 * appearance's own colour (StyledTextKt's MaterialTextView.style(), whose callers set their colour afterwards).
 */
class a_2 {
    @JvmField
    var a: Int? = null
}

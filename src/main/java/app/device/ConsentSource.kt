package app.device

/**
 * Where a consent setting came from; [code] is its character in a consent string (see
 * AdapterHolder.toString and parseStates).
 */
enum class ConsentSource(val code: Char) {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4'),
}

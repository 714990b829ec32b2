package material

/** The library's material Text in its compiled form ([Texts]) under the name the lowered info header imports it by. */
typealias MaterialTexts = Texts

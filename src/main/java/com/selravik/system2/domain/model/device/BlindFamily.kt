package com.selravik.system2.domain.model.device

/**
 * Unknown is the catch-all beside the named families, declared last.
 */
enum class BlindFamily {
    Kadrilj,
    Fyrtur,
    Tredansen,
    Praktlysning,
    Unknown
}

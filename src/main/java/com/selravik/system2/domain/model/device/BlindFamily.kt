package com.selravik.system2.domain.model.device

/**
 * Unknown is the catch-all beside the named families, declared last.
 */
enum class BlindFamily {
    Kadrilj,
    Fyrtur,
    Tredansen,
    Praktlysning,
    Unknown;

    /**
     * The families under the names of the blinds animations that BlindsViewModel picks by them
     * (R.raw.blinds_vertical / blinds_curtain / blinds_roller; any other family shows the horizontal
     * one). Taken in the order of BlindFamilyMap's switch cases 1-3, which the view model's three
     * named branches follow.
     */
    companion object {
        @JvmField val VERTICAL: BlindFamily = Kadrilj
        @JvmField val CURTAIN: BlindFamily = Fyrtur
        @JvmField val ROLLER: BlindFamily = Tredansen
    }
}

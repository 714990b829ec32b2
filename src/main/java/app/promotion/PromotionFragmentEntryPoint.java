package app.promotion;

/**
 * Hilt entry point of PromotionFragment. Declares no members: nothing is injected there, resolving the
 * component only creates it.
 */
public interface PromotionFragmentEntryPoint {
}

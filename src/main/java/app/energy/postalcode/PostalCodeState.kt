package app.energy.postalcode

/**
 * confirmButtonEnabled reflects whether code matched plainFivePattern at its last update.
 */
data class PostalCodeState(
    val code: String,
    val showError: Boolean,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean,
    /** Whether a stored postcode is edited (from the energy settings) rather than entered during the onboarding. */
    val isEditMode: Boolean = false,
)

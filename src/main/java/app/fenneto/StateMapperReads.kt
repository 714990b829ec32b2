package app.fenneto

import app.energy.postalcode.PostalCodeState
import app.estimate.EstimateState
import app.product2.ProductState
import com.selravik.system2.legacy_core.configuration.ConfirmedFingerprints
import com.selravik.system2.legacy_core.configuration.ConfirmedHubToken
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl

/*
 * What StateMapper's kinds read in forms their classes lack.
 *
 * Kinds 14-18: CorePreferencesImpl's list predicates (which stored entry goes when a fingerprint or
 * a hub token is added, replaced or removed), as its removeAll calls test them.
 */

/** A fingerprint saved for [token] replaces the one stored for it (saveCertificateFingerprint). */
fun CorePreferencesImpl.Companion.addConfirmedFingerprint(token: String?, entry: ConfirmedFingerprints): Boolean =
    entry.token == token

/** A local token set for hub [uuid] replaces the one stored for it (setTokenForHub). */
fun CorePreferencesImpl.Companion.addConfirmedHubToken(uuid: String?, entry: ConfirmedHubToken): Boolean =
    uuid == entry.uuid

/** A removed token takes its hub's fingerprint with it (removeToken). */
fun CorePreferencesImpl.Companion.removeConfirmedFingerprint(token: String?, entry: ConfirmedFingerprints): Boolean =
    entry.token == token

/** The fingerprint stored as given for [token] replaces the earlier one (saveCertificateFingerprint(String)). */
fun CorePreferencesImpl.Companion.replaceConfirmedFingerprint(token: String?, entry: ConfirmedFingerprints): Boolean =
    entry.token == token

/** A removed token removes each hub that holds it, locally or as its global access token (removeToken). */
fun CorePreferencesImpl.Companion.removeConfirmedHubToken(token: String?, entry: ConfirmedHubToken): Boolean =
    entry.localToken == token || entry.globalAccess?.accessToken == token

/** Kind 19: the product page's state with the fetched product link (ProductFetcher). */
fun ProductState.copy(productUrl: String = this.productUrl): ProductState = ProductState(productUrl)

/** Kind 20: the estimate's input and its loading flag under the names the state holds them. */
fun EstimateState.copy(input: String?, isLoading: Boolean): EstimateState =
    copy(estimate = input ?: "", isLoadingEstimate = isLoading)

/**
 * Kinds 24/25/27: the postal code, the confirm button's enabled flag and its loading spinner, under
 * the names the state holds them (code, confirmButtonEnabled, showButtonLoading).
 */
fun PostalCodeState.copy(
    postalCode: String?,
    isEnabled: Boolean,
    isLoading: Boolean = showButtonLoading,
): PostalCodeState = copy(code = postalCode ?: "", confirmButtonEnabled = isEnabled, showButtonLoading = isLoading)

/*
 * Jackson type token for a MutableList<ConfirmedFingerprints>, keeping the element type.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference

class SaveCertificateFingerprintFirstTypeRef : TypeReference<MutableList<ConfirmedFingerprints>>()

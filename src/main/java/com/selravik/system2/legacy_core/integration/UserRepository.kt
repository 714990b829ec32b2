package com.selravik.system2.legacy_core.integration

import com.selravik.system2.data.model.dto.home.UserDTO

/**
 * Verified means verifiedUid is neither null nor empty.
 */
internal fun UserDTO.isVerified(): Boolean = verifiedUid.isNullOrEmpty().not()

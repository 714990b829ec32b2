/*
 * Jackson type token describing AuthorizeGlobalUserTransactionDataDTO, for readers that take a
 * TypeReference rather than a class.
 */
package com.selravik.system2.legacy_core.configuration

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.integration.AuthorizeGlobalUserTransactionDataDTO

class GetAuthorizeGlobalUserTransactionDataTypeRef() :
    TypeReference<AuthorizeGlobalUserTransactionDataDTO>()

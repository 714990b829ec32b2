/*
 * Jackson type token that keeps List<HubConfigEntity> intact for deserialization despite erasure.
 */
package com.selravik.system2.data.source.stored

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.storage.HubConfigEntity

class HubStorageHubConfigsTypeReference : TypeReference<List<HubConfigEntity>>()

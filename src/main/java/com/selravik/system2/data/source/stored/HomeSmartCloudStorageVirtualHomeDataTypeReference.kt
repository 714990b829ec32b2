/*
 * Jackson type token for deserializing JSON into a single VirtualHomeDSO object.
 */
package com.selravik.system2.data.source.stored

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.storage.VirtualHomeDSO

class HomeSmartCloudStorageVirtualHomeDataTypeReference : TypeReference<VirtualHomeDSO>()

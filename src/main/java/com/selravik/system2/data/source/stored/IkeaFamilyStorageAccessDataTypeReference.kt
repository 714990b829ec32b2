/*
 * Jackson type token for deserializing JSON into the family access data type.
 */
package com.selravik.system2.data.source.stored

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.family.IkeaFamilyAccessData

class IkeaFamilyStorageAccessDataTypeReference : TypeReference<IkeaFamilyAccessData>()

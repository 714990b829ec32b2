/*
 * Wraps a single access data record, and that record may be null.
 */
package com.selravik.system2.data.model.dto.family

data class IkeaFamilyData(val ikeaFamilyAccessData: IkeaFamilyAccessData?)

/*
 * Holds only an id for a virtual home, with no JSON annotations.
 */
package com.selravik.system2.data.model.dto.storage

data class VirtualHomeDSO(
	val id: String
)

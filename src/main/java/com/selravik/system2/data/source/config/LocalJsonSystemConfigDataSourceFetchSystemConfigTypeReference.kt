/*
 * Jackson type token that lets a reader deserialize JSON directly into a SystemConfigDTO.
 */
package com.selravik.system2.data.source.config

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.config.SystemConfigDTO

class LocalJsonSystemConfigDataSourceFetchSystemConfigTypeReference : TypeReference<SystemConfigDTO>()

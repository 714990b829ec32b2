/*
 * Jackson type token that keeps the generic Map<String, FeatureFlagDTO> type available at runtime
 * despite erasure.
 */
package com.selravik.system2.data.source.config

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO

class PreferencesSystemConfigDataSourceDataSourceLastSavedStateTypeReference :
    TypeReference<Map<String, FeatureFlagDTO>>()

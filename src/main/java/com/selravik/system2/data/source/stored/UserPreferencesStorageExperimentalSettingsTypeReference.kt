/*
 * Jackson type token that preserves the List<ExperimentalFeatureStateDTO> element type, so each
 * entry is read as a typed object.
 */
package com.selravik.system2.data.source.stored

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.storage.ExperimentalFeatureStateDTO

class UserPreferencesStorageExperimentalSettingsTypeReference :
    TypeReference<List<ExperimentalFeatureStateDTO>>()

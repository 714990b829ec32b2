/*
 * Top-level energy payload pairing an address with a home profile. The secondary constructor
 * builds both from flat values, turning each appliance map entry into one appliance DTO; for
 * example, mapOf("dishwasher" to 2) becomes count = 2, type = "dishwasher".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectEnergyDataDTO(
    @JsonProperty("address") val address: ConnectEnergyAddressDTO,
    @JsonProperty("profile") val profile: ConnectEnergyProfileDTO,
) {
    constructor(
        postalCode: String,
        numberOfResidents: Int,
        homeType: String,
        homeArea: Int,
        heatSource: String,
        waterHeating: String?,
        estimatedYearlyConsumptionKwh: Int?,
        appliances: Map<String, Int>,
    ) : this(
        address = ConnectEnergyAddressDTO(postalCode = postalCode),
        profile =
            ConnectEnergyProfileDTO(
                type = homeType,
                residents = numberOfResidents,
                area = homeArea,
                heatSource = heatSource,
                waterHeating = waterHeating,
                appliances =
                    appliances.map { (appliance, numberOfAppliances) ->
                        ConnectEnergyApplianceDTO(numberOfAppliances, appliance)
                    },
                estimate =
                    estimatedYearlyConsumptionKwh?.let {
                        // Built only when a yearly kWh figure is given; a null figure leaves the
                        // estimate null, and suggestion is set to null as well, so the profile's
                        // NON_NULL rule drops both from the JSON.
                        ConnectEnergyEstimateDTO(EnergyUnitDTO.KWh, it)
                    },
                suggestion = null,
            ),
    )
}

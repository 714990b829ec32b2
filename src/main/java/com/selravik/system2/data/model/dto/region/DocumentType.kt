/*
 * Maps each document kind to the string that RegionInventoryDTO.getDocument compares with a
 * document's name.
 */
package com.selravik.system2.data.model.dto.region

enum class DocumentType(val type: String) {
    PrivacyPolicy("privacy"),
    Analytics("analytics"),
    TermsConditions("tc-google"),
    Supervisory("supervisory"),
    GoogleAnalytic("google-analytics"),
    HomeSmartCommunity("homesmart-community"),
    Faq("faq"),
    Contact("contact")
}

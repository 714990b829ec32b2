package app.fenneto.controller

/**
 * What the privacy statement options screen hands its content: [ProfileViewModel] implements it.
 * No caller reaches a member through this type.
 */
interface PrivacyLinks

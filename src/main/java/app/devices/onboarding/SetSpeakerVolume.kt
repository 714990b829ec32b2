package app.devices.onboarding

/**
 * The type CreateProductSetViewModel (the product set step of the add flow) is known by besides its own
 * class. No file calls a member through this type, so it declares none: the view model's callers
 * reach it as CreateProductSetViewModel.
 */
interface SetSpeakerVolume

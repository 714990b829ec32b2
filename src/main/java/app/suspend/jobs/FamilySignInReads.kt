package app.suspend.jobs

/** The PKCE challenge the sign-in keeps (its challenge), under the getter name the URL builder reads. */
internal fun com.selravik.system2.data.model.dto.family.IkeaFamilySignInData.getChallenge(): String = challenge

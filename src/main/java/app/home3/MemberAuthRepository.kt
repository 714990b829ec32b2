package app.home3

/** The member (loyalty) sign-in under the name the graph's provider and the home's wallet collector give it. */
typealias MemberAuthRepository = IkeaFamilyAuthRepository

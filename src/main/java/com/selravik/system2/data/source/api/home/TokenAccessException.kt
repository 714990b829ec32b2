package com.selravik.system2.data.source.api.home

/**
 * The member-club tokens could not be read or refreshed; [cause] is the failure of the refresh
 * call, when there was one.
 */
class TokenAccessException(message: String, cause: Throwable?) : Exception(message, cause)

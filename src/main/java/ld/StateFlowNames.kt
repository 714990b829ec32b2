package ld

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The coroutines library's MutableStateFlow under the shrunk name RoomOrderManager (Java) builds it by
 * (`new ld.c_2(initial)`): a state flow holding [initial] first, every call forwarded to the library's own.
 */
class c_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)

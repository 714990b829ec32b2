/*
 * Jackson type token for reading an incoming JSON message as a SocketEvent.
 */
package com.selravik.system2.data.source.hub.socket

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.socket.SocketEvent

class HubSocketSocketListenerOnMessageTypeReference : TypeReference<SocketEvent>()

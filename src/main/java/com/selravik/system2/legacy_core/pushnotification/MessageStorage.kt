/*
 * Persists push message ids with timestamps as one JSON list in private SharedPreferences under a
 * single key. Construction reads that list and, when it holds more than 1000 items, rewrites it
 * keeping only the 1000 newest by timestamp. getReadMessages decodes the list into its ids, and
 * markMessagesAsRead puts new entries, stamped with the current time, in front of the stored ones.
 * Every read falls back to an empty list when the key is missing or the JSON cannot be parsed.
 */
package com.selravik.system2.legacy_core.pushnotification

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.push.MessageCenterItemDTO

import deserializers.JsonMappers

private const val MESSAGE_CENTER_MESSAGE_STATUS = "messageCenterMessageStatus"

private const val MESSAGE_CENTER_MESSAGES_KEY = "messagesKey"

private const val MESSAGE_CENTER_MAX_NUMBER_OF_ITEMS = 1000

/**
 * A repository which holds push messages with their states
 */
class MessageStorage(private val context: Context) {
    private val messages: SharedPreferences =
        context.getSharedPreferences(MESSAGE_CENTER_MESSAGE_STATUS, Context.MODE_PRIVATE)

    init {
        val messageList: List<MessageCenterItemDTO> =
            messages.getString(MESSAGE_CENTER_MESSAGES_KEY, null)?.let {
                runCatching {
                    // Any parse failure becomes null through getOrNull, so corrupt stored data
                    // counts as an empty list and is left untouched here.
                    JsonMappers.extraMapper.readValue(it, object : TypeReference<List<MessageCenterItemDTO>>() {})
                }.getOrNull()
            } ?: emptyList()

        // Trimming happens only at construction, so the list can grow past the limit between
        // instances; for example, 1003 stored items become the 1000 with the largest timestamps.
        if (messageList.size > MESSAGE_CENTER_MAX_NUMBER_OF_ITEMS) {
            val filteredList = messageList.sortedByDescending { it.timestamp }
                .take(MESSAGE_CENTER_MAX_NUMBER_OF_ITEMS)
            messages.edit()
                .putString(
                    MESSAGE_CENTER_MESSAGES_KEY,
                    JsonMappers.extraMapper.writeValueAsString(filteredList)
                ).apply()
        }
    }

    fun getReadMessages(): List<String> {
        return messages.getString(MESSAGE_CENTER_MESSAGES_KEY, null)?.let {
            runCatching {
                JsonMappers.extraMapper.readValue(it, object : TypeReference<List<MessageCenterItemDTO>>() {})
                    .map { item ->
                        item.id
                    }
            }.getOrNull()
        } ?: emptyList()
    }

    fun markMessagesAsRead(ids: List<String>) {
        val messageList: List<MessageCenterItemDTO> =
            messages.getString(MESSAGE_CENTER_MESSAGES_KEY, null)?.let {
                runCatching {
                    JsonMappers.extraMapper.readValue(it, object : TypeReference<List<MessageCenterItemDTO>>() {})
                }.getOrNull()
            } ?: emptyList()

        // Ids are not deduplicated, so marking an id twice stores it twice and getReadMessages
        // then returns it twice.
        messages.edit()
            .putString(
                MESSAGE_CENTER_MESSAGES_KEY,
                JsonMappers.extraMapper.writeValueAsString(
                    ids.map { id -> MessageCenterItemDTO(id, System.currentTimeMillis()) }
                        .plus(messageList)
                )
            ).apply()
    }
}

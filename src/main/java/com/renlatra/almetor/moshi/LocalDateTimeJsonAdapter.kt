package com.renlatra.almetor.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime

/** Reads and writes LocalDateTime as an ISO-8601 string. */
class LocalDateTimeJsonAdapter {
    @ToJson fun toJson(value: LocalDateTime): String = value.toString()
    @FromJson fun fromJson(value: String): LocalDateTime = LocalDateTime.parse(value)
}

package com.renlatra.almetor.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime

/** Reads and writes ZonedDateTime as an ISO-8601 string with its offset. */
class ZonedDateTimeJsonAdapter {
    @ToJson fun toJson(value: ZonedDateTime): String = value.toString()
    @FromJson fun fromJson(value: String): ZonedDateTime = ZonedDateTime.parse(value)
}

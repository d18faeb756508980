/*
 * Holds a latitude and longitude, both required non-null doubles.
 */
package com.renlatra.almetor.home.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateLocationRequest(
    val latitude: Double,
    val longitude: Double,
)

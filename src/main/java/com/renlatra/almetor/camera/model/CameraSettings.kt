/*
 * Holds camera preferences with a default for every field, so the JSON adapter can leave out any
 * key that is absent.
 */
package com.renlatra.almetor.camera.model

import com.squareup.moshi.JsonClass
import media.AudioSource
import media.VideoQuality

@JsonClass(generateAdapter = true)
data class CameraSettings(
    val resolution: VideoQuality = VideoQuality.HD_720P,
    val lowLightEnhancement: Boolean = true,
    val audioSource: AudioSource = AudioSource.ALMETOR,
    val failedAudioTest: Boolean? = null
)

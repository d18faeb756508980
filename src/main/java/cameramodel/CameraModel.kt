/*
 * Gives the media package's audio source and video quality types camera-model names.
 */
package cameramodel

typealias AudioSource = media.AudioSource
typealias VideoQuality = media.VideoQuality

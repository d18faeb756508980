/*
 * Exposes config.RecorderConfig in the app.codec package through a type alias.
 */
package app.codec

typealias RecorderConfig = config.RecorderConfig

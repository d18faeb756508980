/*
 * Gives config.ConfigRepository a second name inside the nb package.
 */
package nb

typealias ConfigRepository = config.ConfigRepository

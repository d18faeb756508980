/*
 * Gets the owner's location settings from its store, cast to i5.g_2, and calls b on them with a
 * SettingsStateMapper wrapping a LocationSettingsAction. Mode 0 uses action 0 with mapper 11; any
 * other mode uses action 1 with mapper 12.
 */
package service.coroutines

import hn.b0_2

import app.mapping.SettingsStateMapper

/** Collects the location settings of [owner]; [mode] selects the action applied to each value. */
class LocationSettingsCoroutine(
    private val owner: LocationSettingsOwner,
    private val mode: Int
) : suspend (b0_2) -> Unit {

    override suspend fun invoke(scope: b0_2) {
        when (mode) {
            0 -> {
                val settings = (owner.settingsRepository.store as i5.g_2).b()
                val action = LocationSettingsAction(owner, 0)
                settings.b(SettingsStateMapper(action, 11))
            }

            else -> {
                val settings = (owner.settingsRepository.store as i5.g_2).b()
                val action = LocationSettingsAction(owner, 1)
                settings.b(SettingsStateMapper(action, 12))
            }
        }
    }
}

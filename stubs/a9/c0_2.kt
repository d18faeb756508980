// Room's RoomOpenDelegate (served, Room 2.7) under its short obfuscated name: a generated database's schema delegate.
package a9

import androidx.room.RoomOpenDelegate

abstract class c0_2(version: Int, identityHash: String) : RoomOpenDelegate(version, identityHash, identityHash)

// Room's RoomOpenHelper.Delegate (served, Room 2.5) under its short obfuscated name: a generated database's schema delegate.
package a9

import androidx.room.RoomOpenHelper

abstract class c0_2(version: Int) : RoomOpenHelper.Delegate(version)

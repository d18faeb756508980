package videostate

/** The remote participant shows video. */
data object RemoteVideoPresent

/** No remote participant shows video. */
data object RemoteVideoAbsent

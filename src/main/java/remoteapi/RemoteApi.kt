package remoteapi

/** The backend's configuration endpoint, under the name the component builds it by (the same one as TelephonyState). */
interface RemoteApi : telephony.TelephonyState

package app.almetor.async

import com.renlatra.almetor.settings.model.LedSettings

/** The LED settings in LedEvent order. */
val LedSettings.firstEventEffect get() = startedCall
val LedSettings.secondEventEffect get() = hostInActiveCall
val LedSettings.thirdEventEffect get() = participantInActiveCall
val LedSettings.fourthEventEffect get() = standby
val LedSettings.fifthEventEffect get() = incomingCall
val LedSettings.sixthEventEffect get() = recording
val LedSettings.seventhEventEffect get() = connectingToTwilio

/** The connection check in compiled form. */
fun app.api.ConnectionApi.check(address: String?, cont: kotlin.coroutines.Continuation<Any?>): Any? =
    lambdas.suspendCall(cont) { check(address!!) }

/** The raw HTTP response of a Retrofit response. */
val retrofit2.Response<*>.a: okhttp3.Response get() = raw()

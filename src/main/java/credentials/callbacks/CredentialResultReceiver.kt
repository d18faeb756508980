/*
 * Handles the result of an activity launched for a credential request and delivers the outcome to
 * one of three client types, chosen by kind. Each call first builds a CredentialActionDispatcher
 * and offers resultData to z4.c_2.b together with the client's executor, callback and g field.
 * Only when that call returns false does the branch go on. It then checks the request code against
 * z4.c_2.c and sorts the result code, and finally reads a credential from the returned Intent or
 * turns the failure into an exception object. Each outcome is posted through the client's
 * executor, or run in place, only while y4.c_2.a on the g field returns false.
 */
package credentials.callbacks

import app.dispatch.x_2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.Log

import com.google.android.gms.common.api.ApiException

import ie.m_2

import kotlin.jvm.internal.w_2

import o0.k_2

import t4.j

/**
 * client must be an h_2 for kind 0, a c5.b_2 for kind 1 and a d5.d_2 for any other kind; the casts
 * below throw when it is not.
 */
class CredentialResultReceiver(val client: z4.c_2, handler: Handler, val kind: Int
): ResultReceiver(handler){

    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {

        // Dispatcher entries 0, 4 and 5 all convert exception types for their controller
        val resolver = CredentialActionDispatcher(
            2, z4.c_2.a, z4.a_2::class.java,
            "getCredentialExceptionTypeToException" , "getCredentialExceptionTypeToException\$credentials_play_services_auth(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;", 0,
            when (kind) {
                // Kind 0 maps to dispatcher entry 0, kind 1 to entry 4 and any other kind to entry
                // 5.
                0 -> 0
                1 -> 4
                else -> 5
            }
        )
        when(kind){
            0 -> {
                val controller = client as h_2
                if (!z4.c_2.b(
                        resultData, resolver, controller.e(), controller.d(), controller.g)
                ) {
                    // If the key is missing, Bundle.getInt returns 0, which then fails the
                    // comparison with z4.c_2.c unless that value is also 0.
                    val c2 = resultData.getInt("ACTIVITY_REQUEST_CODE")
                    val intent = resultData.getParcelable<Intent>("RESULT_DATA")
                    val expectedCode = z4.c_2.c
                    if (c2 == expectedCode){
                        val callback = x_2(controller, 2)
                        val isCanceled: Boolean
                        // A result code other than RESULT_OK first builds a type-4 exception whose
                        // message comes from w0.g_2.f(resultCode). RESULT_CANCELED then replaces
                        // it with type 0, so resultCode 0 gives type 0 and resultCode 5 keeps type
                        // 4.
                        if (resultCode != Activity.RESULT_OK) {
                            val exception = w_2()
                            exception.a = u4.c_2(
                                w0.g_2.f(
                                    resultCode
                                ), 4
                            )
                            if (resultCode == Activity.RESULT_CANCELED) {
                                exception.a = u4.c_2(
                                    "activity is cancelled by the user.", 0
                                )
                            }
                            // This callback runs in place on the receiving thread, not through
                            // controller.e() as the later outcomes are.
                            val c = k_2(22, callback, exception)

                            if (!y4.c_2.a(controller.g)) {
                                c.invoke()
                            }
                            isCanceled = true
                        } else {
                            isCanceled = false
                        }
                        // isCanceled is true for every result code other than RESULT_OK, not only
                        // for RESULT_CANCELED.
                        if (!isCanceled) {
                            try {
                                val credential: m_2 =
                                    ye.b_2.w(controller.d)
                                        .getSignInCredentialFromIntent(intent)
                                // controller.c converts the parsed credential, and the converted
                                // value is what reaches the executor.
                                val publicKeyCredential = controller.c(
                                    credential
                                )
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(d_2(
                                        0, controller,
                                        publicKeyCredential
                                    ))
                                }
                            } catch (e: ApiException) {
                                // An ApiException gets type 4 by default. Status 16 is given type
                                // 0, the same type used above for RESULT_CANCELED, and status
                                // codes listed in the z4.c_2.b collection get type 2.
                                val exception = w_2()
                                exception.a = u4.c_2(
                                    e.message, 4)
                                if (e.statusCode == 16) {
                                    exception.a = u4.c_2(
                                        e.message, 0)
                                } else if (z4.c_2.b.contains(e.statusCode)) {
                                    exception.a = u4.c_2(
                                        e.message, 2)
                                }
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(d_2(
                                        1, controller, exception))
                                }
                            } catch (e: u4.d_2) {
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(a_2(
                                        controller, e, 2))
                                }
                            } catch (t: Throwable) {
                                val res = u4.c_2(t.message, 4)
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(d_2(
                                        2, controller, res))
                                }
                            }
                        }
                    }else{
                        // A request-code mismatch is only logged, so the controller receives no
                        // outcome for this result.
                        Log.w("BeginSignIn", "Returned request code " + expectedCode + " which " +
                                " does not match what was given " + c2)

                    }

                }
            }

            // Kind 1 follows the same steps as kind 0 with the c5.b_2 controller. It uses callback
            // code 9, d_2 codes 14, 13 and 16, and c5.a_2 for u4.d_2.
            1 -> {
                val controller = client as c5.b_2
                if (!z4.c_2.b(
                        resultData, resolver, controller.e(), controller.d(), controller.g)
                ) {
                    val c2 = resultData.getInt("ACTIVITY_REQUEST_CODE")
                    val intent = resultData.getParcelable<Intent>("RESULT_DATA")
                    val expectedCode = z4.c_2.c
                    if (c2 == expectedCode){
                        val callback = x_2(controller, 9)
                        val isCanceled: Boolean
                        if (resultCode != Activity.RESULT_OK) {
                            val exception = w_2()
                            exception.a = u4.c_2(
                                w0.g_2.f(
                                    resultCode
                                ), 4
                            )
                            if (resultCode == Activity.RESULT_CANCELED) {
                                exception.a = u4.c_2(
                                    "activity is cancelled by the user.", 0
                                )
                            }
                            val c = k_2(22, callback, exception)

                            if (!y4.c_2.a(controller.g)) {
                                c.invoke()
                            }
                            isCanceled = true
                        } else {
                            isCanceled = false
                        }
                        if (!isCanceled) {
                            try {
                                val credential: m_2 =
                                    ye.b_2.w(controller.d)
                                        .getSignInCredentialFromIntent(intent)
                                val publicKeyCredential = controller.c(
                                    credential
                                )
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(d_2(
                                        14, controller,
                                        publicKeyCredential
                                    ))
                                }
                            } catch (e: ApiException) {
                                val exception = w_2()
                                exception.a = u4.c_2(
                                    e.message, 4)
                                if (e.statusCode == 16) {
                                    exception.a = u4.c_2(
                                        e.message, 0)
                                } else if (z4.c_2.b.contains(e.statusCode)) {
                                    exception.a = u4.c_2(
                                        e.message, 2)
                                }
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(d_2(
                                        13, controller, exception))
                                }
                            } catch (e: u4.d_2) {
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(c5.a_2(
                                        controller, e, 1))
                                }
                            } catch (t: Throwable) {
                                val res = u4.c_2(t.message, 4)
                                if (!y4.c_2.a(controller.g)) {
                                    controller.e().execute(d_2(
                                        16, controller, res))
                                }
                            }
                        }
                    }else{
                        Log.w("GetSignInIntent", "Returned request code " + expectedCode + " which " +
                                " does not match what was given " + c2)

                    }

                }
            }

            else -> {
                val client = client as d5.d_2
                if (!z4.c_2.b(
                        resultData, resolver, client.f, client.e, client.g)
                ) {
                    val c2 = resultData.getInt("ACTIVITY_REQUEST_CODE")
                    // Unlike the other two branches, the Intent is read through b9.w_2.z with the
                    // Intent class passed explicitly.
                    val intent = b9.w_2.z(resultData, "RESULT_DATA", Intent::class.java) as Intent?
                    val executor = client.f
                    val callback = client.e
                    val cancellationSignal = client.g
                    val expectedCode = z4.c_2.c
                    if (c2 != expectedCode){
                        Log.w("GetCredentialController", "Returned request code " + expectedCode + " which " +
                                " does not match what was given " + c2)
                        return
                    }
                        // Any result code other than RESULT_OK ends processing here after posting
                        // z4.d_2 with code 0, so no credential is parsed.
                        if (resultCode != Activity.RESULT_OK) {
                            var receivedException = u4.c_2(w0.g_2.f(resultCode), 4)
                            if (resultCode == Activity.RESULT_CANCELED) {
                                receivedException = u4.c_2(
                                    "activity is cancelled by the user.", 0
                                )
                            }

                            if (!y4.c_2.a(cancellationSignal)) {
                                executor.execute(
                                    z4.d_2(
                                        callback, receivedException, 0
                                    )
                                )
                            }
                            return
                        }
                        // A RESULT_OK result with no Intent posts d5.c_2 with code 8 and stops.
                        if (intent == null) {

                            if (!y4.c_2.a(cancellationSignal)) {
                                executor.execute(d5.c_2(
                                    callback, 8))
                            }
                            return
                        }

                        // On API 34 and above, e5.a_2.b reads the response. Below that, both the
                        // type string and the data bundle must be present, otherwise response is
                        // null and the error path runs.
                        val response: j? = if (Build.VERSION.SDK_INT >= 34) {
                            e5.a_2.b(intent)
                        } else {
                            val responseData: Bundle? =
                                intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE")
                            val type = responseData?.getString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE")
                            val data = if (type != null) {
                                responseData.getBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA")
                            } else null
                            if (type != null && data != null) j(wg.b_2.m(type, data)) else null
                        }
                        if (response != null) {

                            if (!y4.c_2.a(cancellationSignal)) {
                                executor.execute(z4.b_2(1, callback, response))
                            }
                        } else {
                            val receivedException2: u4.d_2?
                            if (Build.VERSION.SDK_INT >= 34) {
                                // On API 34 and above, e5.a_2.a extracts the exception, which may
                                // be null.
                                receivedException2 = e5.a_2.a(intent)

                            } else {
                                val receivedExceptionData: Bundle? =
                                    intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION")

                                // With no exception bundle the value stays null, and null is still
                                // posted to the callback with code 1.
                                if (receivedExceptionData == null) {
                                    receivedException2 = null
                                } else {
                                    val type = receivedExceptionData.getString(
                                        "androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE"
                                    )
                                    // A bundle without a type string calls a4.e_2.o and returns,
                                    // so the callback is never reached.
                                    if (type == null) {
                                        a4.e_2.o(
                                            "Bundle was missing exception type."
                                        )
                                        return
                                    }
                                    val message = receivedExceptionData.getCharSequence(
                                        "androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE"
                                        )
                                    // w0.d_2.d builds the exception from the message and the type
                                    // string; the message may be null when its key is absent.
                                    receivedException2 = w0.d_2.d(message, type)
                                }
                            }
                            // Code 1 marks this error delivery, while z4.b_2 code 1 above carries
                            // a successful response.
                            if (!y4.c_2.a(cancellationSignal)) {
                                executor.execute(
                                    z4.d_2(
                                        callback, receivedException2, 1
                                    )
                                )
                            }
                        }
                }

            }
        }

    }


}

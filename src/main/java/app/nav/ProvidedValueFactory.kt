/*
 * A zero-argument function object whose kind selects the value produced on each invoke. It can
 * return route descriptors from wn.y0_2, an OkHttpClient, reflective SQLiteDatabase method
 * lookups, map camera and options defaults, lifecycle and builder objects, or null after touching
 * a field. Nothing is cached here, so each call repeats its branch.
 */
package app.nav

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import okhttp3.OkHttpClient
import app.contacts.MuteDuration
import java.lang.reflect.Method

class ProvidedValueFactory(val kind: Int) : () -> Any? {
	override operator fun invoke(): Any? {
		when (kind) {
			// Kinds 0 to 6 pair a qualified name string with the matching object instance and an
			// empty annotation array.
			0 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.LoginGraph.Register",
				Register.INSTANCE,
				emptyArray<Annotation>()
			)

			1 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.LoginGraph.VerifyEmail",
				VerifyEmail.INSTANCE,
				emptyArray<Annotation>()
			)

			2 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.LoginGraph.Welcome",
				Welcome.INSTANCE,
				emptyArray<Annotation>()
			)

			3 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.OnboardingGraph",
				OnboardingGraph.INSTANCE,
				emptyArray<Annotation>()
			)

			4 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.OnboardingGraph.AndroidPermissions",
				AndroidPermissions.INSTANCE,
				emptyArray<Annotation>()
			)

			5 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.OnboardingGraph.CameraSetup",
				CameraSetup.INSTANCE,
				emptyArray<Annotation>()
			)

			6 -> return wn.y0_2(
				"com.renlatra.almetor.ui.navigation.OnboardingGraph.InviteFirstContact",
				InviteFirstContact.INSTANCE,
				emptyArray<Annotation>()
			)

			// Kind 7 never returns and always throws IllegalStateException.
			7 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
			8 -> return x1.j0_2(x1.w_2.c(1308617531))
			9 -> {
				// reading the field forces its holder's initialization
				j0.p_2.a
				return null
			}

			10 -> return m3.j(0L)
			11 -> return m3.j(0L)
			12 -> return OkHttpClient()
			13 -> return null
			14 -> {
				l1.b_2.a
				return l1.a_2.a
			}

			15 -> {
				// Any Throwable from the lookup or from setting accessibility leaves method null,
				// so callers receive null instead of an exception.
				var method: Method? = null
				try {
					val declaredMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
					declaredMethod.isAccessible = true
					method = declaredMethod
				} catch (ignored: Throwable) {
				}
				return method
			}

			16 -> {
				var method: Method? = null
				try {
					// This lookup needs m9.b_2.d.value to be a Method. Its return type is then
					// searched for beginTransaction(int, SQLiteTransactionListener, int,
					// CancellationSignal), and any failure yields null.
					val value = m9.b_2.d.value as Method?
					if (value != null) {
						val returnType = value.returnType
						if (returnType != null) {
							method = returnType.getDeclaredMethod(
								"beginTransaction",
								Integer.TYPE,
								SQLiteTransactionListener::class.java,
								Integer.TYPE,
								CancellationSignal::class.java
							)
						}
					}
				} catch (ignored: Throwable) {
				}
				return method
			}

			17 -> return n1.e_2(LinkedHashMap())
			18 -> {
				n1.i_2.a
				return null
			}

			// The CameraPosition targets LatLng(0.0, 0.0), with zoom, tilt and bearing all 0.
			19 -> return oj.g_2(CameraPosition(LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f))
			20 -> return GoogleMapOptions().also {
				it.c = -1
				it.y = null
				it.z = null
				it.A = null
				it.C = null
				it.D = null
			}

			21 -> {
				p1.f_2.a
				return null
			}

			22 -> {
				p1.h_2.a
				return null
			}

			23 -> {
				q0.f_2.a
				return null
			}

			24 -> return androidx.lifecycle.v0()
			25 -> {
				// Registers oj.w0_2(3) for the q8.b_2 class on the builder before d() produces the
				// result.
				val builder = b6.e_2(0)
				val initializer = oj.w0_2(3)
				builder.b(q8.b_2::class, initializer)
				return builder.d()
			}

			26 -> return c1.v_2.y(MuteDuration.DEFAULT)
			27 -> {
				t8.a_2.a
				return null
			}

			28 -> {
				hn.p0_2.a
				return on.d_2.c
			}

			else -> {
				// Every kind outside 0 to 28, including negatives, lands here.
				u0.f0_2.a
				return null
			}
			}
		}
	}

/*
 * A function object whose routeKind picks what invoke does with its argument. Kinds 0 and 1 cast
 * the argument to n8.u_2 and register three destinations on it through jf.c_2.g, each with a
 * k1.d_2 content wrapper holding its own key. Any other kind treats the argument as a String id
 * and hands a RecordingDetail to n8.w_2.c with navBuilder.
 */
package app.nav

// Each destination's content is AccountRouteLambda's case of the same index (7 the permissions screen, 8 the
// camera setup, 9 the first invitation, as AccountRouteLambda's cases show).
import app.nav.AccountRouteLambda as NavGraphLambda

class NavGraphRegistrar(
	val navBuilder: n8.w_2,
	val routeKind: Int
	) : (Any?) -> Any? {
	override operator fun invoke(p1: Any?): Any? {
		when (routeKind) {
			0 -> {
				val builder = p1 as n8.u_2
				// Only Settings2 gets a non-empty deep-link list; the other five destinations
				// share empty lists.
				val deepLinks = listOf(n8.p_2("https://api.videoapp.example/invite/org/{id}"))
				val e = emptyList<Any?>()
				jf.c_2.g(
						builder,
						Settings2::class,
						deepLinks,
						k1.d_2(
								NavGraphLambda(navBuilder, 0),
								true,
								-1407027142
								)
						)
				jf.c_2.g(
						builder,
						DeleteAccount::class,
						e,
						k1.d_2(
								NavGraphLambda(navBuilder, 1),
								true,
								906221027
								)
						)
				jf.c_2.g(
						builder,
						VerifyPhoneNumber::class,
						e,
						k1.d_2(
								NavGraphLambda(navBuilder, 2),
								true,
								669603202
								)
						)
				}

			1 -> {
				val builder = p1 as n8.u_2
				val e = emptyList<Any?>()
				jf.c_2.g(
						builder,
						AndroidPermissions::class,
						e,
						k1.d_2(
								NavGraphLambda(navBuilder, 7),
								true,
								-2065400833
								)
						)
				jf.c_2.g(
						builder,
						CameraSetupStep::class,
						e,
						k1.d_2(
								NavGraphLambda(navBuilder, 8),
								true,
								913271592
								)
						)
				jf.c_2.g(
						builder,
						InviteFirstContact::class,
						e,
						k1.d_2(
								NavGraphLambda(navBuilder, 9),
								true,
								-123738809
								)
						)
				}

			else -> {
				n8.w_2.c(navBuilder, RecordingDetail(p1 as String), 6)
				}
			}
		// Unit is returned for every kind, and an argument of the wrong type fails at its cast
		// with ClassCastException.
		return Unit
		}
	}

/*
 * Stateless singleton where every instance is equal and the hash is a literal. serializer() casts
 * a value that SerializerFactory produces once and serializerLazy caches.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class LoginGraph
{
	public static final LoginGraph INSTANCE = new LoginGraph();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(27));

	@Override
	public final String toString()
	{
		return "LoginGraph";
	}

	@Override
	public final int hashCode()
	{
		return 1486363857;
	}

	@Override
	public final boolean equals(Object obj)
	{
		// Identity short-circuits the check. Otherwise any LoginGraph instance counts as equal,
		// while null and other types do not.
		return this == obj || (obj instanceof LoginGraph);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

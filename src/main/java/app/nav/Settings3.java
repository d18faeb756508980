/*
 * Stateless singleton compared by type, with a constant hash. It hands out a serializer that
 * SerializerFactory makes on first request and serializerLazy keeps.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class Settings3
{
	public static final Settings3 INSTANCE = new Settings3();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(25));

	@Override
	public final String toString()
	{
		// The text omits the 3 in the class name.
		return "Settings";
	}

	@Override
	public final int hashCode()
	{
		return -1085500810;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Settings3);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

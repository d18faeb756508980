/*
 * Stateless singleton that NavigationAction passes, together with a NavOptionsAction, to
 * NavigationExtensions.navigate for action 9. It compares by type and caches its serializer.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class Home
{
	public static final Home INSTANCE = new Home();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(21));

	@Override
	public final String toString()
	{
		return "Home";
	}

	@Override
	public final int hashCode()
	{
		// Constant, so all equal instances produce the same hash.
		return 1563487410;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof Home);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

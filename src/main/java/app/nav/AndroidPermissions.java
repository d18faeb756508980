/*
 * Stateless singleton whose every instance equals every other and hashes to one constant. Its
 * serializer comes lazily from a ProvidedValueFactory rather than a SerializerFactory.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sn.e_2
public final class AndroidPermissions
{
	public static final AndroidPermissions INSTANCE = new AndroidPermissions();

	/**
	 * Under PUBLICATION the factory may run more than once when threads race, yet only the first
	 * result is kept.
	 */
	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new ProvidedValueFactory(4));

	@Override
	public final String toString()
	{
		return "AndroidPermissions";
	}

	@Override
	public final int hashCode()
	{
		return -405434884;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof AndroidPermissions);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

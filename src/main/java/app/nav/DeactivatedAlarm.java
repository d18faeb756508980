/*
 * Stateless singleton with no instance fields. Any DeactivatedAlarm equals any other, the constant
 * hash keeps equal objects hashing alike, and serializer() yields a cached factory value.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class DeactivatedAlarm
{
	public static final DeactivatedAlarm INSTANCE = new DeactivatedAlarm();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(20));

	@Override
	public final String toString()
	{
		return "DeactivatedAlarm";
	}

	@Override
	public final int hashCode()
	{
		return 794928404;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof DeactivatedAlarm);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		// Throws ClassCastException if the factory result is not an sn.a_2.
		return (sn.a_2) serializerLazy.getValue();
	}
}

/*
 * Stateless singleton that NavigationAction passes to n8.w_2.c for action 0. All instances compare
 * equal, the hash is constant, and its serializer is built lazily.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class SoundVibrationSettings
{
	public static final SoundVibrationSettings INSTANCE = new SoundVibrationSettings();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(26));

	@Override
	public final String toString()
	{
		return "SoundVibrationSettings";
	}

	@Override
	public final int hashCode()
	{
		return 230883481;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof SoundVibrationSettings);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		// The cast fails with ClassCastException if the factory yields something other than an
		// sn.a_2.
		return (sn.a_2) serializerLazy.getValue();
	}
}

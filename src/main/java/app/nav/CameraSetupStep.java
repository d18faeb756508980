/*
 * Stateless singleton with type-based equality and a fixed hash. serializer() reads a lazily
 * created value from ProvidedValueFactory and casts it.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@sn.e_2
public final class CameraSetupStep
{
	public static final CameraSetupStep INSTANCE = new CameraSetupStep();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new ProvidedValueFactory(5));

	@Override
	public final String toString()
	{
		// Same text as CameraSetup.toString, although the classes are distinct and their instances
		// never equal each other.
		return "CameraSetup";
	}

	@Override
	public final int hashCode()
	{
		return 738490577;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof CameraSetupStep);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

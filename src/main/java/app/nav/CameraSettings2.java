/*
 * Stateless singleton compared by type alone, with a constant hash. serializer() returns a value
 * that SerializerFactory builds once and serializerLazy caches.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class CameraSettings2
{
	public static final CameraSettings2 INSTANCE = new CameraSettings2();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(16));

	@Override
	public final String toString()
	{
		// The text drops the trailing 2 of the class name, so the toString output and the class
		// name differ.
		return "CameraSettings";
	}

	@Override
	public final int hashCode()
	{
		return -662799749;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof CameraSettings2);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

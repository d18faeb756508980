/*
 * Stateless singleton that NavigationAction navigates to for action 5. Any two instances are
 * equal, the hash never changes, and the serializer is produced lazily.
 */
package app.nav;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import shared.SerializerFactory;

@sn.e_2
public final class CameraSetup
{
	public static final CameraSetup INSTANCE = new CameraSetup();

	public static final Lazy serializerLazy = LazyKt.lazy(
		LazyThreadSafetyMode.PUBLICATION,
		new SerializerFactory(17));

	@Override
	public final String toString()
	{
		// CameraSetupStep.toString returns this same text, so the string alone cannot tell the two
		// types apart.
		return "CameraSetup";
	}

	@Override
	public final int hashCode()
	{
		return 823188261;
	}

	@Override
	public final boolean equals(Object obj)
	{
		return this == obj || (obj instanceof CameraSetup);
	}

	public final kotlinx.serialization.KSerializer serializer()
	{
		return (sn.a_2) serializerLazy.getValue();
	}
}

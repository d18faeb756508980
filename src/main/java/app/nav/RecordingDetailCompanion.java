package app.nav;

/**
 * Returns the serializer singleton directly, without the lazy holder the object routes use.
 */
public final class RecordingDetailCompanion
{
	public final sn.a_2 serializer()
	{
		return RecordingDetailSerializer.INSTANCE;
	}
}

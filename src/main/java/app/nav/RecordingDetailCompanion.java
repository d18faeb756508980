/*
 * Returns the shared RecordingDetailSerializer singleton as the serializer for RecordingDetail.
 */
package app.nav;

public final class RecordingDetailCompanion
{
	public final kotlinx.serialization.KSerializer serializer()
	{
		return RecordingDetailSerializer.INSTANCE;
	}
}

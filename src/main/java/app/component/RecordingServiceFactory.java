/*
 * Gives the recording service its Recorder. createRecorder() takes the recording DAO from the
 * component's database provider, checks it through ProvidedChecks, and wraps it with context-bound
 * helpers and the component's recordings directory. Each call builds a new Recorder and new
 * helpers.
 */
package app.component;

import android.content.Context;

import callbacks.ContextCallback;

import checks.ProvidedChecks;

import com.renlatra.almetor.calls.CallHelper;
import com.renlatra.almetor.storage.RecordingsDatabase;

import app.export.RecordingDao;

import markers.ComponentMarker;

import recorder.Recorder;

import recording.RecordingServiceHost;

import servicebinding.ServiceBinding;

import servicehost.ServiceHost;

import sources.SourceHolder;

public final class RecordingServiceFactory implements ServiceHost, ServiceBinding, RecordingServiceHost, ComponentMarker {
  public final AppComponent component;

  public RecordingServiceFactory(AppComponent appComponent) {
    component = appComponent;
  }

  public final Recorder createRecorder() {
	  RecordingDao dao = ((RecordingsDatabase) component.recordingsDatabaseProvider.get()).recordingDao();
	  ProvidedChecks.requireProvided(dao);
	  // The same application context from the component feeds both the ContextCallback and the
	  // CallHelper.
	  Context context = component.context.context;
	  return new Recorder(
				new SourceHolder(dao),
				new ContextCallback(context, (byte) 0),
				new CallHelper(context, (byte) 0),
				component.recordingsDir()
		);
  }

}

/*
 * Acts as the Hilt worker factory for four WorkManager jobs. Each instance carries an index fixed
 * at construction, and create() switches on it to build one worker. The worker's repositories and
 * helpers come from the AppComponent, reached through the SwitchingProvider the instance holds.
 * SwitchingProvider hands out these factories with indexes 0 to 3.
 */
package app.component;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.profile.UserRepository;

import com.google.firebase.messaging.FirebaseMessaging;
import com.renlatra.almetor.calls.CallRepository;
import com.renlatra.almetor.calls.DeactivateAlarmJob;
import com.renlatra.almetor.config.RefreshConfigurationJob;
import com.renlatra.almetor.profile.FcmTokenWorker;
import com.renlatra.almetor.profile.UpdateProfileJob;

public final class ProviderRef implements WorkerAssistedFactory<ListenableWorker> {

  	/**
  	 * Only its component field is read, and only at each create() call.
  	 */
  	public final SwitchingProvider factory;

	public final int index;

	public ProviderRef(SwitchingProvider switchingProvider, int i) {
		index = i;
		factory = switchingProvider;
	}

	// The worker factory of each index: 0 DeactivateAlarmJob, 1 FcmTokenWorker, 2 RefreshConfigurationJob, 3 UpdateProfileJob.
	@Override
	public final ListenableWorker create(Context context, WorkerParameters params) {
		AppComponent component = factory.component;
		// Dependencies are fetched on every call, so each worker gets whatever the component's
		// providers return at that moment.
		switch (index) {
			case 0:
				return new DeactivateAlarmJob(context, params, (CallRepository) component.callRepository.get());
			case 1:
				return new FcmTokenWorker(context, params, (UserRepository) component.userRepository.get(), component.createAuthRepository(), (FirebaseMessaging) component.cameraRepository.get());
			case 2:
				return new RefreshConfigurationJob(context, params, component.createTelephonyChecker(), component.createAuthRepository());
			case 3:
				return new UpdateProfileJob(context, params, (UserRepository) component.userRepository.get(), component.createTelephonyChecker());
			default:
				// Any index outside 0 to 3 fails here, with the bad index carried in the error.
				throw new AssertionError(index);
		}
	}
}

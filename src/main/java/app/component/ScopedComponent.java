/*
 * Holds the state shared by one group of view models: a SavedStateHandle, the app-wide
 * AppComponent and SingletonCImpl, and 25 ServiceProvider objects. Each provider's index, from 0
 * to 24, selects which view model it builds. getHiltViewModelMap exposes those providers by class
 * name, and a view model is only constructed when a provider's get is called. The create helpers
 * here return a new CallSession, AppWorker or RecordingStore on each call. ServiceProvider calls
 * them while building view models, so each view model gets its own helper instances but shares the
 * handle and the app-wide providers.
 */
package app.component;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.background.AppWorker;
import app.background.CallSession;
import app.background.RecordingStore;

import app.export.RecordingDao;

import app.profile.UserRepository;

import capture.CaptureSettingsStore;

import com.google.common.collect.ImmutableMap;

import com.renlatra.almetor.calls.CallHelper;
import com.renlatra.almetor.storage.RecordingsDatabase;

import contacts.AuthListenerRegistration;

import dagger.internal.LazyClassKeyMap;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import logging.LogSink;

import recordings.RecordingsSource;

import scheduling.Scheduler;

import service.coroutines.RetainedState;

/**
 * All fields are final and set in the constructor, so the handle and the provider set stay fixed
 * for the life of this instance.
 */
public final class ScopedComponent implements xj.d_2, ak.a_2 {

    public final AppComponent appComponent;

    /**
     * Read only by createRecorder, which takes serviceClientProvider from it.
     */
    public final SingletonCImpl moduleComponent;

    /**
     * A SavedStateHandle. ServiceProvider passes this one handle to the view models at indices 0,
     * 3, 4, 16 and 20.
     */
    public final SavedStateHandle lifecycleOwner;

    public final ServiceProvider deepLinkViewModel;

    public final ServiceProvider cameraAdapter;

    public final ServiceProvider progressController;

    public final ServiceProvider contactsViewModel;

    public final ServiceProvider callSoundViewModel;

    public final ServiceProvider ledAdapter;

    public final ServiceProvider callViewModel;

    public final ServiceProvider forgotPasswordViewModel;

    public final ServiceProvider callScreenModel;

    public final ServiceProvider callStateViewModel;

    public final ServiceProvider inviteViewModel;

    public final ServiceProvider cameraSettingsViewModel;

    public final ServiceProvider preferencesViewModel;

    public final ServiceProvider loginViewModel;

    public final ServiceProvider callsViewModel;

    public final ServiceProvider cameraScreenAdapter;

    public final ServiceProvider recordingsViewModel;

    public final ServiceProvider recordingViewModel;

    public final ServiceProvider registerViewModel;

    public final ServiceProvider setupViewModel;

    public final ServiceProvider signInViewModel;

    public final ServiceProvider captureAdapter;

    public final ServiceProvider verifyEmailViewModel;

    public final ServiceProvider callViewModel2;

    public final ServiceProvider welcomeViewModel;

    public ScopedComponent(final AppComponent appComponent, final SingletonCImpl moduleComponent, final SavedStateHandle lifecycleOwner) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.lifecycleOwner = lifecycleOwner;
        // Each index must match the case in ServiceProvider.get and the map key below; the field
        // name does not decide it. For example, ledAdapter gets 5, which builds CaptureViewModel,
        // and the map files it under "app.camera.ui.CaptureViewModel". Creating these providers
        // builds no view model yet.
        this.deepLinkViewModel = new ServiceProvider(appComponent, this, 0);
        this.cameraAdapter = new ServiceProvider(appComponent, this, 1);
        this.progressController = new ServiceProvider(appComponent, this, 2);
        this.contactsViewModel = new ServiceProvider(appComponent, this, 3);
        this.callSoundViewModel = new ServiceProvider(appComponent, this, 4);
        this.ledAdapter = new ServiceProvider(appComponent, this, 5);
        this.callViewModel = new ServiceProvider(appComponent, this, 6);
        this.forgotPasswordViewModel = new ServiceProvider(appComponent, this, 7);
        this.callScreenModel = new ServiceProvider(appComponent, this, 8);
        this.callStateViewModel = new ServiceProvider(appComponent, this, 9);
        this.inviteViewModel = new ServiceProvider(appComponent, this, 10);
        this.cameraSettingsViewModel = new ServiceProvider(appComponent, this, 11);
        this.preferencesViewModel = new ServiceProvider(appComponent, this, 12);
        this.loginViewModel = new ServiceProvider(appComponent, this, 13);
        this.callsViewModel = new ServiceProvider(appComponent, this, 14);
        this.cameraScreenAdapter = new ServiceProvider(appComponent, this, 15);
        this.recordingsViewModel = new ServiceProvider(appComponent, this, 16);
        this.recordingViewModel = new ServiceProvider(appComponent, this, 17);
        this.registerViewModel = new ServiceProvider(appComponent, this, 18);
        this.setupViewModel = new ServiceProvider(appComponent, this, 19);
        this.signInViewModel = new ServiceProvider(appComponent, this, 20);
        this.captureAdapter = new ServiceProvider(appComponent, this, 21);
        this.verifyEmailViewModel = new ServiceProvider(appComponent, this, 22);
        this.callViewModel2 = new ServiceProvider(appComponent, this, 23);
        this.welcomeViewModel = new ServiceProvider(appComponent, this, 24);
    }

    /**
     * Returns a new CallSession per call from four app-wide providers. ServiceProvider cases 3 and
     * 8 each call it, so those view models never share a session object.
     */
    public final CallSession createCallSession() {
        final AppComponent appComponent = this.appComponent;
        return new CallSession((LogSink) appComponent.logSink.get(), (AuthListenerRegistration) appComponent.authListener.get(), (i5.g_2) appComponent.dataStore.get(), (Scheduler) appComponent.scheduler.get());
    }

    /**
     * Returns a new AppWorker per call, which also builds a new AuthRepository through
     * createAuthRepository; cases 0, 20 and 22 call it.
     */
    public final AppWorker createRecorder() {
        final AppComponent appComponent = this.appComponent;
        return new AppWorker((RetainedState) this.moduleComponent.serviceClientProvider.get(), appComponent.createAuthRepository(), (UserRepository) appComponent.userRepository.get());
    }

    /**
     * Builds the DAO, then RecordingsSource, then RecordingStore, using the directory from
     * recordingsDir. Cases 16 and 17 each call it, so each gets a separate store over the same
     * recordingsDatabase provider.
     */
    public final RecordingStore createRecordingStore() {
        final AppComponent appComponent = this.appComponent;
        final RecordingsDatabase database = (RecordingsDatabase) appComponent.recordingsDatabase.get();
        final RecordingDao recordingDao = database.recordingDao();
        sk.a_2.g(recordingDao);
        final RecordingsSource recordingsSource = new RecordingsSource(recordingDao);
        final Context appContext = appComponent.contextHolder.appContext;
        final CaptureSettingsStore captureSettingsStore = new CaptureSettingsStore(appContext, (byte) 0);
        final CallHelper callHelper = new CallHelper(appContext, (byte) 0);
        final File file = appComponent.recordingsDir();
        return new RecordingStore(recordingsSource, captureSettingsStore, callHelper, file);
    }

    /** Hilt's view model factory finds each view model's provider here by class name, the keys of ViewModelMapProvider. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Holds 25 entries, one per provider, matching the expected size. buildOrThrow throws
        // IllegalArgumentException if a key repeats, so adding a view model needs three things: a
        // new unique class-name key, a new provider field and a matching case. Four different
        // CallViewModel classes are told apart only by package; for example,
        // "app.ui.CallViewModel" goes to index 6 and "app.call.CallViewModel" goes to index 23.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(25)
                .put("app.ui.DeepLinkViewModel", (Provider) this.deepLinkViewModel)
                .put("app.camera.ui.LedViewModel", (Provider) this.cameraAdapter)
                .put("progress.ProgressController", (Provider) this.progressController)
                .put("app.contacts2.ContactsViewModel", (Provider) this.contactsViewModel)
                .put("callaudio.CallSoundViewModel", (Provider) this.callSoundViewModel)
                .put("app.camera.ui.CaptureViewModel", (Provider) this.ledAdapter)
                .put("app.ui.CallViewModel", (Provider) this.callViewModel)
                .put("db.ForgotPasswordViewModel", (Provider) this.forgotPasswordViewModel)
                .put("app.alarm.CallScreenModel", (Provider) this.callScreenModel)
                .put("com.renlatra.almetor.calls.CallViewModel", (Provider) this.callStateViewModel)
                .put("invite.InviteViewModel", (Provider) this.inviteViewModel)
                .put("app.camera.ui.CameraSettingsViewModel", (Provider) this.cameraSettingsViewModel)
                .put("app.camera.ui.PreferencesViewModel", (Provider) this.preferencesViewModel)
                .put("db.LoginViewModel", (Provider) this.loginViewModel)
                .put("app.calls.ui.CallViewModel", (Provider) this.callsViewModel)
                .put("app.camera.ui.LedPresetsViewModel", (Provider) this.cameraScreenAdapter)
                .put("app.player.ui.RecordingsViewModel", (Provider) this.recordingsViewModel)
                .put("app.player.ui.RecordingViewModel", (Provider) this.recordingViewModel)
                .put("db.RegisterViewModel", (Provider) this.registerViewModel)
                .put("app.setup.SetupViewModel", (Provider) this.setupViewModel)
                .put("db.SignInViewModel", (Provider) this.signInViewModel)
                .put("app.camera.ui.CameraConfigViewModel", (Provider) this.captureAdapter)
                .put("db.VerifyEmailViewModel", (Provider) this.verifyEmailViewModel)
                .put("app.call.CallViewModel", (Provider) this.callViewModel2)
                .put("app.welcome.WelcomeViewModel", (Provider) this.welcomeViewModel)
                .buildOrThrow());
    }

    /**
     * Returns an empty map, so no view model here is offered for assisted creation; every one
     * comes from the map above.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}

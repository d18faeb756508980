/*
 * Builds a view model each time get is called, choosing the class by the caseId fixed at
 * construction. Ids 0 to 24 each map to one class, and any other id throws AssertionError. Each
 * case gathers arguments from three places: AppComponent provider fields through get, AppComponent
 * create methods that return new objects, and ScopedComponent, which supplies its SavedStateHandle
 * and its own create helpers. Nothing is cached here, so two calls to get return two view models;
 * whether they share a dependency depends on what the AppComponent provider returns.
 */
package app.component;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.lifecycle.SavedStateHandle;

import app.alarm.CallScreenModel;
import app.background.AppWorker;
import app.background.CallSession;
import app.background.RecordingStore;
import app.blink.LedPresets;
import app.blink.SettingsHolder;
import app.calls.ui.ResultChannels;
import app.calls.ui.StateHolder;
import app.calls.ui.VisibilityState;
import app.camera.CaptureController;
import app.camera.ui.CameraConfigViewModel;
import app.camera.ui.CameraSettingsViewModel;
import app.camera.ui.CaptureViewModel;
import app.camera.ui.LedPresetsViewModel;
import app.camera.ui.LedViewModel;
import app.camera.ui.PreferencesViewModel;
import app.contacts2.ContactsViewModel;
import app.player.ui.RecordingViewModel;
import app.player.ui.RecordingsViewModel;
import app.profile.UserRepository;
import app.result.AuthRepository;
import app.setup.SetupViewModel;
import app.ui.DeepLinkViewModel;
import app.welcome.WelcomeViewModel;

import auth.AuthStateListener;

import callaudio.CallSoundViewModel;

import capture.CaptureSettingsStore;

import client.ClientProvider;

import com.renlatra.almetor.calls.CallHelper;
import com.renlatra.almetor.calls.CallRepository;
import com.renlatra.almetor.calls.CallViewModel;
import com.google.android.gms.internal.location.zzbi;

import config.ConfigStore;

import contacts.ContactCache;
import contacts.InvitationRepository;

import db.ForgotPasswordViewModel;
import db.LoginViewModel;
import db.RegisterViewModel;
import db.SignInViewModel;
import db.VerifyEmailViewModel;

import dispatch.DispatcherProvider;

import invite.InviteViewModel;

import java.util.Locale;

import prefs.Preferences;

import progress.ProgressController;

import remote.CallClient;

import service.coroutines.RecordingPolicy;
import service.coroutines.SoundPlayer;

import telephony.TelephonyChecker;

import time.TimeSource;

import userdata.UserDataSource;

/**
 * Holds only its id and the two components; ScopedComponent makes one instance for each view model
 * class.
 */
public final class ServiceProvider implements bk.c_2 {

    /**
     * Must lie in 0 to 24 and equal the index ScopedComponent's map uses for this provider's key;
     * a mismatch builds the wrong view model for that key.
     */
    public final int caseId;
    public final AppComponent appComponent;
    public final ScopedComponent scope;

    public ServiceProvider(AppComponent appComponent, ScopedComponent scope, int caseId) {
        this.appComponent = appComponent;
        this.scope = scope;
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        // For providers that ScopedComponent creates, module and scope.appComponent are the same
        // object, because it passes its own appComponent to each one.
        ScopedComponent scope = this.scope;
        AppComponent module = this.appComponent;
        int caseId = this.caseId;
        switch(caseId) {
            // Builds DeepLinkViewModel. This is the only case that derives a value from the
            // device: the upper-case country code computed below.
            case 0: {
                final UserRepository userRepository = (UserRepository) module.userRepository.get();
                final InvitationRepository invitationRepository = (InvitationRepository) module.invitationRepository.get();
                final SavedStateHandle lifecycleOwner = scope.lifecycleOwner;
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final AppWorker recorder = scope.createRecorder();
                final DispatcherProvider dispatchers = (DispatcherProvider) module.dispatchers.get();
                final Context appContext = module.contextHolder.appContext;
                // Network country when telephony is available, else the default locale's country.
                String countryCode;
                if (appContext.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                    String networkCountryIso = appContext.getSystemService(TelephonyManager.class).getNetworkCountryIso();
                    if (networkCountryIso != null) {
                        // Locale.ROOT keeps upper-casing independent of the device language: "it"
                        // becomes "IT" even under a Turkish default locale, where default
                        // upper-casing would give a dotted capital I.
                        countryCode = networkCountryIso.toUpperCase(Locale.ROOT);
                    } else {
                        // Reached when the network country comes back null. It falls back to the
                        // default locale's country, just as on devices without telephony.
                        String country = Locale.getDefault().getCountry();
                        countryCode = country.toUpperCase(Locale.ROOT);
                    }
                } else {
                    String country = Locale.getDefault().getCountry();
                    countryCode = country.toUpperCase(Locale.ROOT);
                }
                final TimeSource timeSource = (TimeSource) module.timeSource.get();
                return new DeepLinkViewModel(userRepository, invitationRepository, lifecycleOwner, visibilityState, resultChannels, recorder, dispatchers, countryCode, timeSource);
            }
            // Builds LedViewModel over the ledPresets provider; case 15 builds LedPresetsViewModel
            // from the same provider.
            case 1: {
                final LedPresets ledPresets = (LedPresets) module.ledPresets.get();
                return new LedViewModel(ledPresets);
            }
            // ProgressController is filed in the view model map like the others and needs only
            // visibilityState.
            case 2: {
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new ProgressController(visibilityState);
            }
            // Takes a new CallSession from the scope, so each ContactsViewModel has its own
            // session while sharing the handle with the other view models of this scope.
            case 3: {
                final SavedStateHandle lifecycleOwner = scope.lifecycleOwner;
                final CallSession callSession = scope.createCallSession();
                final InvitationRepository invitationRepository = (InvitationRepository) module.invitationRepository.get();
                final ContactCache contactCache = (ContactCache) module.contactCache.get();
                final DispatcherProvider dispatchers = (DispatcherProvider) module.dispatchers.get();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new ContactsViewModel(lifecycleOwner, callSession, invitationRepository, contactCache, dispatchers, resultChannels, visibilityState);
            }
            case 4: {
                final CallRepository callRepository = (CallRepository) module.callRepository.get();
                final SavedStateHandle lifecycleOwner = scope.lifecycleOwner;
                final SoundPlayer soundPlayer = (SoundPlayer) module.soundPlayer.get();
                return new CallSoundViewModel(callRepository, lifecycleOwner, soundPlayer);
            }
            // captureController is read here and by cases 8, 19, 21 and 23; cameraProvider and
            // cameraRepositoryProvider are aliases of the same provider.
            case 5: {
                final CaptureController captureController = (CaptureController) module.captureController.get();
                return new CaptureViewModel(captureController);
            }
            // Builds a new TelephonyChecker and a new CallHelper per view model; the CallHelper
            // uses the byte constructor with the application context.
            case 6: {
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                final UserRepository userRepository = (UserRepository) module.userRepository.get();
                final TelephonyChecker telephonyChecker = module.createTelephonyChecker();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final Context appContext = scope.appComponent.contextHolder.appContext;
                final CallHelper callHelper = new CallHelper(appContext, (byte) 0);
                return new app.ui.CallViewModel(visibilityState, userRepository, telephonyChecker, resultChannels, callHelper);
            }
            // Builds a new AuthRepository for this view model, as cases 13, 14, 18, 20, 22 and 24
            // also do.
            case 7: {
                final AuthRepository authRepository = module.createAuthRepository();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new ForgotPasswordViewModel(authRepository, resultChannels, visibilityState);
            }
            // This is the largest case. It builds a CallClient from clientProvider and a new
            // CaptureSettingsStore, a new CallSession, and two separate AppWorker objects from
            // different constructors. Arguments to CallScreenModel are positional, so the order of
            // the fourteen values in the new expression must match its constructor.
            case 8: {
                final StateHolder callStateMachine = (StateHolder) module.stateHolder.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                final AppComponent appComponent2 = scope.appComponent;
                final ClientProvider clientProvider = (ClientProvider) appComponent2.clientProvider.get();
                final Context appContext = appComponent2.contextHolder.appContext;
                final CaptureSettingsStore captureSettingsStore = new CaptureSettingsStore(appContext, (byte) 0);
                final CallClient callClient = new CallClient(clientProvider, captureSettingsStore);
                final CallSession callSession = scope.createCallSession();
                final CallRepository callRepository = (CallRepository) module.callRepository.get();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final UserRepository userRepository = (UserRepository) module.userRepository.get();
                final AppComponent appComponent3 = scope.appComponent;
                // Fetches callRepository and soundPlayer a second time through appComponent3, the
                // same component as module, to build the call-sound AppWorker; the provider
                // decides whether both gets return one instance.
                final CallRepository callRepository2 = (CallRepository) appComponent3.callRepository.get();
                final SoundPlayer soundController = (SoundPlayer) appComponent3.soundPlayer.get();
                final TelephonyChecker telephonyChecker = appComponent3.createTelephonyChecker();
                // This AppWorker takes the call repository, the sound player and a new
                // TelephonyChecker. The one from createNotificationHelper below is a different
                // object with its own coroutine scope.
                final AppWorker appWorker = new AppWorker(callRepository2, soundController, telephonyChecker);
                final SoundPlayer soundPlayer = (SoundPlayer) module.soundPlayer.get();
                final CaptureController captureController = (CaptureController) module.captureController.get();
                final AppWorker notificationHelper = module.createNotificationHelper();
                final zzbi locationClient = (zzbi) module.locationClient.get();
                final RecordingPolicy recordingPolicy = (RecordingPolicy) module.recordingPolicy.get();
                final SettingsHolder settingsHolder = (SettingsHolder) module.settingsHolder.get();
                return new CallScreenModel(callStateMachine, visibilityState, callClient, callSession, callRepository, resultChannels, userRepository, appWorker, soundPlayer, captureController, notificationHelper, locationClient, recordingPolicy, settingsHolder);
            }
            // The CallViewModel from the calls package gets a notification AppWorker of its own,
            // because createNotificationHelper builds a new one per call.
            case 9: {
                final CallRepository callRepository = (CallRepository) module.callRepository.get();
                final AppWorker notificationHelper = module.createNotificationHelper();
                return new CallViewModel(callRepository, notificationHelper);
            }
            case 10: {
                final InvitationRepository invitationRepository = (InvitationRepository) module.invitationRepository.get();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new InviteViewModel(invitationRepository, resultChannels, visibilityState);
            }
            // CameraSettingsViewModel reads settingsHolder, the same provider that case 8 passes
            // to CallScreenModel.
            case 11: {
                final SettingsHolder settingsHolder = (SettingsHolder) module.settingsHolder.get();
                return new CameraSettingsViewModel(settingsHolder);
            }
            // createPreferences builds a new Preferences for each view model.
            case 12: {
                final Preferences preferences = module.createPreferences();
                return new PreferencesViewModel(preferences);
            }
            // LoginViewModel combines the authStores provider with a new AuthRepository.
            case 13: {
                final AuthStateListener authStores = (AuthStateListener) module.authStores.get();
                final AuthRepository authRepository = module.createAuthRepository();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new LoginViewModel(authStores, authRepository, resultChannels, visibilityState);
            }
            // This AuthRepository is built fresh and is not shared with any other view model.
            case 14: {
                final AuthRepository authRepository = module.createAuthRepository();
                final CallRepository callRepository = (CallRepository) module.callRepository.get();
                final UserRepository userRepository = (UserRepository) module.userRepository.get();
                return new app.calls.ui.CallViewModel(authRepository, callRepository, userRepository);
            }
            // LedPresetsViewModel shares the ledPresets provider with case 1.
            case 15: {
                final LedPresets ledPresets = (LedPresets) module.ledPresets.get();
                return new LedPresetsViewModel(ledPresets);
            }
            // Cases 16 and 17 each get their own RecordingStore from the scope; only case 16 also
            // gets the SavedStateHandle.
            case 16: {
                final SavedStateHandle lifecycleOwner = scope.lifecycleOwner;
                final RecordingStore recordingStore = scope.createRecordingStore();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                return new RecordingsViewModel(lifecycleOwner, recordingStore, resultChannels);
            }
            case 17: {
                final RecordingStore recordingStore = scope.createRecordingStore();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                return new RecordingViewModel(recordingStore, resultChannels);
            }
            // RegisterViewModel also needs userRepository, unlike LoginViewModel in case 13.
            case 18: {
                final AuthStateListener authStores = (AuthStateListener) module.authStores.get();
                final AuthRepository authRepository = module.createAuthRepository();
                final UserRepository userRepository = (UserRepository) module.userRepository.get();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new RegisterViewModel(authStores, authRepository, userRepository, resultChannels, visibilityState);
            }
            case 19: {
                final CaptureController captureController = (CaptureController) module.captureController.get();
                return new SetupViewModel(captureController);
            }
            // Uses the handle, a new AuthRepository, and a new AppWorker from createRecorder,
            // which builds another AuthRepository inside it. It also wraps the userRepository
            // provider's value in a UserDataSource.
            case 20: {
                final SavedStateHandle lifecycleOwner = scope.lifecycleOwner;
                final AuthStateListener authStores = (AuthStateListener) module.authStores.get();
                final AuthRepository authRepository = module.createAuthRepository();
                final UserRepository userRepository = (UserRepository) scope.appComponent.userRepository.get();
                final UserDataSource userDataSource = new UserDataSource(userRepository);
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final AppWorker appWorker = scope.createRecorder();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                return new SignInViewModel(lifecycleOwner, authStores, authRepository, userDataSource, resultChannels, appWorker, visibilityState);
            }
            // The ConfigStore is new for each view model, built over ConfigDataStore's delegate.
            case 21: {
                final ConfigStore configStore = module.createConfigStore();
                final CaptureController captureController = (CaptureController) module.captureController.get();
                return new CameraConfigViewModel(configStore, captureController);
            }
            // VerifyEmailViewModel gets a new recorder AppWorker, so a second AuthRepository is
            // also built inside createRecorder.
            case 22: {
                final AuthRepository authRepository = module.createAuthRepository();
                final ResultChannels resultChannels = (ResultChannels) module.resultChannels.get();
                final VisibilityState visibilityState = (VisibilityState) module.visibilityState.get();
                final AppWorker recorder = scope.createRecorder();
                return new VerifyEmailViewModel(authRepository, resultChannels, visibilityState, recorder);
            }
            // app.call.CallViewModel reads only the capture controller and the call repository.
            case 23: {
                final CaptureController captureController = (CaptureController) module.captureController.get();
                final CallRepository callRepository = (CallRepository) module.callRepository.get();
                return new app.call.CallViewModel(captureController, callRepository);
            }
            // WelcomeViewModel pairs a new AuthRepository with the dispatchers provider.
            case 24: {
                final AuthRepository authRepository = module.createAuthRepository();
                final DispatcherProvider dispatchers = (DispatcherProvider) module.dispatchers.get();
                return new WelcomeViewModel(authRepository, dispatchers);
            }
            // Any id outside 0 to 24 ends here. For example, a provider built with caseId 25
            // throws an AssertionError carrying 25 on its first get, not at construction.
            default: throw new AssertionError(caseId);
        }
    }
}

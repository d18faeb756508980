/*
 * Builds the application-wide object graph. The constructor creates one provider object per field,
 * each tied to this component and an integer index, then copies some of them into extra alias
 * fields. The create methods instead assemble new objects on every call from the application
 * context and those providers. ScopedComponent and ServiceProvider read the public fields and call
 * the create methods when they build view models, so changing which provider a field holds changes
 * what every such reader receives. Most interface methods at the end just forward to a create
 * method.
 */
package app.component;

import android.app.NotificationManager;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import app.alarm.AppActions;
import app.background.AppWorker;
import app.result.AuthDataStore;
import app.result.AuthRepository;
import clientapi.ClientApi;

import com.renlatra.almetor.calls.CallComponentEntryPoint;
import com.renlatra.almetor.calls.CallHelper;
import com.google.firebase.auth.FirebaseAuth;

import config.ConfigStore;

import configdata.ConfigDataStore;

import hn.p0_2;

import java.io.File;
import java.util.Objects;

import javax.inject.Provider;

import mn.n_2;

import modules.BindingsModule;

import notifications.NotificationDataStore;

import prefs.Preferences;

import prefsdata.PreferencesDataStore;

import telephony.TelephonyChecker;
import telephony.TelephonyState;

import usb.UsbHelper;

import util.StringUtils;

/**
 * All state lives in final fields set once in the constructor, so an instance cannot be rewired
 * after it is created.
 */
public final class AppComponent implements AppInjector, CallComponentEntryPoint, yj.c_2, yj.h_2, ak.a_2 {

    public final AppComponent self = this;

    /**
     * Source of appContext for ContextModule and every create method; the constructor reads it at
     * once, so passing null fails with a NullPointerException before any provider is made.
     */
    public final CallHelper contextHolder;

    public final BindingsModule moduleDeps;

    public final bk.c_2 firebaseAuth;

    public final bk.c_2 authInterceptorProvider;

    public final bk.c_2 okHttpClientProvider;

    public final bk.c_2 scheduler;

    public final bk.c_2 retrofitProvider;

    public final bk.c_2 callApiProvider;

    public final bk.c_2 tokenProvider;

    public final bk.c_2 cameraHolderProvider;

    public final bk.c_2 lazyFirst;

    public final bk.c_2 audioDeviceProvider;

    public final bk.c_2 roomConnectorProvider;

    public final bk.c_2 callRepository;

    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> deactivateAlarmJob;

    public final bk.c_2 dataStore;

    public final bk.c_2 profileApiProvider;

    public final bk.c_2 userRepository;

    public final bk.c_2 cameraRepository;

    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> fcmTokenWorker;

    public final bk.c_2 telephonyState;

    public final bk.c_2 settingsStore;

    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> refreshConfigurationJob;

    public final Provider<WorkerAssistedFactory<? extends ListenableWorker>> updateProfileJob;

    public final bk.c_2 stateHolder;

    public final bk.c_2 resultChannels;

    public final bk.c_2 visibilityState;

    public final bk.c_2 invitationApiProvider;

    public final bk.c_2 invitationRepository;

    public final bk.c_2 dispatchers;

    public final bk.c_2 timeSource;

    public final bk.c_2 ledSettingsStoreProvider;

    public final bk.c_2 ledPresets;

    public final bk.c_2 logSink;

    public final bk.c_2 authListener;

    public final bk.c_2 contactCache;

    public final bk.c_2 soundPlayer;

    public final bk.c_2 uvcManagerProvider;

    public final bk.c_2 ledStoreProvider;

    public final bk.c_2 recorderProvider;

    public final bk.c_2 captureController;

    public final bk.c_2 clientProvider;

    public final bk.c_2 locationClient;

    public final bk.c_2 recordingPolicy;

    public final bk.c_2 settingsStoreProvider;

    public final bk.c_2 settingsHolder;

    public final bk.c_2 authStores;

    public final bk.c_2 recordingsDatabase;

    public final bk.c_2 locationRequestProvider;

    public final bk.c_2 analyticsProvider;

    public final bk.c_2 micRouterProvider;

    public final bk.c_2<audiorouting.RoutingSession> diagnosticsProvider;

    // The same providers under the names their other readers use.
    public final bk.c_2<com.renlatra.almetor.calls.CallRepository> callRepositoryProvider;
    /**
     * Holds the same object as scheduler (index 7), not a separate provider; the alias block at
     * the end of the constructor sets it.
     */
    public final bk.c_2 moshiProvider;
    public final bk.c_2<app.profile.UserRepository> userRepositoryProvider;
    public final bk.c_2 dataStoreProvider;
    public final bk.c_2 contactsStoreProvider;
    public final bk.c_2 stateHolderProvider;
    public final bk.c_2<app.calls.ui.ResultChannels> resultChannelsProvider;
    public final bk.c_2 visibilityStateProvider;
    public final bk.c_2 invitationRepositoryProvider;
    public final bk.c_2<app.blink.LedPresets> ledPresetsProvider;
    public final bk.c_2 contactsApiProvider;
    public final bk.c_2 contactsDaoProvider;
    public final bk.c_2<contacts.ContactCache> contactCacheProvider;
    public final bk.c_2<service.coroutines.SoundPlayer> soundPlayerProvider;
    public final bk.c_2 cameraProvider;
    public final bk.c_2<app.camera.CaptureController> cameraRepositoryProvider;
    public final bk.c_2 capabilitySourceProvider;
    public final bk.c_2 locationClientProvider;
    public final bk.c_2<service.coroutines.RecordingPolicy> recordingPolicyProvider;
    public final bk.c_2<app.blink.SettingsHolder> settingsHolderProvider;
    public final bk.c_2 recordingsDatabaseProvider;

    /**
     * Wraps the same application context the create methods read, and is built first in the
     * constructor.
     */
    public final ContextModule context;

    public AppComponent(final CallHelper contextHolder, final BindingsModule moduleDeps) {
        this.contextHolder = contextHolder;
        this.moduleDeps = moduleDeps;
        this.context = new ContextModule(contextHolder.appContext);
        // Each call passes this component and an index, but the lines do not run in index order:
        // firebaseAuth gets 6 and callRepository gets 1. Across both kinds of provider, every
        // index from 0 to 49 is used exactly once; these calls take 46 of them and
        // SwitchingProvider takes the other four.
        this.firebaseAuth = StringUtils.lazyProvider(this, 6);
        this.authInterceptorProvider = StringUtils.lazyProvider(this, 5);
        this.okHttpClientProvider = StringUtils.lazyProvider(this, 4);
        this.scheduler = StringUtils.lazyProvider(this, 7);
        this.retrofitProvider = StringUtils.lazyProvider(this, 3);
        this.callApiProvider = StringUtils.lazyProvider(this, 2);
        this.tokenProvider = StringUtils.lazyProvider(this, 8);
        this.cameraHolderProvider = StringUtils.lazyProvider(this, 10);
        this.lazyFirst = StringUtils.lazyProvider(this, 11);
        this.audioDeviceProvider = StringUtils.lazyProvider(this, 12);
        this.roomConnectorProvider = StringUtils.lazyProvider(this, 9);
        this.callRepository = StringUtils.lazyProvider(this, 1);
        // The four worker-factory fields take indices 0, 13, 18 and 21. Each is a
        // SwitchingProvider passed through bk.d_2.a instead of StringUtils.lazyProvider.
        this.deactivateAlarmJob = (bk.c_2) bk.d_2.a(new SwitchingProvider(this, 0));
        this.dataStore = StringUtils.lazyProvider(this, 15);
        this.profileApiProvider = StringUtils.lazyProvider(this, 16);
        this.userRepository = StringUtils.lazyProvider(this, 14);
        this.cameraRepository = StringUtils.lazyProvider(this, 17);
        this.fcmTokenWorker = (bk.c_2) bk.d_2.a(new SwitchingProvider(this, 13));
        this.telephonyState = StringUtils.lazyProvider(this, 19);
        this.settingsStore = StringUtils.lazyProvider(this, 20);
        this.refreshConfigurationJob = (bk.c_2) bk.d_2.a(new SwitchingProvider(this, 18));
        this.updateProfileJob = (bk.c_2) bk.d_2.a(new SwitchingProvider(this, 21));
        this.stateHolder = StringUtils.lazyProvider(this, 22);
        this.resultChannels = StringUtils.lazyProvider(this, 23);
        this.visibilityState = StringUtils.lazyProvider(this, 24);
        this.invitationApiProvider = StringUtils.lazyProvider(this, 26);
        this.invitationRepository = StringUtils.lazyProvider(this, 25);
        this.dispatchers = StringUtils.lazyProvider(this, 27);
        this.timeSource = StringUtils.lazyProvider(this, 28);
        this.ledSettingsStoreProvider = StringUtils.lazyProvider(this, 30);
        this.ledPresets = StringUtils.lazyProvider(this, 29);
        this.logSink = StringUtils.lazyProvider(this, 31);
        this.authListener = StringUtils.lazyProvider(this, 32);
        this.contactCache = StringUtils.lazyProvider(this, 33);
        this.soundPlayer = StringUtils.lazyProvider(this, 34);
        this.uvcManagerProvider = StringUtils.lazyProvider(this, 36);
        this.ledStoreProvider = StringUtils.lazyProvider(this, 37);
        this.recorderProvider = StringUtils.lazyProvider(this, 38);
        this.captureController = StringUtils.lazyProvider(this, 35);
        this.clientProvider = StringUtils.lazyProvider(this, 39);
        this.locationClient = StringUtils.lazyProvider(this, 40);
        this.recordingPolicy = StringUtils.lazyProvider(this, 41);
        this.settingsStoreProvider = StringUtils.lazyProvider(this, 43);
        this.settingsHolder = StringUtils.lazyProvider(this, 42);
        this.authStores = StringUtils.lazyProvider(this, 44);
        this.recordingsDatabase = StringUtils.lazyProvider(this, 45);
        this.locationRequestProvider = StringUtils.lazyProvider(this, 46);
        this.analyticsProvider = StringUtils.lazyProvider(this, 49);
        this.micRouterProvider = StringUtils.lazyProvider(this, 48);
        // The cast narrows the result to the parameterised type bk.c_2<RoutingSession>; the
        // element type is not checked at run time.
        this.diagnosticsProvider = (bk.c_2) StringUtils.lazyProvider(this, 47);
        // These assignments copy references, so an alias and its original are the same provider.
        // For example, dataStoreProvider and contactsStoreProvider both hold the index-15
        // provider, and cameraProvider and cameraRepositoryProvider both hold index 35. The lines
        // must follow the originals, because Java rejects reading a blank final field before it is
        // definitely assigned.
        this.callRepositoryProvider = callRepository;
        this.moshiProvider = scheduler;
        this.userRepositoryProvider = userRepository;
        this.dataStoreProvider = dataStore;
        this.contactsStoreProvider = dataStore;
        this.stateHolderProvider = stateHolder;
        this.resultChannelsProvider = resultChannels;
        this.visibilityStateProvider = visibilityState;
        this.invitationRepositoryProvider = invitationRepository;
        this.ledPresetsProvider = ledPresets;
        this.contactsApiProvider = logSink;
        this.contactsDaoProvider = authListener;
        this.contactCacheProvider = contactCache;
        this.soundPlayerProvider = soundPlayer;
        this.cameraProvider = captureController;
        this.cameraRepositoryProvider = captureController;
        this.capabilitySourceProvider = clientProvider;
        this.locationClientProvider = locationClient;
        this.recordingPolicyProvider = recordingPolicy;
        this.settingsHolderProvider = settingsHolder;
        this.recordingsDatabaseProvider = recordingsDatabase;
    }

    /**
     * Returns a new AuthRepository on every call. Only FirebaseAuth and the home API come from providers. The
     * data store is looked up through AuthDataStore's delegate with the application context.
     */
    public final AuthRepository createAuthRepository() {
        final Context appContext = this.contextHolder.appContext;
        final FirebaseAuth auth = (FirebaseAuth) this.firebaseAuth.get();
        // The ClientApi comes from capabilitySourceProvider, an alias of clientProvider (index
        // 39). AppActions is built new here with the argument 1, while createTelephonyChecker
        // builds its own AppActions with 5, so the two never share one.
        return new AuthRepository(auth, (i5.g_2) AuthDataStore.dataStoreDelegate.a(appContext, AuthDataStore.delegatedProperties[0]), (ClientApi) this.capabilitySourceProvider.get(), new AppActions(appContext, 1));
    }

    /**
     * Returns a new TelephonyChecker per call. The hardware feature check runs on each call and is
     * passed as a boolean, so on a device that does not declare android.hardware.telephony the
     * checker gets false while still receiving the shared telephonyState and settingsStore values.
     */
    public final TelephonyChecker createTelephonyChecker() {
        final Context appContext = this.contextHolder.appContext;
        final TelephonyState state = (TelephonyState) this.telephonyState.get();
        final i5.g_2 settings = (i5.g_2) this.settingsStore.get();
        return new TelephonyChecker(appContext.getPackageManager().hasSystemFeature("android.hardware.telephony"), state, settings,
                new AppActions(appContext, 5));
    }

    /**
     * Returns a new Preferences per call, over the store resolved from PreferencesDataStore's
     * delegate with the application context.
     */
    public final Preferences createPreferences() {
        final Context appContext = this.contextHolder.appContext;
        return new Preferences((i5.g_2) PreferencesDataStore.dataStoreDelegate.a(appContext, PreferencesDataStore.delegatedProperties[0]));
    }

    /**
     * Builds an AppWorker from three parts: the system NotificationManager, the notification data
     * store and a newly made coroutine scope. Both appWorker and ServiceProvider obtain AppWorker
     * objects this way.
     */
    public final AppWorker createNotificationHelper() {
        final Context appContext = this.contextHolder.appContext;
        final NotificationManager systemService = appContext.getSystemService(NotificationManager.class);
        final on.e_2 dispatcher = p0_2.a;
        // Scope on the main dispatcher with a fresh supervisor job.
        final mn.d_2 scope = hn.e0_2.c(sk.a_2.I(n_2.a, hn.e0_2.d()));
        // requireNonNull throws a NullPointerException if getSystemService returned null, so a
        // missing notification service fails here rather than inside AppWorker. Each call also
        // makes its own scope, so two AppWorkers built here never share a job.
        return new AppWorker(Objects.requireNonNull(systemService), (i5.g_2) NotificationDataStore.dataStoreDelegate.a(appContext, NotificationDataStore.delegatedProperties[0]), scope);
    }

    /**
     * Only builds the path filesDir/recording. Constructing a File does not create the directory,
     * so code that writes into it must make sure it exists.
     */
    public final File recordingsDir() {
        final Context appContext = this.contextHolder.appContext;
        return new File(appContext.getFilesDir(), "recording");
    }

    /**
     * Returns a new ConfigStore per call, over the store from ConfigDataStore's delegate.
     */
    public final ConfigStore createConfigStore() {
        final Context appContext = this.contextHolder.appContext;
        return new ConfigStore((i5.g_2) ConfigDataStore.dataStoreDelegate.a(appContext, ConfigDataStore.delegatedProperties[0]));
    }

    /**
     * alerterHelper and authRepository both forward to createAuthRepository, so each call from
     * either one returns a distinct AuthRepository rather than a shared one.
     */
    public final AuthRepository alerterHelper() {
        return createAuthRepository();
    }

    public final AuthRepository authRepository() {
        return createAuthRepository();
    }

    public final AppWorker appWorker() {
        return createNotificationHelper();
    }

    /**
     * Returns a TelephonyChecker, just as notificationManager does; both build a fresh one per
     * call.
     */
    public final TelephonyChecker configRepository() {
        return createTelephonyChecker();
    }

    public final TelephonyChecker notificationManager() {
        return createTelephonyChecker();
    }

    public final Preferences mediaLibrary() {
        return createPreferences();
    }

    /**
     * Returns a new UsbHelper per call over the application context; unlike most objects here, it
     * has no provider field.
     */
    public final UsbHelper usbHelper() {
        return new UsbHelper(this.contextHolder.appContext);
    }
}

package app.component;

import android.app.NotificationManager;
import android.content.Context;

import app.alarm.ContextAction;
import app.background.AppWorker;
import app.result.AuthDataStore;
import app.result.AuthRepository;

import com.renlatra.almetor.calls.CallComponentEntryPoint;
import com.renlatra.almetor.calls.CallHelper;
import com.google.firebase.auth.FirebaseAuth;

import config.ConfigStore;

import configdata.ConfigDataStore;

import hn.p0_2;

import java.io.File;
import java.util.Objects;

import mn.n_2;

import modules.BindingsModule;

import notifications.NotificationDataStore;

import prefs.Preferences;

import prefsdata.PreferencesDataStore;

import telephony.TelephonyChecker;
import telephony.TelephonyState;

import util.StringUtils;

/**
 * Root component. It owns the application-wide providers and the factory methods that build
 * short-lived objects from the application context held by contextHolder.
 */
public final class AppComponent implements AppInjector, CallComponentEntryPoint, yj.c_2, yj.h_2, ak.a_2 {

    public final AppComponent self = this;

    public final CallHelper contextHolder;

    public final BindingsModule moduleDeps;

    public final bk.c_2 firebaseAuth;

    public final bk.c_2 appSettings;

    public final bk.c_2 configHolder;

    public final bk.c_2 scheduler;

    public final bk.c_2 contactsRepository;

    public final bk.c_2 invitationCache;

    public final bk.c_2 callStore;

    public final bk.c_2 recordingStore2;

    public final bk.c_2 callEnder;

    public final bk.c_2 dialerDeps;

    public final bk.c_2 preferencesStore;

    public final bk.c_2 callRepository;

    public final bk.c_2 lazyFirst;

    public final bk.c_2 dataStore;

    public final bk.c_2 recordingStore;

    public final bk.c_2 userRepository;

    public final bk.c_2 cameraRepository;

    public final bk.c_2 lazySecond;

    public final bk.c_2 telephonyState;

    public final bk.c_2 settingsStore;

    public final bk.c_2 lazyThird;

    public final bk.c_2 lazyFourth;

    public final bk.c_2 stateHolder;

    public final bk.c_2 resultChannels;

    public final bk.c_2 visibilityState;

    public final bk.c_2 contactsStore;

    public final bk.c_2 invitationRepository;

    public final bk.c_2 dispatchers;

    public final bk.c_2 timeSource;

    public final bk.c_2 syncScheduler;

    public final bk.c_2 ledPresets;

    public final bk.c_2 logSink;

    public final bk.c_2 authListener;

    public final bk.c_2 contactCache;

    public final bk.c_2 soundPlayer;

    public final bk.c_2 fileStore;

    public final bk.c_2 networkMonitor;

    public final bk.c_2 clientSettings;

    public final bk.c_2 captureController;

    public final bk.c_2 clientProvider;

    public final bk.c_2 locationClient;

    public final bk.c_2 recordingPolicy;

    public final bk.c_2 tokenStore;

    public final bk.c_2 settingsHolder;

    public final bk.c_2 authStores;

    public final bk.c_2 recordingsDatabase;

    public final bk.c_2 storageLayout;

    public final bk.c_2 wifiState;

    public final bk.c_2 clockSource;

    public final bk.c_2 batteryState;

    /**
     * Each provider gets its own case id. Across this constructor the ids 0 to 49 are each used
     * exactly once, so a new field takes an unused id such as 50. Nothing here calls get(), so the
     * order of assignments does not affect construction.
     */
    public AppComponent(final CallHelper contextHolder, final BindingsModule moduleDeps) {
        // These two are assigned before any provider is created, since every provider is handed
        // this.
        this.contextHolder = contextHolder;
        this.moduleDeps = moduleDeps;
        this.firebaseAuth = StringUtils.lazyProvider(this, 6);
        this.appSettings = StringUtils.lazyProvider(this, 5);
        this.configHolder = StringUtils.lazyProvider(this, 4);
        this.scheduler = StringUtils.lazyProvider(this, 7);
        this.contactsRepository = StringUtils.lazyProvider(this, 3);
        this.invitationCache = StringUtils.lazyProvider(this, 2);
        this.callStore = StringUtils.lazyProvider(this, 8);
        this.recordingStore2 = StringUtils.lazyProvider(this, 10);
        this.callEnder = StringUtils.lazyProvider(this, 11);
        this.dialerDeps = StringUtils.lazyProvider(this, 12);
        this.preferencesStore = StringUtils.lazyProvider(this, 9);
        this.callRepository = StringUtils.lazyProvider(this, 1);
        // Ids 0, 13, 18 and 21 are wrapped by bk.d_2.a around a SwitchingProvider; every other id
        // is built by StringUtils.lazyProvider.
        this.lazyFirst = bk.d_2.a(new SwitchingProvider(this, 0));
        this.dataStore = StringUtils.lazyProvider(this, 15);
        this.recordingStore = StringUtils.lazyProvider(this, 16);
        this.userRepository = StringUtils.lazyProvider(this, 14);
        this.cameraRepository = StringUtils.lazyProvider(this, 17);
        this.lazySecond = bk.d_2.a(new SwitchingProvider(this, 13));
        this.telephonyState = StringUtils.lazyProvider(this, 19);
        this.settingsStore = StringUtils.lazyProvider(this, 20);
        this.lazyThird = bk.d_2.a(new SwitchingProvider(this, 18));
        this.lazyFourth = bk.d_2.a(new SwitchingProvider(this, 21));
        this.stateHolder = StringUtils.lazyProvider(this, 22);
        this.resultChannels = StringUtils.lazyProvider(this, 23);
        this.visibilityState = StringUtils.lazyProvider(this, 24);
        this.contactsStore = StringUtils.lazyProvider(this, 26);
        this.invitationRepository = StringUtils.lazyProvider(this, 25);
        this.dispatchers = StringUtils.lazyProvider(this, 27);
        this.timeSource = StringUtils.lazyProvider(this, 28);
        this.syncScheduler = StringUtils.lazyProvider(this, 30);
        this.ledPresets = StringUtils.lazyProvider(this, 29);
        this.logSink = StringUtils.lazyProvider(this, 31);
        this.authListener = StringUtils.lazyProvider(this, 32);
        this.contactCache = StringUtils.lazyProvider(this, 33);
        this.soundPlayer = StringUtils.lazyProvider(this, 34);
        this.fileStore = StringUtils.lazyProvider(this, 36);
        this.networkMonitor = StringUtils.lazyProvider(this, 37);
        this.clientSettings = StringUtils.lazyProvider(this, 38);
        this.captureController = StringUtils.lazyProvider(this, 35);
        this.clientProvider = StringUtils.lazyProvider(this, 39);
        this.locationClient = StringUtils.lazyProvider(this, 40);
        this.recordingPolicy = StringUtils.lazyProvider(this, 41);
        this.tokenStore = StringUtils.lazyProvider(this, 43);
        this.settingsHolder = StringUtils.lazyProvider(this, 42);
        this.authStores = StringUtils.lazyProvider(this, 44);
        this.recordingsDatabase = StringUtils.lazyProvider(this, 45);
        this.storageLayout = StringUtils.lazyProvider(this, 46);
        this.wifiState = StringUtils.lazyProvider(this, 49);
        this.clockSource = StringUtils.lazyProvider(this, 48);
        this.batteryState = StringUtils.lazyProvider(this, 47);
    }

    /**
     * Returns a new AuthRepository on every call. Only FirebaseAuth comes from a provider. The
     * data store is looked up through AuthDataStore's delegate with the application context.
     */
    public final AuthRepository createAuthRepository() {
        final Context appContext = this.contextHolder.appContext;
        final FirebaseAuth auth = (FirebaseAuth) this.firebaseAuth.get();
        return new AuthRepository(auth, (i5.g_2) AuthDataStore.dataStoreDelegate.a(appContext, AuthDataStore.delegatedProperties[0]), new ContextAction(appContext, 1));
    }

    /**
     * Returns a new checker on every call. The telephony feature flag is read from the package
     * manager at that moment, so on a device without telephony the checker is created with false.
     */
    public final TelephonyChecker createTelephonyChecker() {
        final Context appContext = this.contextHolder.appContext;
        final TelephonyState state = (TelephonyState) this.telephonyState.get();
        final i5.g_2 settings = (i5.g_2) this.settingsStore.get();
        return new TelephonyChecker(appContext.getPackageManager().hasSystemFeature("android.hardware.telephony"), state, settings,
                new ContextAction(appContext, 5));
    }

    public final Preferences createPreferences() {
        final Context appContext = this.contextHolder.appContext;
        return new Preferences((i5.g_2) PreferencesDataStore.dataStoreDelegate.a(appContext, PreferencesDataStore.delegatedProperties[0]));
    }

    /**
     * Returns a new AppWorker on every call. requireNonNull throws a NullPointerException when the
     * system returns no NotificationManager, so AppWorker is never handed null.
     */
    public final AppWorker createNotificationHelper() {
        final Context appContext = this.contextHolder.appContext;
        final NotificationManager systemService = appContext.getSystemService(NotificationManager.class);
        final on.e_2 dispatcher = p0_2.a;
        // Scope on the main dispatcher with a fresh supervisor job.
        final mn.d_2 scope = hn.e0_2.c(sk.a_2.I(n_2.a, hn.e0_2.d()));
        return new AppWorker(Objects.requireNonNull(systemService), (i5.g_2) NotificationDataStore.dataStoreDelegate.a(appContext, NotificationDataStore.delegatedProperties[0]), scope);
    }

    /**
     * This only builds the path files/recording inside app-private storage. java.io.File does not
     * create the directory, so whoever writes there must create it first.
     */
    public final File recordingsDir() {
        final Context appContext = this.contextHolder.appContext;
        return new File(appContext.getFilesDir(), "recording");
    }

    /**
     * Like createPreferences, this wraps a data store taken from its own delegate and returns a
     * new wrapper on every call.
     */
    public final ConfigStore createConfigStore() {
        final Context appContext = this.contextHolder.appContext;
        return new ConfigStore((i5.g_2) ConfigDataStore.dataStoreDelegate.a(appContext, ConfigDataStore.delegatedProperties[0]));
    }
}

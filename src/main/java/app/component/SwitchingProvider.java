/*
 * Supplies the AppComponent's dependencies from a single get() switch. Each instance is bound to
 * one providerId and builds the matching object, reaching other dependencies through the
 * component's provider fields, so the graph is assembled only as providers are asked. Ids 0, 13,
 * 18 and 21 return ProviderRef worker factories that point back at this provider. Ids 2, 16, 19,
 * 26, 31 and 39 turn the RestClient into API interfaces. Ids 20, 30, 37 and 43 build JSON-backed
 * value stores. Whether a result is reused depends on how the component wraps each provider.
 */
package app.component;

import android.content.Context;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.text.TextUtils;

import appcore.AppInstance;

import audio.AudioDeviceManager;

import audiorouting.RoutingEvents;
import audiorouting.RoutingSession;

import auth.AuthInterceptor;

import app.calls.CallApi;

import callbacks.ContextCallback;

import app.camera.CameraHolder;
import app.camera.CaptureController;
import app.camera.UvcCameraManager;

import clientapi.ClientApi;

import clock.TrustedClock;

import com.renlatra.almetor.calls.CallHelper;
import com.renlatra.almetor.calls.CallRepository;
import com.renlatra.almetor.calls.RoomConnector;
import com.renlatra.almetor.camera.model.CameraSettings;
import com.renlatra.almetor.config.api.model.Configuration;
import com.renlatra.almetor.moshi.LocalDateTimeJsonAdapter;
import com.renlatra.almetor.moshi.ZonedDateTimeJsonAdapter;
import com.renlatra.almetor.settings.model.KeybindingSettings;
import com.renlatra.almetor.settings.model.LedSettings;
import com.renlatra.almetor.storage.RecordingsDatabase;
import com.google.android.gms.common.api.internal.h0_2;
import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.time.zzan;
import com.google.android.gms.internal.time.zzhl;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.twilio.video.LocalAudioTrack;

import dbbuild.DatabaseBuilder;
import dbbuild.DatabaseBuilders;

import dbconfig.RealtimeConfig;

import dburl.DatabaseUrls;
import dburl.ParsedUrl;

import failures.FailureHandler;

import faults.Faults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jobs.JobSource;
import jobs.WorkScheduler;

import json.CodecFactory;
import json.JsonCodec;
import json.JsonMapper;

import jsonbuild.JsonMapperBuilder;

import led.LedController;
import app.blink.LedPresets;

import listeners.SuccessAdapter;

import locationreq.LocationSpec;

import callflow.MicRouter;

import network.NetworkStatus;
import network.RequestInterceptor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import java.util.concurrent.TimeUnit;

import app.profile.UserRepository;

import app.profile.api.ProfileApi;

import providers.ObjectProvider;

import realtime.DatabaseComponent;
import realtime.DatabaseSetupException;
import realtime.RealtimeDatabase;

import recording.RecordingFiles;
import recording.RecordingState;

import remoteapi.RemoteApi;

import rest.BuiltInConverters;
import rest.RestClient;
import rest.RestDefaults;
import rest.RestPlatform;

import restjson.JsonConverterFactory;

import results.ResultSink;

import scheduling.WorkRunner;

import session.SessionState;

import contacts.AuthListenerRegistration;
import contacts.InvitationRepository;

import sharingapi.InvitationApi;
import sharingapi.SharingApi;

import sources.SourceHolder;

import app.calls.ui.ResultChannels;
import app.calls.ui.StateHolder;
import app.calls.ui.VisibilityState;

import store.ValueStore;
import store.ValueStores;

import storefiles.StoreFileFactory;

import support.ContextAction;

import app.http.TaggedHolder;

import text.Strings;

import usbsupport.UsbContextHelper;

import wrappers.Wrappers;

public final class SwitchingProvider implements ObjectProvider {


	/**
	 * Fixed at construction, this picks the case in get(); ids outside 0 to 49 throw an
	 * AssertionError.
	 */
	public final int providerId;

	public final AppComponent component;

	public SwitchingProvider(AppComponent appComponent, int i) {
		component = appComponent;
		providerId = i;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object get() {
		// Most cases build a new object on each call; cases 6 and 17 ask the Firebase library for
		// its instances instead.
		switch (providerId) {
			case 0:
				// Cases 0, 13, 18 and 21 give worker factories with indexes 0, 1, 2 and 3, each
				// pointing back at this provider for its component.
				return new ProviderRef(this, 0);
			case 1:
				// CallRepository gets a new CallHelper and ContextAction on each call, next to the
				// values taken from the component's providers.
				return
						new CallRepository((CallApi) component.callApiProvider.get(), (RealtimeDatabase) component.tokenProvider.get(), (FirebaseAuth) component.firebaseAuth.get(), (RoomConnector) component.roomConnectorProvider.get(), new CallHelper(component.context.context, (byte) 0)  ,
								new ContextAction(component.context.context, 18));
			case 2:
				// This API interface, and those in cases 16, 19, 26, 31 and 39, is created from
				// the RestClient in the component's retrofitProvider.
				return
						(CallApi) ((RestClient) component.retrofitProvider.get()).create(CallApi.class);
			case 3: {
				// Assembles the RestClient from the component's HTTP client and JSON mapper; the
				// base URL check below decides between returning the client and failing.
				OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
				JsonMapper mapper = (JsonMapper) component.moshiProvider.get();
				ArrayList converterFactories = new ArrayList<>();
				ArrayList callAdapterFactories = new ArrayList<>();
				HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
				// The base URL is the api_base_url setting. The check below rejects it unless it ends with a
				// slash.
				urlBuilder = HttpUrl.get(component.context.context.getString(org.familycam.R.string.api_base_url)).newBuilder();
				HttpUrl url = urlBuilder.build();
				// A base URL whose path is /v1/ yields the segments v1 and an empty string, so it
				// passes; a path of /v1 yields only v1 and goes to the failure call.
				List segments = url.pathSegments();
				// The base URL has to end with a slash, i.e. an empty last path segment
				if ("".equals(segments.get(segments.size() - 1))) {
					converterFactories.add(new JsonConverterFactory(mapper));
					h0_2 executor = RestDefaults.callbackExecutor;
					RestPlatform platform = RestDefaults.platform;
					// No custom call adapters were added, so the adapter list holds only the
					// platform defaults for the callback executor.
					ArrayList adapters = new ArrayList<>(callAdapterFactories);
					List defaultAdapters = platform.defaultCallAdapterFactories(executor);
					adapters.addAll(defaultAdapters);
					List defaultConverters = platform.defaultConverterFactories();
					int size = defaultConverters.size();
					// Converters go in a fixed order: BuiltInConverters, then the JSON factory,
					// then the platform defaults. The capacity is 1 plus the added factories plus
					// the defaults, for example 1 + 1 + n for n defaults.
					ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + size);
					converters.add(new BuiltInConverters(0));
					converters.addAll(converterFactories);
					converters.addAll(defaultConverters);
					// Both lists are wrapped read-only before they reach the RestClient.
					List unmodifiableConverters = Collections.unmodifiableList(converters);
					List unmodifiableAdapters = Collections.unmodifiableList(adapters);
					defaultAdapters.size();
					return new RestClient(client, url, unmodifiableConverters, unmodifiableAdapters, executor);
				}
				FailureHandler.failWith(url, "baseUrl must end in /: ");
				return null;
			}
			case 4: {
				AuthInterceptor interceptor = (AuthInterceptor) component.authInterceptorProvider.get();
				OkHttpClient.Builder builder = new OkHttpClient.Builder();
				builder.connectTimeout(20L, TimeUnit.SECONDS);
				builder.readTimeout(30L, TimeUnit.SECONDS);
				builder.writeTimeout(30L, TimeUnit.SECONDS);
				// OkHttp runs application interceptors in the order they were added, so the
				// AuthInterceptor sees each request before RequestInterceptor does.
				List interceptors = builder.interceptors();
				interceptors.add(interceptor);
				interceptors.add(new RequestInterceptor());
				return new OkHttpClient(builder);
			}
			case 5: {
				FirebaseAuth auth = (FirebaseAuth) component.firebaseAuth.get();
				// The FirebaseAuth instance reaches the interceptor through the holder's auth
				// field.
				SourceHolder holder = new SourceHolder();
				holder.auth = auth;
				return new AuthInterceptor(holder);
			}
			case 6:
				return FirebaseAuth.getInstance();
			case 7: {
				JsonMapperBuilder builder = new JsonMapperBuilder(2);
				builder.addAdapter(new LocalDateTimeJsonAdapter());
				builder.addAdapter(new ZonedDateTimeJsonAdapter());
				CodecFactory factory = new CodecFactory(6);
				// Inserting at insertIndex and then bumping it places the factory ahead of the
				// entries from that index on, and keeps factories added this way in call order;
				// CodecFactory(7) then goes through addFactory.
				builder.factories.add(builder.insertIndex++, factory);
				builder.addFactory(new CodecFactory(7));
				return new JsonMapper(builder);
			}
			case 8: {
				AppInstance app = AppInstance.getDefault();
				app.ensureActive();
				String url = app.options.databaseUrl;
				// Without an explicit URL the default one is derived from the project id
				if (url == null) {
					app.ensureActive();
					if (app.options.projectId == null) {
						throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
					}
					StringBuilder builder = new StringBuilder("https://");
					app.ensureActive();
					url = Strings.concat(app.options.projectId, "-default-rtdb.firebaseio.com", builder);
				}
				RealtimeDatabase database;
				// Validation and lookup run under the class lock, so concurrent callers do not
				// interleave between checking the URL and getting the instance for its repo info.
				synchronized (RealtimeDatabase.class) {
					if (TextUtils.isEmpty(url)) {
						throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
					}
					DatabaseComponent databaseComponent = (DatabaseComponent) app.getComponent(DatabaseComponent.class);
					j0_2.i(databaseComponent, "Firebase Database component is not present.");
					ParsedUrl parsed = DatabaseUrls.parse(url);
					// The URL must name a database root; any path part is rejected, and the
					// message quotes the offending path.
					if (!parsed.path.isEmpty()) {
						String message = "Specified Database URL '" + url
								+ "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
								+ parsed.path.toString();
						throw new DatabaseSetupException(message);
					}
					database = databaseComponent.get(parsed.repoInfo);
				}
				// Enable persistence before the database is first used
				synchronized (database) {
					// A non-null repo means the database was already used, so persistence can no
					// longer be switched on; a frozen config is rejected for the same reason.
					if (database.repo != null) {
						throw new DatabaseSetupException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
					}
					RealtimeConfig config = database.config;
					synchronized (config) {
						if (config.frozen) {
							throw new DatabaseSetupException("Modifications to DatabaseConfig objects must occur before they are in use");
						}
						config.persistenceEnabled = true;
					}
				}
				return database;
			}
			case 9:
				return
						new RoomConnector(component.context.context, ((CameraHolder) (component.cameraHolderProvider.get())), component.lazyFirst, (AudioDeviceManager) component.audioDeviceProvider.get());
			case 10:
				return new CameraHolder();
			case 11: {
				LocalAudioTrack track = LocalAudioTrack.create(component.context.context, true);
				// LocalAudioTrack.create can return null; in that case the code calls
				// Faults.requireFailed with a required-value message instead of returning a track.
				if (track != null) {
					return track;
				}
				Faults.requireFailed("Required value was null.");
				return null;
			}
			case 12:
				return new AudioDeviceManager((AudioManager) component.context.context.getSystemService(AudioManager.class));
			case 13:
				return new ProviderRef(this, 1);
			case 14:
				return
						new UserRepository((ValueStore) component.dataStoreProvider.get(), (ProfileApi) component.profileApiProvider.get(), new WorkRunner(
								WorkScheduler.forContext(component.context.context), 1
						));
			case 15:
				// The store comes from the first delegated property of StoreDelegates, read
				// against the application context.
				return (ValueStore) StoreDelegates.storeDelegate.valueFor(component.context.context, StoreDelegates.properties[0]);
			case 16:
				return
						(ProfileApi) ((RestClient) component.retrofitProvider.get()).create(ProfileApi.class);
			case 17: {
				FirebaseMessaging instance;
				synchronized (FirebaseMessaging.class) {
					instance = FirebaseMessaging.getInstance(AppInstance.getDefault());
				}
				return instance;
			}
			case 18:
				return new ProviderRef(this, 2);
			case 19:
				return
						(RemoteApi) ((RestClient) component.retrofitProvider.get()).create(RemoteApi.class);
			case 20: {
				JsonMapperBuilder builder = new JsonMapperBuilder(2);
				builder.addFactory(new CodecFactory(7));
				// Follows the same pattern as cases 30, 37 and 43: a mapper with only
				// CodecFactory(7), a codec for one settings type, and a ValueStore holding that
				// codec with a new instance of the type. Each store is backed by a
				// StoreFileFactory whose number differs per store (4, 9, 8 and 7).
				JsonCodec codec = new JsonMapper(builder).adapter(Configuration.class);
				return
						ValueStores.create(new TaggedHolder(10, codec, new Configuration()), new StoreFileFactory(component.context.context, 4));
			}
			case 21:
				return new ProviderRef(this, 3);
			case 22:
				return new StateHolder();
			case 23:
				return new ResultChannels();
			case 24:
				return new VisibilityState();
			case 25:
				return new InvitationRepository((InvitationApi) component.invitationApiProvider.get(), (ValueStore) component.dataStoreProvider.get(), (JsonMapper) component.moshiProvider.get());
			case 26:

				return
						(InvitationApi) ((RestClient) component.retrofitProvider.get()).create(InvitationApi.class);
			case 27:
				return new NetworkStatus(component.context.context);
			case 28:
				return Wrappers.wrap(new JobSource(component.context.context));
			case 29:
				return new LedPresets((ValueStore) component.ledSettingsStoreProvider.get());
			case 30: {
				JsonMapperBuilder builder = new JsonMapperBuilder(2);
				builder.addFactory(new CodecFactory(7));
				JsonCodec codec = new JsonMapper(builder).adapter(LedSettings.class);
				return
						ValueStores.create(new TaggedHolder(10, codec, new LedSettings()), new StoreFileFactory(component.context.context, 9));
			}
			case 31:
				return
						(SharingApi) ((RestClient) component.retrofitProvider.get()).create(SharingApi.class);
			case 32:
				return
						new AuthListenerRegistration((FirebaseAuth) component.firebaseAuth.get(), (RealtimeDatabase) component.tokenProvider.get());
			case 33:
				return new contacts.ContactCache((i5.g_2) component.dataStoreProvider.get(), new qj.d0_2(((JsonMapper) component.moshiProvider.get()).moshi));
			case 34:
				return new RecordingFiles(component.context.context, component.mediaLibrary());
			case 35:
				return
						new CaptureController(component.context.context, ((UsbManager) (component.context.context.getSystemService(UsbManager.class))), new UsbContextHelper(component.context.context, 17)
								, (UvcCameraManager) component.uvcManagerProvider.get(), (CameraHolder) component.cameraHolderProvider.get(), component.lazyFirst, (ValueStore) component.ledStoreProvider.get(),
								(TrustedClock) component.recorderProvider.get(), component.recordingsDir());
			case 36:
				return new UvcCameraManager(component.context.context, ((UsbManager) (component.context.context.getSystemService(UsbManager.class))), (AudioDeviceManager) component.audioDeviceProvider.get());
			case 37: {
				JsonMapperBuilder builder = new JsonMapperBuilder(2);
				builder.addFactory(new CodecFactory(7));
				JsonCodec codec = new JsonMapper(builder).adapter(CameraSettings.class);
				return ValueStores.create(new TaggedHolder(10, codec, new CameraSettings()), new StoreFileFactory(component.context.context, 8));
			}
			case 38: {
				// The time client's task is chained through a ContextCallback on the application
				// context. On success the result is fed into the TrustedClock through ResultSink;
				// on failure it goes to FailureHandler.
				Task task = new zzan(component.context.context).zzc().continueWithTask(zzhl
								.zza(),
						new ContextCallback(component.context.context.getApplicationContext(), (byte) 0));
				final TrustedClock recorder = new TrustedClock();
				ResultSink sink = new ResultSink(recorder, 10);
				task.addOnSuccessListener(new SuccessAdapter(sink, 28)).addOnFailureListener(new FailureHandler(6));
				// The clock is returned at once, before the task finishes, so early callers see it
				// before any result has arrived.
				return
						recorder;
			}
			case 39:
				return
						(ClientApi) ((RestClient) component.retrofitProvider.get()).create(ClientApi.class);
			case 40:
				return new zzbi(component.context.context);
			case 41:
				return new RecordingState();
			case 42:
				return new LedController((ValueStore) component.settingsStoreProvider.get());
			case 43: {
				JsonMapperBuilder builder = new JsonMapperBuilder(2);
				builder.addFactory(new CodecFactory(7));
				JsonCodec codec = new JsonMapper(builder).adapter(KeybindingSettings.class);
				return ValueStores.create(new TaggedHolder(10, codec, new KeybindingSettings()), new StoreFileFactory(component.context.context, 7));
			}
			case 44:
				return new SessionState();
			case 45: {
				// Opens recordings.db for RecordingsDatabase; the three flags are set on the
				// builder before build(), so they apply to this instance.
				DatabaseBuilder builder = DatabaseBuilders.builder(component.context.context, RecordingsDatabase.class, "recordings.db");
				builder.requireMigration = false;
				builder.destructiveOnDowngrade = true;
				builder.dropAllTables = true;
				return (RecordingsDatabase) builder.build();
			}
			case 46: {
				// The same 60000 is used as the interval and as the minimum interval; the maximum
				// delay is five times that, 300000.
				LocationSpec spec = new LocationSpec(100, 60000L);
				spec.setMinInterval(60000L);
				spec.waitForAccurate = true;
				spec.minDistance = 10.0F;
				spec.setMaxDelay(300000L);
				return spec.build();
			}
			case 47:
				// Needs the capture controller and the mic router from the component, so those
				// providers are resolved first; MicRouter in turn takes RoutingEvents from
				// analyticsProvider.
				return new RoutingSession((CaptureController) component.cameraProvider.get(),(MicRouter) ( component.micRouterProvider.get()));
			case 48:
				return new MicRouter((RoutingEvents) component.analyticsProvider.get());
			case 49:
				return new RoutingEvents();
			default:
				throw new AssertionError(providerId);
		}
	}
}

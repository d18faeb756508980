/*
 * Gathers call-related platform helpers around one stored Context. They schedule the end-call
 * background job, look up packages, find the single credential provider declared in service
 * metadata, build variable-font typefaces and check whether the binder caller is an instant app.
 * Every method reads appContext, which is final and set only by a constructor. PackageManager
 * failures reach the caller either as declared exceptions or unchanged through rethrow.
 */
package com.renlatra.almetor.calls;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import androidx.credentials.CredentialProvider;

import com.google.android.gms.common.internal.Preconditions;

import collections.CollectionUtils;
import density.Densities;
import fonts.FontResource;
import fonts.FontVariations;
import fonts.TypefacePaints;
import functions.DensityFunction;
import helpers.JobEnqueuer;
import helpers.Ranges;
import instantapps.InstantAppChecker;
import network.NetworkRequest2;
import requests.WorkBuilder;
import resources.FontLoader;
import spec.JobSpec;
import strings.Joiner;
import units.ScreenDensity;
import util.WorkDataConverter;
import work.JobConstraints;
import work.JobRequest;
import work.NetworkRequirement;
import work.UniqueJobPolicy;
import work.WorkData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CallHelper {

    /**
     * The int constructor stores the application context; the byte constructor stores the given
     * context as passed.
     */
    public final Context appContext;

    /**
     * Mode 2 null-checks both the argument and its application context with Preconditions. Any
     * other mode stores getApplicationContext() without a check, so a null argument fails there
     * with NullPointerException.
     */
    public CallHelper(Context appContext, int mode) {
        switch (mode) {
            case 2: {
                Preconditions.checkNotNull(appContext);
                Context applicationContext = appContext.getApplicationContext();
                Preconditions.checkNotNull(applicationContext);
                this.appContext = applicationContext;
                return;
            }
            default:
                this.appContext = appContext.getApplicationContext();
                return;
        }
    }

    /**
     * The byte argument is not read, and the context is not converted to its application context.
     */
    public CallHelper(Context appContext, byte b) {
        this.appContext = appContext;
    }

    /**
     * Schedules DeactivateAlarmJob with a connected-network constraint and the input key call_id.
     * Every request from this method uses the same unique name end_call with policy REPLACE. The
     * method returns without waiting for the job. callId.getClass() makes a null id fail with
     * NullPointerException before anything is built.
     */
    public void endCall(String callId) {
        callId.getClass();
        WorkBuilder workRequest = new WorkBuilder(DeactivateAlarmJob.class);
        ((JobSpec) workRequest.spec).constraints = new JobConstraints(new NetworkRequest2(null), NetworkRequirement.CONNECTED, false, false, false, false, -1L, -1L, CollectionUtils.toSet(new LinkedHashSet()));
        LinkedHashMap inputValues = new LinkedHashMap();
        inputValues.put("call_id", callId);
        WorkData data = new WorkData(inputValues);
        WorkDataConverter.serialize(data);
        ((JobSpec) workRequest.spec).inputData = data;
        JobRequest build = workRequest.build();
        JobEnqueuer manager = JobEnqueuer.getInstance(appContext);
        manager.getClass();
        manager.enqueueUnique("end_call", UniqueJobPolicy.REPLACE, build);
    }

    /**
     * Thin PackageManager wrapper; NameNotFoundException propagates when the package is not
     * installed.
     */
    public ApplicationInfo getAppInfo(int flags, String packageName) throws android.content.pm.PackageManager.NameNotFoundException {
        PackageManager packageManager = appContext.getPackageManager();
        return packageManager.getApplicationInfo(packageName, flags);
    }

    /**
     * Same as getAppInfo but returns PackageInfo, passing flags through unchanged.
     */
    public PackageInfo getPackageInfo2(int flags, String packageName) throws android.content.pm.PackageManager.NameNotFoundException {
        PackageManager packageManager = appContext.getPackageManager();
        return packageManager.getPackageInfo(packageName, flags);
    }

    /**
     * Reads this app's own package info and collects each service's CREDENTIAL_PROVIDER_KEY
     * metadata value as a class name. It then builds each class through a public Context
     * constructor. It returns the one provider whose isAvailableOnDevice() is true, or null when
     * none is. It also returns null, after an info log, as soon as a second available one appears.
     * Example: A unavailable and B available gives B; A and B both available gives null.
     */
    public CredentialProvider findCredentialProvider() {
        try {
            Context context = this.appContext;
            PackageInfo service = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);

            List<String> serviceInfo = new ArrayList<>();
            ServiceInfo[] serviceInfoArray = service.services;

            // Services without metadata, or with metadata lacking the key, contribute nothing.
            if (serviceInfoArray != null) {
                for (int i = 0; i < serviceInfoArray.length; i++) {
                    ServiceInfo info = serviceInfoArray[i];
                    if (info.metaData != null) {
                        String value = info.metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                        if (value != null) {
                            serviceInfo.add(value);
                        }
                    }
                }
            }

            CredentialProvider credentialProvider = null;
            List<String> serviceInfoList = CollectionUtils.toList(serviceInfo);
            if (!serviceInfoList.isEmpty()) {
                for (String className : serviceInfoList) {
                    try {
                        Object providerObj = Class.forName(className)
                                .getConstructor(Context.class)
                                .newInstance(context);
                        providerObj.getClass();
                        CredentialProvider provider = (CredentialProvider) providerObj;
                        if (provider.isAvailableOnDevice()) {
                            if (credentialProvider == null) {
                                credentialProvider = provider;
                            } else {
                                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed");
                                return null;
                            }
                        }
                    } catch (Throwable error) {
                        // Providers that cannot be loaded are skipped.
                    }
                }
            }

            return credentialProvider;
        } catch (Throwable thrown) {
            // Failures of the lookup itself, such as NameNotFoundException, leave unchanged
            // through rethrow even though no checked exception is declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for a null argument, since instanceof then fails. With no variation settings it
     * returns the loaded typeface itself. Otherwise it applies a settings string to a per-thread
     * Paint and returns the typeface that Paint reports.
     */
    public Typeface createTypeface(FontResource typeface) {
        Typeface resource = null;
        Context context = appContext;
        if (typeface instanceof FontResource) {
            Typeface loaded = FontLoader.load(context, typeface.resId);
            loaded.getClass();
            FontVariations variations = typeface.variations;
            if (loaded != null) {
                ArrayList settings = variations.settings;
                if (settings.isEmpty()) {
                    resource = loaded;
                } else {
                    ThreadLocal paints = TypefacePaints.paintCache;
                    Paint paint = (Paint) paints.get();
                    // One Paint per thread, created lazily and reused on later calls from that
                    // thread.
                    if (paint == null) {
                        paint = new Paint();
                        paints.set(paint);
                    }
                    // Clears settings left on this thread's Paint by an earlier call before the
                    // new typeface and settings go on.
                    paint.setFontVariationSettings(null);
                    paint.setTypeface(loaded);
                    ScreenDensity density = Densities.fromContext(context);
                    int fontWeightAdjustment;
                    // Integer.MAX_VALUE marks an undefined adjustment, and the field exists only
                    // from API 31, so both count as no adjustment.
                    if (Build.VERSION.SDK_INT >= 31
                            && context.getResources().getConfiguration().fontWeightAdjustment != Integer.MAX_VALUE) {
                        fontWeightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
                    } else {
                        fontWeightAdjustment = 0;
                    }
                    String settingsString;
                    String joined = Joiner.join(settings, null, new DensityFunction(density, 20), 31);
                    if (fontWeightAdjustment == 0) {
                        settingsString = joined;
                    } else {
                        // Apply the system font weight adjustment as a 'wght' axis.
                        float weight = Ranges.coerceIn(fontWeightAdjustment + 400.0F, 1.0F, 1000.0F);
                        settingsString = (!settings.isEmpty() ? joined.concat(",") : "") + "'wght' " + weight;
                    }
                    paint.setFontVariationSettings(settingsString);
                    resource = paint.getTypeface();
                }
            }
        }
        return resource;
    }

    /**
     * When the calling uid equals this process's uid, as outside an incoming IPC, the app's own
     * instant-app status is returned. Otherwise the caller's uid is mapped to a package name and
     * that package is checked. A uid with no name gives false.
     */
    public boolean isCallerInstantApp() {
        Context ctx = this.appContext;
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp(ctx);
        }
        PackageManager pm = ctx.getPackageManager();
        Object name = pm.getNameForUid(Binder.getCallingUid());
        if (name == null) {
            return false;
        }
        pm = ctx.getPackageManager();
        return pm.isInstantApp((String) name);
    }

    /**
     * Throws any Throwable unchanged, checked ones included, because the unchecked cast to T lets
     * the compiler accept it without a throws clause. The RuntimeException return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

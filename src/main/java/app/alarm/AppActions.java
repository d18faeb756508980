/*
 * Runs one of several app-level side actions, chosen once by the caseIndex given to the
 * constructor and carried out each time invoke is called. Some branches open a system or web
 * screen and catch ActivityNotFoundException with a log call. Two enqueue background work that
 * needs a connected network, several hand back a File for a data store, and one returns the
 * sessions object for the context. Action branches return Unit.INSTANCE while the file and
 * sessions branches return their value, so a caller must know which index it built.
 */
package app.alarm;

import activities.ActivityStarter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.dispatch3.WorkSpec;

import app.background.CustomTabsBuilder;

import collections.CollectionUtils;

import com.renlatra.almetor.config.RefreshConfigurationJob;
import com.renlatra.almetor.profile.FcmTokenWorker;

import files.FileStore;

import functions.ZeroArgFunction;

import intents.IntentBundle;

import io.LoggerHolder;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

import logging.Logger;

import network.NetworkRequest2;

import platform.WorkManager;

import requests.WorkBuilder;

import sessions.FirebaseSessions;

import verify.FileVerifier;

import work.Constraints;
import work.ExistingPolicy;
import work.NetworkType;
import work.WorkRequest;

public final class AppActions implements ZeroArgFunction {

    public final Context context;

    /**
     * Selects the branch of invoke: 0 to 10 each have their own case, and any other value,
     * including a negative one, falls to the default notification-settings branch.
     */
    public final int caseIndex;


    public AppActions(Context context, int i) {
        super();

        this.caseIndex = i;
        this.context = context;

    }


    @Override
    public final Object invoke() {

        // Assigned only by cases 4, 7, 8 and 9, which break to the shared return at the end; every
        // other case returns from inside its own branch.
        File file;

        switch (caseIndex) {

            case 0: {
                Context context = this.context;

                // A device with no activity for this settings action throws
                // ActivityNotFoundException; it is caught and logged so the call still returns
                // Unit.
                try {
                    context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
                catch (ActivityNotFoundException unused) {
    
                    Logger logger = LoggerHolder.logger;
                    Object[] objArr = new Object[0];
    
                    Logger.log(objArr);
                    
                }
    
                return Unit.INSTANCE;
            }

            case 1: {
                Constraints c;
    
                final Object networkDefaults = NetworkRequest2.DEFAULT;
                LinkedHashSet set = new LinkedHashSet();
                NetworkRequest2 networkRequest = new NetworkRequest2(null);
    
                Set triggers = CollectionUtils.toSet(set);
                Object constraintDefaults = Constraints.DEFAULT;
                NetworkType networkType = NetworkType.CONNECTED;
    
                // The only active requirement is a connected network type; the trigger set is an
                // empty set, and the four boolean options are all false.
                c = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
    
                WorkBuilder workBuilder = new WorkBuilder(FcmTokenWorker.class);

                ((WorkSpec) workBuilder.workSpec).constraints = c;
    
                WorkRequest workRequest = workBuilder.build();
                WorkManager workManager = WorkManager.getInstance(context);
    
                // A plain enqueue with no unique name, so each invocation of this case queues
                // another FcmTokenWorker run.
                workManager.enqueue(workRequest);
    
                return Unit.INSTANCE;
    
            }

            case 2: {
                // Cases 2 and 3 resolve their path through FileStore and pass it to
                // FileVerifier.verify before returning it, unlike the datastore cases 4, 7, 8 and
                // 9.
                file = FileStore.resolve(context, "firebaseSessions/sessionConfigsDataStore.data");
                
                FileVerifier.verify(file);
                
                return file;
            }

            case 3: {
                file = FileStore.resolve(context, "firebaseSessions/sessionDataStore.data");

                FileVerifier.verify(file);

                return file;
            }

            case 5: {
                Constraints c;
    
                final Object networkDefaults = NetworkRequest2.DEFAULT;
                LinkedHashSet set = new LinkedHashSet();
    
                NetworkRequest2 networkRequest = new NetworkRequest2(null);
    
                Set triggers = CollectionUtils.toSet(set);
                Object constraintDefaults = Constraints.DEFAULT;
                NetworkType networkType = NetworkType.CONNECTED;
                c = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
               
                WorkBuilder workBuilder = new WorkBuilder(RefreshConfigurationJob.class);
                ((WorkSpec) workBuilder.workSpec).constraints = c;
    
                WorkRequest workRequest = workBuilder.build();
                WorkManager workManager = WorkManager.getInstance(context);
    
                // Queued as unique work named config with the KEEP policy, so calling this again
                // while a config job is still pending keeps the existing job instead of adding a
                // second one.
                workManager.enqueueUniqueWork("config", ExistingPolicy.KEEP, workRequest);
                
                return Unit.INSTANCE;
            }

            case 6: {
                // This case returns the object from FirebaseSessions.get rather than Unit, unlike
                // the other action branches.
                return FirebaseSessions.get(context);
            }

            case 9: {
                // Cases 9, 8, 4 and 7 only build a path under getFilesDir()/datastore and skip the
                // FileVerifier step used by cases 2 and 3.
                file = new File(context.getFilesDir(), "datastore/led.json");
                break;
            }

            case 8: {
                file = new File(context.getFilesDir(), "datastore/camera.json");
                break;
            }

            case 4: {
                file = new File(context.getFilesDir(), "datastore/config.json");
                break;
            }

            case 7: {
                file = new File(context.getFilesDir(), "datastore/keybinding.json");
                break;
            }

            case 10: {
                Context context2 = context;
                try {
                    CustomTabsBuilder customTabsBuilder = new CustomTabsBuilder(8);
                    // The builder yields both the launch intent and an options bundle; only the
                    // intent's data is changed afterwards.
                    IntentBundle bundle = customTabsBuilder.build();

                    Uri parse = Uri.parse("https://app.example/privacy-policy/");

                    Intent intent = (Intent) bundle.intent;

                    intent.setData(parse);

                    // The options bundle from the builder travels with the intent, so the tab
                    // settings it holds apply to this launch.
                    ActivityStarter.startActivity(context2, intent, (Bundle) bundle.options);
                } catch (ActivityNotFoundException unused) {
                    Logger logger = LoggerHolder.logger;
                    Object[] objArr = new Object[0];
                    
                    Logger.log(objArr);
                }
                
                return Unit.INSTANCE;
            }

            default: {

                // Default branch: opens the system settings screen for the notification channel
                // with id calls that belongs to this app's own package.
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                    .putExtra("android.provider.extra.CHANNEL_ID", "calls");

                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Logger logger = LoggerHolder.logger;
                    Object[] objArr = new Object[0];

                    Logger.log(objArr);
                }

                return Unit.INSTANCE;
            }
    
        }

        // Reached only from the four datastore cases, returning the File each one built.
        return file;

    }

}

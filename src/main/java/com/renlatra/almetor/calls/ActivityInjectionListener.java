/*
 * Runs a one-time setup step for the activity passed in, chosen by index. Index 0 fills an
 * IncomingCallActivity's service client. Index 1 fills a MainActivity's controllers and
 * repositories. Any other index runs a(), B0 with the "androidx:appcompat" key, then d() on the
 * activity's delegate. In cases 0 and 1 the owner must be of the matching activity type, or the
 * cast throws ClassCastException.
 */
package com.renlatra.almetor.calls;

import app.calls.ui.MainHost;
import app.calls.ui.ResultChannels;
import app.calls.ui.StateHolder;
import app.calls.ui.VisibilityState;
import app.component.AppComponent;
import app.component.ViewModelMapProvider;
import com.renlatra.almetor.ui.MainActivity;
import contacts.InvitationRepository;
import e.a_2;
import ei.g_2;
import i.h_2;
import i.n_2;
import service.coroutines.ServiceClient;

public final class ActivityInjectionListener implements a_2 {
    public final int index;
    public final h_2 owner;

    public ActivityInjectionListener(h_2 componentActivity, int index) {
        this.index = index;
        this.owner = componentActivity;
    }

    @Override
    public final void a(b.k_2 context) {
        switch (this.index) {
            case 0: {
                IncomingCallActivity incomingCallActivity = (IncomingCallActivity) this.owner;
                // The injected flag is set before any field is assigned, so a second callback on
                // the same activity skips the whole block.
                if (!incomingCallActivity.injected) {
                    incomingCallActivity.injected = true;
                    // c() must return an object that is both a CallHost and a
                    // ViewModelMapProvider, or one of the two casts fails.
                    ViewModelMapProvider viewModelMapProvider = (ViewModelMapProvider)
                            ((CallHost) incomingCallActivity.c());
                    AppComponent appComponent = viewModelMapProvider.component;
                    // getClass() here acts only as a null check on the component; its result is
                    // unused.
                    appComponent.getClass();
                    // The service client comes from the shared singletons rather than from the
                    // component.
                    incomingCallActivity.serviceClient =
                            (ServiceClient) viewModelMapProvider.singletons.serviceClientProvider.get();
                }
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.owner;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ViewModelMapProvider viewModelMapProvider = (ViewModelMapProvider) ((MainHost) mainActivity
                            .c());
                    AppComponent appComponent = viewModelMapProvider.component;
                    // Each remaining field comes from a component provider or accessor, except
                    // serviceClient, which comes from the singletons as in case 0.
                    mainActivity.stateHolder = (StateHolder) appComponent.stateHolderProvider.get();
                    mainActivity.alertController = (ResultChannels) appComponent.resultChannelsProvider.get();
                    mainActivity.loadingController = (VisibilityState) appComponent.visibilityStateProvider.get();
                    mainActivity.serviceClient =
                            (ServiceClient) viewModelMapProvider.singletons.serviceClientProvider.get();
                    mainActivity.alerterHelper = appComponent.alerterHelper();
                    mainActivity.callController = (CallRepository) appComponent.callRepositoryProvider.get();
                    mainActivity.configRepository = appComponent.configRepository();
                    mainActivity.notifier = (InvitationRepository) appComponent.invitationRepositoryProvider.get();
                }
                return;
            }
            // Here the owner is used only as h_2, so no activity cast is made and any h_2 works.
            default: {
                h_2 host = this.owner;
                // a(), B0 and d() are called in this order on the same host's delegate and
                // registry.
                n_2 delegate = host.o();
                delegate.a();
                ((g_2) host.d.b).B0("androidx:appcompat");
                delegate.d();
                return;
            }
        }
    }
}

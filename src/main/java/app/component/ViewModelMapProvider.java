/*
 * Supplies what Hilt needs to create view models: a key map naming the view-model classes it can
 * build, and a builder for the per-view-model ScopedComponent. getHiltInternalFactoryFactory()
 * joins the two. The map is rebuilt on every call. Each built component shares this provider's
 * AppComponent and singletons but gets its own SavedStateHandle, which must be set before build().
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import collect.CollectChecks;
import collect.KeyMapBuilder;

import com.renlatra.almetor.calls.CallHost;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import entry.HostEntryPoint;
import entry.KeysEntryPoint;

import java.util.Map;
import java.util.Objects;

import markers.ComponentMarker;

import providers.KeyedMap;

import state.StateEntryPoint;

public final class ViewModelMapProvider implements CallHost, app.calls.ui.MainHost, StateEntryPoint, HostEntryPoint, KeysEntryPoint, ComponentMarker {
  public final AppComponent component;

  public final SingletonCImpl singletons;

  public ViewModelMapProvider(AppComponent appComponent, SingletonCImpl singletonCImpl) {
    component = appComponent;
    singletons = singletonCImpl;
  }

  // Keys are the class names of the view models that can be created
  public final KeyedMap createViewModelMap() {
    // 25 is the expected entry count and matches the 25 puts below; the check rejects a negative
    // size before the builder receives it.
    CollectChecks.checkNonNegative(25, "expectedSize");
    KeyMapBuilder builder = new KeyMapBuilder(25);
    builder.put("app.ui.DeepLinkViewModel", true);
    builder.put("app.camera.ui.LedViewModel", true);
    builder.put("progress.ProgressController", true);
    builder.put("app.contacts2.ContactsViewModel", true);
    builder.put("callaudio.CallSoundViewModel", true);
    builder.put("app.camera.ui.CaptureViewModel", true);
    builder.put("app.ui.CallViewModel", true);
    builder.put("db.ForgotPasswordViewModel", true);
    builder.put("app.alarm.CallScreenModel", true);
    builder.put("com.renlatra.almetor.calls.CallViewModel", true);
    builder.put("invite.InviteViewModel", true);
    builder.put("app.camera.ui.CameraSettingsViewModel", true);
    builder.put("app.camera.ui.PreferencesViewModel", true);
    builder.put("db.LoginViewModel", true);
    builder.put("app.calls.ui.CallViewModel", true);
    builder.put("app.camera.ui.LedPresetsViewModel", true);
    builder.put("app.player.ui.RecordingsViewModel", true);
    builder.put("app.player.ui.RecordingViewModel", true);
    builder.put("db.RegisterViewModel", true);
    builder.put("app.setup.SetupViewModel", true);
    builder.put("db.SignInViewModel", true);
    builder.put("app.camera.ui.CameraConfigViewModel", true);
    builder.put("db.VerifyEmailViewModel", true);
    builder.put("app.call.CallViewModel", true);
    builder.put("app.welcome.WelcomeViewModel", true);
    return new KeyedMap(builder.build(true));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // The map is cast through Object so that the cast to Map<Class<?>, Boolean> compiles; nothing
    // checks the element types at this point.
    return (Map<Class<?>, Boolean>) (Object) createViewModelMap();
  }

  // Builds the view-model component, ScopedComponent, for one view model's SavedStateHandle.
  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilder() {
      // Set only through savedStateHandle(); build() passes it to requireNonNull, so building
      // without it throws a NullPointerException.
      private SavedStateHandle handle;

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        handle = savedStateHandle;
        return this;
      }

      @Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The lifecycle is accepted to satisfy the interface but is not stored, so the built
        // component never sees it.
        return this;
      }

      @Override
      public ViewModelComponent build() {
        // Each build creates a new ScopedComponent around the same component and singletons.
        return new ScopedComponent(component, singletons, Objects.requireNonNull(handle));
      }
    };
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys() and getViewModelComponentBuilder() anew, so each factory gets a
    // fresh key map and a fresh builder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }
}

package app.component;

import collect.CollectChecks;
import collect.KeyMapBuilder;

import com.renlatra.almetor.calls.CallHost;

import entry.HostEntryPoint;
import entry.KeysEntryPoint;

import markers.ComponentMarker;

import providers.KeyedMap;

import state.StateEntryPoint;

public final class ViewModelMapProvider implements CallHost, StateEntryPoint, HostEntryPoint, KeysEntryPoint, ComponentMarker {
  public final AppComponent component;

  public final SingletonCImpl singletons;

  public ViewModelMapProvider(AppComponent appComponent, SingletonCImpl singletonCImpl) {
    component = appComponent;
    singletons = singletonCImpl;
  }

  // Keys are the class names of the view models that can be created
  public final KeyedMap createViewModelMap() {
    // The size 25 given here and to the builder matches the 25 keys below. Adding or removing a
    // key means changing both numbers.
    CollectChecks.checkNonNegative(25, "expectedSize");
    KeyMapBuilder builder = new KeyMapBuilder(25);
    // Every key maps to true. A key's presence is the only information each entry adds.
    builder.put("ab.o", true);
    builder.put("zc.b", true);
    builder.put("hd.b", true);
    builder.put("sb.q", true);
    builder.put("bb.g", true);
    builder.put("zc.g", true);
    builder.put("ab.r0", true);
    builder.put("db.c", true);
    builder.put("ac.a1", true);
    builder.put("com.renlatra.almetor.calls.x0", true);
    builder.put("ic.b", true);
    builder.put("zc.j", true);
    builder.put("zc.p", true);
    builder.put("db.f", true);
    builder.put("ed.d0", true);
    builder.put("zc.r", true);
    builder.put("qc.g", true);
    builder.put("qc.d0", true);
    builder.put("db.i", true);
    builder.put("hc.d", true);
    builder.put("db.l", true);
    builder.put("zc.e0", true);
    builder.put("db.s", true);
    builder.put("bc.f", true);
    builder.put("kd.c", true);
    // The returned map holds exactly these 25 names and is rebuilt on every call.
    return new KeyedMap(builder.build(true));
  }
}

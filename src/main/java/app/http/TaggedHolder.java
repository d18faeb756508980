/*
 * Holds an integer tag and two untyped slots. Each constructor picks the tag and fills the slots,
 * and each method casts the slots to the types it expects, so which methods are usable depends on
 * how the instance was built. For example, the path-and-formats constructor opens a MediaMuxer for
 * writeSample, the trigger-URI pair serves both outcomes of a registration through g and
 * onSuccess, a ValueCodec in primary backs readValueFromStream and writeValueToStream, and a
 * Context with a ContextBoundFactory feeds buildRenderers. Static helpers compare and filter
 * KeyedValues for mergeState and walk a TreeNode hierarchy to notify observing modifier nodes.
 */
package app.http;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.WindowInsetsAnimation;

import runtime.MutableValue;
import runtime.States;

import streams.BufferedSink;
import streams.BufferedSource;
import streams.OutputStreamSink;
import streams.Streams;
import streams.Timeout;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.m0_2;

import datastore.OutputTarget;
import datastore.ValueReadException;
import datastore.ValueSerializer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import audiochain.ProcessorChain;

import audioprocessing.AudioStep;

import ui.SessionInfo;

import measurement.ConfigStore;
import measurement.DelayedTask;
import measurement.EventInterceptor;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementService;
import measurement.ParticipantRole;
import measurement.ParticipantStatus;
import measurement.SpanFactory;
import measurement.TriggerRegistrar;
import measurement.TriggerStorage;
import measurement.TriggerUri;

import node.DelegatingNode;
import node.NodeState;
import node.Nodes;
import node.ObservingNode;
import node.TreeNode;

import audiosink.AudioTrackRenderer;
import audiosink.CapabilitiesWatcher;
import audiosink.OutputSink;
import audiosink.SinkBuilder;
import audiosink.SinkDefaults;
import audiosink.TrackProviders;

import saveable.SaveScope;
import saveable.SaveableRegistry;
import saveable.Saver;

import spans.ContextBoundFactory;
import spans.MetadataSpan;
import spans.SpanCallback;
import spans.SpanMetadata;
import spans.SpannableText;

import listeners.Callback;

import collection.NodeVector;

import modifier.ModifierNode;

import functions.BinaryFunction;
import functions.UnaryFunction;

import codec.CodecInput;
import codec.CodecOutput;
import codec.ValueCodec;

import util.Closeables;

import errors.Unexpected;

import video.VideoRenderer;
import video.VideoRendererConfig;

import checks.Checks;

import capabilities.OutputCapabilities;

import support.ParamsHolder;

import text.TextRenderer;

import metadata.MetadataRenderer;

import extras.ExtraRenderer;

import image.ImageRenderer;

import handlers.ErrorHandler;

import messaging.MessagingClient;
import messaging.MessengerCompat;
import messaging.ResultContinuations;
import messaging.TaskExecutors;

import items.Item;
import items.ItemSet;

import keys.KeyFunction;

import origins.Origin;

import matchers.Matcher;

import owners.Owner;

import storage.LockedStorage;

import lambdas.TaggedFunction;

import graphics.InsetValues;

import failures.Failures;

import playback.EventListener;
import playback.KeyedValues;
import playback.MediaRenderer;

/**
 * Calling an interface method on an instance whose slots hold other types fails with a
 * ClassCastException, or a NullPointerException where the slot is null.
 */
public final class TaggedHolder implements Saver, ValueSerializer, zzo, m0_2, EventInterceptor, SpanCallback, Continuation, Callback {

  /**
   * Set once by the constructor; among the methods here, only toString branches on it.
   */
  public final int kind;

  /**
   * Not final: handleSpan, mergeState, getCachedMap and clear replace the slot values after
   * construction.
   */
  public Object primary;
  public Object secondary;

  /**
   * Kinds not listed in the switch get an empty HashMap in primary and leave secondary null, which
   * getCachedMap treats as "no snapshot yet".
   */
  public TaggedHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 7:
        // Choreographer.getInstance needs a Looper on the calling thread, so kind 7 must be built
        // on a looper thread.
        this.primary = Choreographer.getInstance();
        this.secondary = Looper.myLooper();
        return;
      case 9:
        {
          // 512 is only the initial capacity; the buffer grows as the DataOutputStream writes into
          // it.
          ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
          this.primary = stream;
          this.secondary = new DataOutputStream(stream);
          return;
        }
      case 16:
        this.primary = new TaggedHolder(new ParticipantRole(4));
        this.secondary = new TaggedHolder(new ParticipantStatus(4));
        return;
      case 21:
        this.primary = new NodeVector(new TreeNode[16]);
        return;
      case 24:
        this.primary = new HashMap<>();
        // Kind 24 matches the layout mergeState expects: a HashMap of key lists in primary and the
        // current KeyedValues in secondary, starting from EMPTY as the first baseline.
        this.secondary = KeyedValues.EMPTY;
        return;
      default:
        this.primary = new HashMap<>();
        return;
    }
  }

  /**
   * Kind 0x13 wraps the session in a mutable state holder that getSessionInfo later unwraps.
   */
  public TaggedHolder(TreeNode owner, SessionInfo source) {
    this.kind = 0x13;
    this.primary = owner;
    this.secondary = States.mutableOf(source);
  }

  /**
   * Kind 0x11 pairs a concurrent map with the key function that register uses to derive each
   * entry's key.
   */
  public TaggedHolder(KeyFunction soon) {
    this.kind = 0x11;
    this.primary = new ConcurrentHashMap<Object, Object>();
    this.secondary = soon;
  }

  /**
   * Stores the caller's map reference itself, so later changes the caller makes to that map are
   * visible through primary.
   */
  public TaggedHolder(Map map) {
    this.kind = 0x1d;
    this.primary = map;
    this.secondary = new LockedStorage(
      "Java nullability annotation states")
      .memoize(new TaggedFunction(this, 0xd));
  }

  /**
   * Kind 5 keeps both inset bounds; toString prints them.
   */
  public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
    this.kind = 0x5;
    this.primary = InsetValues.from(bounds.getLowerBound());
    this.secondary = InsetValues.from(bounds.getUpperBound());
  }

  /**
   * Only the tag is set; both slots stay null.
   */
  public TaggedHolder(int level, boolean verbose) {
    this.kind = level;
  }

  /**
   * Only secondary is filled; primary stays null.
   */
  public TaggedHolder(final Object value, int type) {
    this.kind = type;
    this.secondary = value;
  }

  /**
   * Kind 8 pairs the caller's CryptoInfo with a fresh Pattern built from two zero arguments.
   */
  public TaggedHolder(MediaCodec.CryptoInfo raw) {
    this.kind = 0x8;
    this.primary = raw;
    this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

  /**
   * Kind 0x17 is the layout buildRenderers reads: the Context in primary and a ContextBoundFactory
   * for it in secondary.
   */
  public TaggedHolder(Context context) {
    this.kind = 0x17;
    this.primary = context;
    this.secondary = new ContextBoundFactory(context, (byte) 0);
  }

  /**
   * Argument order differs from the three-argument constructor: here the second argument goes to
   * secondary and the third to primary.
   */
  public TaggedHolder(int kind, Object second, Object first, boolean flag) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
  }

  public TaggedHolder(int kind, Object first, Object second) {
    this.kind = kind;
    this.primary = first;
    this.secondary = second;
  }

  /**
   * Kind 26 fills exactly one slot: a Messenger in primary or a MessengerCompat in secondary, with
   * the other left null. getInterfaceDescriptor can itself throw RemoteException.
   */
  public TaggedHolder(IBinder binder) throws RemoteException {
    this.kind = 26;
    String interfaceDescriptor = binder.getInterfaceDescriptor();
    // Objects.equals tolerates a null descriptor; it then fails the second check too and ends in
    // the RemoteException.
    if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
      this.primary = new Messenger(binder);
      this.secondary = null;
    } else {
      if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
        Log.w("MessengerIpcClient",
            "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
        throw new RemoteException();
      }
      this.secondary = new MessengerCompat(binder);
      this.primary = null;
    }
  }

  /**
   * Kind 1; a CopyOnWriteArraySet iterates over a snapshot, so listeners can be added or removed
   * while forEachListener runs.
   */
  public TaggedHolder(ErrorHandler handler) {
    this.kind = 1;
    this.primary = handler;
    this.secondary = new CopyOnWriteArraySet<>();
  }

  public TaggedHolder(Owner owner, SaveableRegistry registry) {
    this.kind = 28;
    this.primary = owner;
    this.secondary = registry;
  }

  /**
   * Kind 18 builds its parameter holder with a fresh kind-16 holder of its own.
   */
  public TaggedHolder(Origin origin, ItemSet items, Matcher matcher) {
    this.kind = 18;
    ParamsHolder holder = new ParamsHolder(items, matcher, new TaggedHolder(16));
    this.primary = origin;
    this.secondary = holder;
  }

  /**
   * Kind 2. The checked IOException from opening the muxer is rethrown unchecked through
   * sneakyThrow, so the constructor declares nothing.
   */
  public TaggedHolder(String path, LinkedHashMap formats) {
    this.kind = 2;
    try {
      this.primary = new MediaMuxer(path, 0);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
    // Tracks are added in the iteration order of the caller's LinkedHashMap, and each key maps to
    // the index addTrack returned. start runs only after every track is added, because MediaMuxer
    // refuses addTrack once started.
    this.secondary = new LinkedHashMap<>();
    for (Map.Entry entry : (Set<Map.Entry>) formats.entrySet()) {
      ((LinkedHashMap) this.secondary).put(entry.getKey(), ((MediaMuxer) this.primary).addTrack((MediaFormat) entry.getValue()));
    }
    ((MediaMuxer) this.primary).start();
  }

  /**
   * Requires the kind-24 layout. An empty key map accepts o at once. A non-null key calls
   * Unexpected.raise and returns without updating. For the null key, o and the current values are
   * compared on the allowed keys only, and a mismatch throws before secondary is replaced.
   * Example: allowed ["a"], current {a=1, b=2}, o {a=1, b=9}: both filter to {a=1}, so o is
   * stored.
   */
  static void mergeState(TaggedHolder holder, KeyedValues o) {
    // Iterates over a copy of primary's entries, so the live map is not iterated directly.
    for (Map.Entry<Object, List<String>> participants : new HashMap<Object, List<String>>((HashMap<Object, List<String>>) holder.primary).entrySet()) {
      if (participants.getKey() != null) {
        Unexpected.raise();
        return;
      }

      List<String> allowed = participants.getValue();

      if (!(filterKeys(o, allowed).equals(filterKeys((KeyedValues) holder.secondary, allowed)))) {
        throw null;
      }
    }

    holder.secondary = o;
  }

  /**
   * Returns a new KeyedValues and leaves the input untouched. Removal happens on the copy while
   * the loop walks the source's key set, so the loop never removes from the map it iterates.
   * Example: {a=1, b=2, c=3} with keys [a, c, c] gives {a=1, c=3}, since duplicate keys collapse
   * in the set.
   */
  static KeyedValues filterKeys(KeyedValues object, List<String> keys) {
    Map source = object.values;
    Map mapCopy = new HashMap<>(source);
    Set<String> allowed = new HashSet<>(keys);
    for (Object k : source.keySet()) {
      if (!allowed.contains(k)) {
        mapCopy.remove(k);
      }
    }
    return new KeyedValues(mapCopy);
  }

  // Notifies every observing node with the 0x100 kind, then recurses into the children.
  static void dispatchTreeChanges(final TreeNode object) {
    // A node with no active count is skipped along with its whole subtree, and needsDispatch keeps
    // its value.
    if (object.activeCount > 0) {
      int i = 0;
      // Notification needs an idle, fully measured and laid-out, attached, non-deactivated node.
      // Otherwise the node still clears needsDispatch and its children are still visited.
      if (object.layoutDelegate.state == NodeState.Idle
          && !object.hasPendingMeasure()
          && !object.hasPendingLayout()
          && !object.deactivated
          && object.isAttached()) {
        ModifierNode d = (ModifierNode) object.nodes.head;
        // aggregateFlags is used as a lookahead. If the head lacks bit 0x100 the chain is not
        // walked, and the walk breaks at the first node whose aggregateFlags lacks it.
        if ((d.aggregateFlags & 0x100) != 0) {
          for (; d != null; d = d.child) {
            if ((d.kindFlags & 0x100) != 0) {
              ModifierNode current = d;
              NodeVector manager = null;
              // Depth-first walk through delegates, with manager as an explicit stack. Each round
              // either continues with a single matching child or takes the next node from
              // Nodes.pop(manager); the loop ends when current is null.
              while (current != null) {
                if (current instanceof ObservingNode) {
                  ObservingNode targetPeach = (ObservingNode) current;
                  targetPeach.onObservedChange(Nodes.forKind(targetPeach, 256));
                } else if ((current.kindFlags & 0x100) != 0 && current instanceof DelegatingNode) {
                  ModifierNode targetChild = ((DelegatingNode) current).delegate;
                  int loopCounter = 0;
                  for (; targetChild != null; targetChild = targetChild.child) {
                    if ((targetChild.kindFlags & 0x100) != 0) {
                      // The first matching child goes straight into current without allocating.
                      // From the second match on, the vector is created once, the held node is
                      // pushed, and every later match is pushed too. Example: matches A, B, C give
                      // A in current, then a stack of A, B, C, and current comes from a pop.
                      if (++loopCounter == 1) {
                        current = targetChild;
                      } else {
                        if (manager == null) {
                          manager = new NodeVector(new ModifierNode[16]);
                        }
                        if (current != null) {
                          manager.add(current);
                          current = null;
                        }
                        manager.add(targetChild);
                      }
                    }
                  }
                  // With exactly one matching child, the walk continues with it directly and skips
                  // the pop.
                  if (loopCounter == 1) {
                    continue;
                  }
                }
                current = Nodes.pop(manager);
              }
            }
            if ((d.aggregateFlags & 0x100) == 0) {
              break;
            }
          }
        }
      }

      // Content and size are read once before the loop. Recursion depth equals the tree's depth.
      object.needsDispatch = false;
      NodeVector arr = object.children();
      Object[] items = arr.content;
      int size = arr.size;

      for (; i < size; ++i) {
        dispatchTreeChanges((TreeNode) items[i]);
      }
    }
  }

  /**
   * Returns secondary uncast, so it works on any layout.
   */
  @Override
  public Object getDefaultValue() {
    return this.secondary;
  }

  /**
   * save and restore expect a BinaryFunction in primary and a UnaryFunction in secondary.
   */
  @Override
  public Object save(SaveScope scope, Object value) {
    return ((BinaryFunction) this.primary).invoke(scope, value);
  }

  @Override
  public Object restore(Object value) {
    return ((UnaryFunction) this.secondary).invoke(value);
  }

  /**
   * Expects a ValueCodec in primary. If the codec throws, closeFinally closes the input together
   * with the original error before it is rethrown; on success the input is closed normally. A null
   * value raises "Could not read value", and the outer catch passes that exception on unchanged
   * because it is not an EOFException.
   */
  @Override
  public Object readValueFromStream(FileInputStream fileStream) {
    try {
      BufferedSource input = new BufferedSource(Streams.source(fileStream));
      Object nextValue;
      try {
        nextValue = ((ValueCodec) this.primary).read(new CodecInput(input));
      } catch (Throwable dataStream) {
        Closeables.closeFinally(input, dataStream);
        throw dataStream;
      }
      input.close();
      if (nextValue == null) {
        throw new ValueReadException("Could not read value", null);
      }
      return nextValue;
    } catch (Throwable failure) {
      // An end of stream anywhere while reading is reported as a read error.
      if (failure instanceof EOFException) {
        throw sneakyThrow(new ValueReadException("Error reading value", (EOFException) failure));
      }
      throw sneakyThrow(failure);
    }
  }

  @Override
  public Object getResult() {
    // Holds whatever handleSpan built; stays null if primary started null and no span was applied.
    return (SpannableText) this.primary;
  }

  @Override
  public boolean handleSpan(CharSequence hashObject, int workContext, int destination, SpanMetadata block) {
    // Blocks with flag bit 4 are skipped, but the method still reports true; it returns true on
    // every path.
    if ((block.flags & 4) > 0) {
      return true;
    }
    // The wrapper is created from the first text seen; later calls reuse it and do not use their
    // own text argument, so every call should pass the same text.
    if ((SpannableText) this.primary == null) {
      this.primary = new SpannableText(hashObject instanceof Spannable ? (Spannable) hashObject : new SpannableString(hashObject));
    }
    ((SpanFactory) this.secondary).getClass();
    MetadataSpan span = new MetadataSpan(block);
    ((SpannableText) this.primary).setSpan(span, workContext, destination, 33);
    return true;
  }

  /**
   * Failure callback for one trigger: primary holds the TriggerUri and secondary its
   * TriggerRegistrar. The URI is queued again and the retry delay doubles after each scheduled
   * retry. Example with a limit of 8: retries wait 1, 2, 4 and 8 seconds; the next failure sees 16
   * > 8, resets the delay to 1 and logs without scheduling.
   */
  @Override
  public void g(Throwable token) {
    TriggerRegistrar handle = (TriggerRegistrar) this.secondary;
    handle.checkThread();
    MeasurementService service = (MeasurementService) handle.service;

    handle.registering = false;
    handle.pendingTriggers().add((TriggerUri) this.primary);
    final int maxRetryDelay = (Integer) Flags.triggerRetryLimit.get(null);

    if (handle.retryDelaySeconds > maxRetryDelay) {
      handle.retryDelaySeconds = 1;

      Logger logger = service.logger;
      MeasurementService.requireInitialized(logger);
      logger.error.log("registerTriggerAsync failed. May try later. App ID, throwable",
          Logger.wrap(service.identity().getAppId()), Logger.wrap(token.toString()));
      return;
    }

    Logger wrapper = service.logger;
    MeasurementService.requireInitialized(wrapper);
    wrapper.error.log(
      "registerTriggerAsync failed. App ID, delay in seconds, throwable",
      Logger.wrap(service.identity().getAppId()),
      Logger.wrap(String.valueOf(handle.retryDelaySeconds)),
      Logger.wrap(token.toString()));

    final int userTimeoutSec = handle.retryDelaySeconds;

    if (handle.retryTask == null) {
      // The DelayedTask is created on the first failure and reused after that; multiplying by
      // 1000L keeps the milliseconds value in long arithmetic.
      handle.retryTask = new DelayedTask(handle, service, 1);
    }
    handle.retryTask.schedule(userTimeoutSec * 1000L);

    int doubledDelay = handle.retryDelaySeconds;
    handle.retryDelaySeconds = doubledDelay + doubledDelay;
  }

  /**
   * Write counterpart of readValueFromStream: the sink is closed on both paths, with closeFinally
   * attaching any close error to the codec's failure.
   */
  @Override
  public void writeValueToStream(Object value, OutputTarget out) {
    OutputStreamSink sink = new OutputStreamSink(out, new Timeout());
    BufferedSink stream = new BufferedSink(sink);

    try {
      ((ValueCodec) this.primary).write(new CodecOutput(stream), value);
    } catch (Throwable t) {
      Closeables.closeFinally(stream, t);
      throw t;
    }
    stream.close();
  }

  /**
   * Needs the kind-0x11 layout. An item with an existing key replaces the earlier one, and
   * ConcurrentHashMap throws a NullPointerException on a null key or value.
   */
  public void register(Item environment) {
    ((ConcurrentHashMap) this.primary).put(((KeyFunction) this.secondary).keyOf(environment), environment);
  }

  /**
   * After this, any method that casts and dereferences a slot fails with a NullPointerException.
   */
  public void clear() {
    this.primary = null;
    this.secondary = null;
  }

  /**
   * Needs the kind-0x17 layout. Listeners are used by position, whatever their names: the second
   * argument goes to the video renderer, the third to audio, the fourth to text and the fifth to
   * metadata. mainHandler must be non-null because its looper is read.
   */
  public MediaRenderer[] buildRenderers(Handler mainHandler, EventListener audioRenderer, EventListener textRenderer, EventListener metadataRenderer, EventListener drmSessionManager) {
    List<MediaRenderer> data = new ArrayList<>();
    Context context = (Context) this.primary;

    VideoRendererConfig opts = new VideoRendererConfig(context);
    ContextBoundFactory codecSource = (ContextBoundFactory) (opts.codecSource = (ContextBoundFactory) this.secondary);
    opts.joinTimeoutMs = 5000L;
    opts.eventHandler = mainHandler;
    opts.eventListener = audioRenderer;
    opts.frameDropLimit = 50;

    // Each config may be finalized once, and the event handler and listener must be both set or
    // both null.
    Checks.checkState(!opts.built);
    Handler eventHandler = opts.eventHandler;
    Checks.checkState(eventHandler == null && opts.eventListener == null
        || eventHandler != null && opts.eventListener != null);
    opts.built = true;
    data.add(new VideoRenderer(opts));

    SinkBuilder param = new SinkBuilder(context);
    Checks.checkState(!param.built);
    param.built = true;
    // With no processor chain supplied, an empty one is used.
    if (param.processorChain == null) {
      param.processorChain = new ProcessorChain(new AudioStep[0]);
    }

    // Without a watcher, missing capabilities and the track provider get defaults and a watcher is
    // built from them. With a watcher already set, both must still be null or checkState fails.
    CapabilitiesWatcher watcher = param.capabilitiesWatcher;
    OutputCapabilities buf = param.capabilities;
    if (watcher == null) {
      if (buf == null) {
        param.capabilities = new OutputCapabilities(context);
      }
      if (param.trackProvider == null) {
        param.trackProvider = TrackProviders.DEFAULT;
      }
      ParamsHolder holder = new ParamsHolder(context, 28);
      SinkDefaults defaults = (context != null) ? null : param.defaults;
      Context holderContext = (Context) holder.context;
      if (holderContext == null) {
        holder.defaults = defaults;
      }
      OutputCapabilities trackLoudness = (OutputCapabilities) (holder.capabilities = param.capabilities);
      holder.trackProvider = param.trackProvider;
      if (trackLoudness == null) {
        holder.capabilities = new OutputCapabilities(holderContext);
      }
      param.capabilitiesWatcher = new CapabilitiesWatcher(holder);
    } else {
      Checks.checkState(buf == null);
      Checks.checkState(param.trackProvider == null);
    }

    OutputSink session = new OutputSink(param);

    // The audio renderer shares the same codec factory as the video renderer.
    data.add(new AudioTrackRenderer(context, codecSource, mainHandler, textRenderer, session));

    Looper led = mainHandler.getLooper();
    data.add(new TextRenderer(metadataRenderer, led));

    Looper visualizer = mainHandler.getLooper();
    data.add(new MetadataRenderer(drmSessionManager, visualizer));
    data.add(new MetadataRenderer(drmSessionManager, visualizer));

    data.add(new ExtraRenderer());

    data.add(new ImageRenderer(new ContextBoundFactory(context, 4)));

    // The array keeps the order in which the renderers were added.
    return data.toArray(new MediaRenderer[0]);
  }

  /**
   * Needs the kind-1 layout. An Exception from one listener goes to the ErrorHandler and the loop
   * moves on to the next; an Error still propagates.
   */
  public void forEachListener(UnaryFunction callback) {
    CopyOnWriteArraySet runnables = (CopyOnWriteArraySet) this.secondary;
    for (Object handler : runnables) {
      try {
        callback.invoke(handler);
      } catch (Exception functor) {
        ((ErrorHandler) this.primary).invoke(functor);
      }
    }
  }

  /**
   * Success counterpart of g. It records the trigger's timestamp under its source, saves all
   * entries as two parallel arrays, resets the retry delay to 1 and resumes the queue. Example:
   * {3=100, 7=250} is stored as uriSources [3, 7] and uriTimestamps [100, 250], since SparseArray
   * indexes keys in ascending order.
   */
  public void onSuccess(Object source) {
    TriggerRegistrar handle = (TriggerRegistrar) this.secondary;
    handle.checkThread();
    MeasurementService service = (MeasurementService) handle.service;

    TriggerStorage storage = service.storage;
    MeasurementService.requireStorageInitialized(storage);
    SparseArray timestamps = storage.getUriTimestamps();
    TriggerUri trigger = (TriggerUri) this.primary;
    timestamps.put(trigger.source, trigger.timestamp);

    TriggerStorage current = service.storage;
    MeasurementService.requireStorageInitialized(current);
    int[] sources = new int[timestamps.size()];
    long[] times = new long[timestamps.size()];
    for (int i = 0; i < timestamps.size(); i++) {
      sources[i] = timestamps.keyAt(i);
      // Each value must be a Long; the unboxing cast fails otherwise.
      times[i] = (Long) timestamps.valueAt(i);
    }
    Bundle bundle = new Bundle();
    bundle.putIntArray("uriSources", sources);
    bundle.putLongArray("uriTimestamps", times);
    current.savedUris.store(bundle);

    handle.registering = false;
    handle.retryDelaySeconds = 1;

    Logger logger = service.logger;
    MeasurementService.requireInitialized(logger);
    logger.info.log(trigger.uri, "Successfully registered trigger URI");
    handle.processQueue();
  }

  /**
   * Needs the kind-0x13 layout.
   */
  public SessionInfo getSessionInfo() {
    return (SessionInfo) ((MutableValue) this.secondary).getValue();
  }

  /**
   * primary is the app key and secondary the ConfigStore. Returns null when the app has no
   * configs, when the key is absent, or when it maps to null.
   */
  @Override
  public String zza(String key) {
    Map result = (Map) ((ConfigStore) this.secondary).configsByApp.get((String) this.primary);
    if (result != null && result.containsKey(key)) {
      return (String) result.get(key);
    }
    return null;
  }

  /**
   * The first call snapshots primary into an unmodifiable copy; later calls return that same
   * snapshot even if primary has changed since. Synchronized so that concurrent first calls share
   * one snapshot.
   */
  public synchronized Map getCachedMap() {
    if ((Map) this.secondary == null) {
      this.secondary = Collections.unmodifiableMap(new HashMap<Object, Object>((HashMap) this.primary));
    }
    return (Map) this.secondary;
  }

  /**
   * A RemoteException is logged when the service is present and otherwise dropped; other
   * exceptions propagate.
   */
  public void sendEvent(String param, String origin, Bundle action, long startTime) {
    try {
      ((zzcy) this.primary).zze(param, origin, action, startTime);
      return;
    } catch (RemoteException error) {
      MeasurementService base = ((AppMeasurementDynamiteService) this.secondary).a;
      if (base != null) {
        Logger analytics = base.logger;
        MeasurementService.requireInitialized(analytics);
        analytics.error.log(error, "Event interceptor threw exception");
      }
    }
  }

  /**
   * The index is boxed to Integer for the lookup, so only Integer keys in the constructor's
   * formats map can match. An unmapped index goes to Failures.fail instead of being written.
   */
  public void writeSample(int trackIndex, ByteBuffer offsets, MediaCodec.BufferInfo outInfo) {
    MediaMuxer muxer = (MediaMuxer) this.primary;
    Integer mapped = (Integer) ((LinkedHashMap) this.secondary).get(trackIndex);

    if (mapped != null) {
      muxer.writeSampleData(mapped, offsets, outInfo);
      return;
    }
    Failures.fail("Missing mapping");
  }

  /**
   * A failed task is returned unchanged. A successful one whose result carries the messenger
   * marker key triggers a resend of the stored message, chained through RESPONSE; any other result
   * returns the original task.
   */
  @Override
  public Object then(Task payload) {
    MessagingClient inverseTag = (MessagingClient) this.primary;

    final Bundle message = (Bundle) this.secondary;
    // Used only to force a NullPointerException if primary is null.
    inverseTag.getClass();

    if (!payload.isSuccessful()) {
      return payload;
    }

    Bundle result = (Bundle) payload.getResult();
    if (result != null && result.containsKey("google.messenger")) {
      return inverseTag.send(message).onSuccessTask(TaskExecutors.EXECUTOR, ResultContinuations.RESPONSE);
    }

    return payload;
  }

  @Override
  public String toString() {
    // Only kind 5 has custom text; every other kind uses Object's toString.
    switch (kind) {
      case 0x05:
        return "Bounds{lower=" + (InsetValues) this.primary
                + " upper=" + (InsetValues) this.secondary + "}";
      default:
        return super.toString();
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is not checked at run time and any Throwable, checked or not, is
    // thrown as is. The RuntimeException return type lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }
}

/*
 * Runs one of many unrelated zero-argument actions, picked by the integer kind given at
 * construction and applied to the single payload object, which each branch casts to the type it
 * expects. The largest branch decodes an image stream into a drawable in two passes, applying EXIF
 * flip and rotation and choosing sample size and density scaling from the requested target size.
 * Other branches build a shader for a span's current size, check a preferences file name, open a
 * database helper, drain snapshot change sets, send a PendingIntent and refresh node or overscroll
 * state. Any throwable, checked ones included, leaves invoke unchanged through rethrowUnchecked.
 */
package app.ui.text;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.x_2;
import androidx.work.Worker;

import app.player.ui.VideoPlayerState;

import buffer.BufferedByteSource;
import buffer.ByteSource;
import buffer.SourceInputStream;

import builders.DescriptorBuilder;

import channels.ChannelState;
import channels.ChannelStates;

import closing.CloseUtils;

import collections.ObjectSet;

import com.renlatra.almetor.ui.MainActivity;

import compat.OptionsCompat;

import components.ComponentHolder;

import controllers.Controller;

import core.DecodeOptions;
import core.ErrorReporter;
import core.Loader;

import datastore.FileProducer;

import decoding.DecodeResult;
import decoding.DecodeSource;
import decoding.DecoderPaints;
import decoding.DensityMetadata;
import decoding.ExifData;
import decoding.ExifInputStream;
import decoding.ExifMimeTypes;
import decoding.ExifPolicy;
import decoding.ImageSource;

import density.DensityScale;

import descriptors.ClassBoundDescriptor;
import descriptors.Descriptor2;
import descriptors.DescriptorKinds;
import descriptors.ElementDescriptor;

import descriptorutil.ScrollCoordination;

import errors.Checks;

import exif.ExifAttribute;
import exif.ExifReader;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

import geometry.PackedSize;

import graphics.ShaderSource;

import holders.RefHolder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import kclasses.ClassRef;
import kclasses.TypeRef;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lazyvalues.LazySource;

import loader.LoaderModule;

import math.Rounding;

import models.ContactPriority;

import modifiers.Row;
import modifiers.Row2;

import motion.Animation;
import motion.Holder4;
import motion.Values;

import nav.Entry;
import nav.MessageErrors;
import nav.Wrapped;

import navstate.EntryState;

import nodes.NodeBase;

import nodeutil.NodeScopes;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

import overscroll.Holder5;
import overscroll.OverscrollKeys;
import overscroll.OverscrollRenderer;
import overscroll.OverscrollSettings;

import padding.Insets;

import paths.FileNames;

import providers.ViewModelProviders;

import registry.BundleWriter;

import saveable.IndexedLambda;
import saveable.Listener;
import saveable.Request;
import saveable.StateSaver;

import scaling.Dimensions;

import scopes.ManagedScope;
import scopes.ScopeDefaults;

import semantics.Holder6;

import serial.Descriptor;

import sizing.ScaleMode;
import sizing.TargetSize;

import snapshots.Entry2;
import snapshots.Observer;

import sources.SourceMetadata;

import sqlite.DatabaseConfig;
import sqlite.DatabaseHelper;

import state.CalendarsUtils;
import state.ObservableValue;

import stream.ExceptionCatchingSource;

import support.util.SupportUtils;

import textinput.Holder2;
import textinput.Holder3;

import vectors.ObjectVector;

import viewmodel.StateHandleModel;

/**
 * A kind outside 0 to 28 falls to the default branch, which treats the payload as a Holder6.
 */
public final class SwitchedInvoker implements ZeroArgFunction {
    /**
     * Fixed at construction; if the payload's class does not match the branch for this kind, the
     * first cast in that branch throws ClassCastException.
     */
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second, the reverse of the field order.
     */
    public SwitchedInvoker(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The whole switch sits in one try so that checked exceptions, such as IOException from
     * decoding or CanceledException from PendingIntent.send below API 34, escape through
     * rethrowUnchecked without a throws clause.
     */
    @Override
    public final Object invoke() {
        try {
            // Both stay null unless a branch sets them, so branches whose checks fail and do not
            // throw return null.
            OverscrollRenderer renderer = null;
            Object obj = null;
            switch (this.kind) {
                case 0: {
                    BrushShaderSpan span = (BrushShaderSpan) this.payload;
                    ObservableValue size = span.size;
                    // Returns null when the size is unspecified or empty, so a brush is only asked
                    // for a shader at a real, non-empty size.
                    Shader shader;
                    // NaN width and height mark an unspecified size
                    if (((PackedSize) size.getValue()).packed == 9205357640488583168L
                            || PackedSize.isEmpty(((PackedSize) size.getValue()).packed)) {
                        shader = null;
                    } else {
                        ShaderSource brush = span.brush;
                        long packedSize = ((PackedSize) size.getValue()).packed;
                        shader = brush.createShader(packedSize);
                    }
                    return shader;
                }
                case 1:
                    // Returns the loader module's lazily created image loader, creating it on
                    // first access.
                    return (Loader) ((LoaderModule) this.payload).imageLoader.getValue();
                case 2:
                    ((MainActivity) ((ComponentHolder) this.payload).component).finish();
                    return Unit.INSTANCE;
                case 3: {
                    // Decodes in two passes over one source: first bounds only to learn size and
                    // MIME type, then the full bitmap with sampling, scaling and config chosen
                    // from those bounds and from the EXIF orientation.
                    ImageSource imageSource = (ImageSource) this.payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeOptions decodeOptions = imageSource.options;
                    DecodeSource input = imageSource.source;
                    ByteSource rawSource = input.openSource();
                    // The catching wrapper stores read errors in its exception field, which is
                    // checked and rethrown after the bounds pass, the EXIF read and the final
                    // decode.
                    ExceptionCatchingSource exceptionSource = new ExceptionCatchingSource(rawSource);
                    BufferedByteSource source = new BufferedByteSource(exceptionSource);
                    options.inJustDecodeBounds = true;
                    // Bounds are read through peek() rather than through source, which is left for
                    // the final decode.
                    BufferedByteSource boundsSource = source.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(boundsSource), null, options);
                    // Stops before decoding pixels if reading the header failed.
                    Exception boundsException = (Exception) exceptionSource.exception;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = DecoderPaints.DEFAULT;
                    String outMimeType = options.outMimeType;
                    ExifPolicy exifPolicy = imageSource.exifPolicy;
                    Set exifMimeTypes = ExifMimeTypes.SUPPORTED;
                    // Ordinal 0 skips EXIF, 1 reads it only for a MIME type in the supported set,
                    // 2 always reads it, and any other ordinal is reported as unreachable and
                    // returns null.
                    int ordinal = exifPolicy.ordinal();
                    ExifData exifData;
                    readExif: {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    ErrorReporter.reportUnreachable();
                                    return obj;
                                }
                            } else if (outMimeType == null || !ExifMimeTypes.SUPPORTED.contains(outMimeType)) {
                                exifData = ExifData.NONE;
                                break readExif;
                            }
                            boolean exifFlag = ExifReader.flag;
                            // The EXIF reader works on a second peeked view of the source.
                            BufferedByteSource exifSource = source.peek();
                            SourceInputStream exifStream = new SourceInputStream(exifSource);
                            ExifInputStream exifInput = new ExifInputStream(exifStream);
                            ExifReader exifReader = new ExifReader(exifInput);
                            ExifAttribute orientationAttribute = exifReader.attribute("Orientation");
                            int orientation;
                            // A missing Orientation tag or one whose value cannot be parsed counts
                            // as 1, meaning no flip and no rotation.
                            if (orientationAttribute != null) {
                                try {
                                    orientation = orientationAttribute.intValue(exifReader.byteOrder);
                                } catch (NumberFormatException e) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            // EXIF orientations 2, 4, 5 and 7 are mirrored; for example 7 gives
                            // flipped true and, from the switch below, 90 degrees.
                            boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            ExifAttribute rotationAttribute = exifReader.attribute("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.intValue(exifReader.byteOrder);
                                } catch (NumberFormatException e) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int rotationDegrees;
                            // Maps EXIF orientation to a clockwise angle: 3 and 4 give 180, 5 and
                            // 8 give 270, 6 and 7 give 90, and 1, 2 or anything else gives 0.
                            switch (rotationOrientation) {
                                case 3:
                                case 4:
                                    rotationDegrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    rotationDegrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    rotationDegrees = 90;
                                    break;
                                default:
                                    rotationDegrees = 0;
                                    break;
                            }
                            exifData = new ExifData(rotationDegrees, isFlipped);
                        } else {
                            exifData = ExifData.NONE;
                        }
                    }
                    int rotation = exifData.rotation;
                    boolean flipped = exifData.flipped;
                    // Read errors during EXIF parsing are rethrown here, after the orientation has
                    // been computed.
                    Exception exifException = (Exception) exceptionSource.exception;
                    if (exifException != null) {
                        throw exifException;
                    }
                    // The result is never requested mutable.
                    options.inMutable = false;
                    ColorSpace colorSpace = decodeOptions.colorSpace;
                    Context context = decodeOptions.context;
                    TargetSize targetSize = decodeOptions.size;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = decodeOptions.premultipliedAlpha;
                    Bitmap.Config config = decodeOptions.config;
                    // Flipped or rotated images are redrawn through a software Canvas below, so a
                    // missing or HARDWARE config is replaced with ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so when allowed a JPEG that would decode as
                    // ARGB_8888 is decoded as RGB_565 to halve memory.
                    if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
                    // A source the bounds pass reports as RGBA_F16 keeps that config unless
                    // HARDWARE was requested.
                    options.inPreferredConfig = outConfig == f16Config && config != Bitmap.Config.HARDWARE ? f16Config : config;
                    SourceMetadata metadata = input.metadata();
                    // For a source carrying its own density and an original-size target,
                    // BitmapFactory scales by display dpi over source density instead of by target
                    // size.
                    if (metadata instanceof DensityMetadata && Intrinsics.areEqual(targetSize, TargetSize.ORIGINAL)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((DensityMetadata) metadata).density;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        // Without positive width and height from the bounds pass no sampling or
                        // scaling is applied.
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // For 90 or 270 degrees the stored width and height are swapped,
                                // so the target is compared against the image as it will be shown.
                                if (rotation != 90 && rotation != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                // from here on outWidth holds the source height
                                if (rotation != 90 && rotation != 270) {
                                    outWidth = outHeight;
                                }
                                ScaleMode scale = decodeOptions.scale;
                                TargetSize originalSize = TargetSize.ORIGINAL;
                                int dstWidth;
                                // An ORIGINAL target uses the source size itself, which later
                                // gives a scale factor of 1.
                                if (Intrinsics.areEqual(targetSize, originalSize)) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = Dimensions.toPx(targetSize.width, scale);
                                }
                                int dstHeight;
                                if (Intrinsics.areEqual(targetSize, originalSize)) {
                                    dstHeight = outWidth;
                                } else {
                                    dstHeight = Dimensions.toPx(targetSize.height, scale);
                                }
                                // With a 4000 by 3000 source and a 1000 by 1000 target the ratios
                                // are highestOneBit(4) = 4 and highestOneBit(3) = 2.
                                int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightRatio = Integer.highestOneBit(outWidth / dstHeight);
                                int sampleOrdinal = scale.ordinal();
                                int sampleSize;
                                // Scale ordinal 0 takes the smaller ratio, 2 in the example, and
                                // ordinal 1 the larger, 4; other ordinals are reported unreachable
                                // and return null.
                                if (sampleOrdinal != 0) {
                                    if (sampleOrdinal != 1) {
                                        ErrorReporter.reportUnreachable();
                                        return null;
                                    }
                                    sampleSize = Math.max(widthRatio, heightRatio);
                                } else {
                                    sampleSize = Math.min(widthRatio, heightRatio);
                                }
                                // A target larger than the source gives ratios of 0, which are
                                // raised to a sample size of 1.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // With sample 2 the decoded image is 2000 by 1500, so the scales
                                // are 0.5 and 0.667; ordinal 0 keeps the larger, 0.667, and
                                // ordinal 1 with sample 4 gets 1.0 and 1.333 and keeps 1.0.
                                double widthScale = dstWidth / (srcWidth / sample);
                                double heightScale = dstHeight / (outWidth / sample);
                                int scaleOrdinal = scale.ordinal();
                                double scaleFactor;
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        ErrorReporter.reportUnreachable();
                                        return null;
                                    }
                                    scaleFactor = Math.min(widthScale, heightScale);
                                } else {
                                    scaleFactor = Math.max(widthScale, heightScale);
                                }
                                // When inexact sizes are allowed the bitmap is never scaled up
                                // past its sampled size.
                                if (decodeOptions.allowInexactSize && scaleFactor > 1.0) {
                                    scaleFactor = 1.0;
                                }
                                boolean unscaled;
                                if (scaleFactor == 1.0) {
                                    unscaled = true;
                                } else {
                                    unscaled = false;
                                }
                                // inScaled is set only when a real scale is needed, which also
                                // affects the sampled flag on the result.
                                options.inScaled = !unscaled;
                                if (!unscaled) {
                                    // The factor is expressed as a density ratio with one side at
                                    // Integer.MAX_VALUE so both stay in int range: 2.0 gives
                                    // inDensity 1073741824 over MAX_VALUE, and 0.667 gives
                                    // MAX_VALUE over about 1431655765.
                                    if (scaleFactor > 1.0) {
                                        options.inDensity = Rounding.roundToInt(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = Rounding.roundToInt(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // If decoding throws, the source is closed with that error before it
                        // propagates; otherwise it is closed just after the decode.
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(source), null, options);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeFinally(source, error);
                        }
                    }
                    source.close();
                    // A null bitmap may come from a read error the wrapper caught, so that error
                    // is thrown first.
                    Exception decodeException = (Exception) exceptionSource.exception;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap != null) {
                        // The bitmap is tagged with the display density.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // Flip and rotation are both applied about the bitmap centre, the flip
                            // first.
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, width, height);
                            // Rotating a 400 by 300 bitmap 90 degrees about (200, 150) maps its
                            // bounds to left 50, top -50, so the matrix is shifted by (-50, 50) to
                            // land at the origin.
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap rotated;
                            // A 90 or 270 degree turn swaps the target's width and height, so the
                            // 400 by 300 example draws into a 300 by 400 bitmap.
                            if (rotation != 90 && rotation != 270) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                rotated = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int bitmapHeight = bitmap.getHeight();
                                int bitmapWidth = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                rotated = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(rotated).drawBitmap(bitmap, matrix, DecoderPaints.DEFAULT);
                            // The unrotated bitmap is recycled once drawn into the new one.
                            bitmap.recycle();
                            bitmap = rotated;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // The result is marked sampled when the decode was subsampled or scaled,
                        // which includes every density-metadata decode since that path sets
                        // inScaled.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        obj = new DecodeResult(drawable, sampled);
                    } else {
                        // A null bitmap without a recorded read error is reported as undecodable
                        // data.
                        Checks.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        obj = null;
                    }
                    return obj;
                }
                case 4: {
                    // Returns the produced file's absolute form only when its extension is
                    // preferences_pb; otherwise the illegal-state helper is called and obj stays
                    // null.
                    File file = (File) ((FileProducer) this.payload).invoke();
                    if (FileNames.extension(file).equals("preferences_pb")) {
                        obj = file.getAbsoluteFile();
                    } else {
                        MessageErrors.illegalState("File extension for file: ", file,
                                " does not match required extension for Preferences file: preferences_pb");
                    }
                    return obj;
                }
                case 5: {
                    DatabaseConfig databaseConfig = (DatabaseConfig) this.payload;
                    String name = databaseConfig.name;
                    SQLiteOpenHelper helper;
                    // A named database with useNoBackupDirectory set is placed under the context's
                    // no-backup files directory; a null name or a cleared flag passes the name as
                    // given.
                    if (name != null && databaseConfig.useNoBackupDirectory) {
                        helper = new DatabaseHelper(databaseConfig.context, new File(databaseConfig.context.getNoBackupFilesDir(), name).getAbsolutePath(), new RefHolder(13), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery);
                    } else {
                        helper = new DatabaseHelper(databaseConfig.context, databaseConfig.name, new RefHolder(13), databaseConfig.callback, databaseConfig.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is set on the helper before it is returned.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return helper;
                }
                case 6: {
                    // Saves the request's value with its saver and fails with a message when the
                    // value is still null.
                    Request request = (Request) this.payload;
                    StateSaver saver = request.saver;
                    Object value = request.value;
                    if (value != null) {
                        obj = saver.save(request, value);
                    } else {
                        Checks.fail("Value should be initialized");
                    }
                    return obj;
                }
                case 7: {
                    BundleWriter writer = ((Listener) this.payload).writer;
                    if (writer != null) {
                        // Fills a fresh, empty Bundle from the writer and returns it only if
                        // something was written; an absent writer or empty bundle gives null.
                        Bundle bundle = SupportUtils.createBundle(Arrays.copyOf(new Pair[0], 0));
                        writer.writeTo(bundle);
                        if (!bundle.isEmpty()) {
                            obj = bundle;
                        }
                    }
                    return obj;
                }
                case 8: {
                    // The saved-state handle is returned only for an entry that is already added
                    // and whose lifecycle is not DESTROYED; each other case reports its own
                    // message.
                    EntryState state = ((Entry) this.payload).state;
                    if (state.added) {
                        if (((x_2) state.lifecycle).d != Lifecycle.State.DESTROYED) {
                            obj = ((StateHandleModel) ViewModelProviders.create((Entry) state.entry, (b1_2) ((Lazy) state.defaultFactory).getValue(), 4)
                                    .get(kotlin.jvm.internal.x_2.a.b(StateHandleModel.class))).handle;
                        } else {
                            Checks.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        Checks.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return obj;
                }
                case 9:
                    return ((Controller) this.payload).evaluate();
                case 10:
                    ((ManagedScope) this.payload).close();
                    return Unit.INSTANCE;
                case 11: {
                    // On API 34 and later the intent is sent with configured activity options and
                    // a cancelled intent is only logged; below 34 a CanceledException leaves
                    // invoke through the outer catch.
                    PendingIntent pendingIntent = ((RemoteAction) this.payload).getActionIntent();
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(OptionsCompat.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Delivers pending changes to each observed map's callback, then repeats while
                    // drainChanges reports more work.
                    Observer observer = (Observer) this.payload;
                    drain: do {
                        synchronized (observer.lock) {
                            // The sending flag under the lock keeps a second caller from
                            // delivering at the same time; a caller that finds it set goes
                            // straight to drainChanges.
                            if (!observer.sending) {
                                observer.sending = true;
                                Object[] entries;
                                int count;
                                Throwable error;
                                int index;
                                try {
                                    ObjectVector observedMaps = observer.observedMaps;
                                    entries = observedMaps.content;
                                    count = observedMaps.size;
                                    index = 0;
                                } catch (Throwable th) {
                                    error = th;
                                    observer.sending = false;
                                    throw error;
                                }
                                // Callbacks run while the observer's lock is held.
                                while (true) {
                                    if (index >= count) {
                                        observer.sending = false;
                                        // After the last entry the flag is cleared and the loop
                                        // goes on to drainChanges.
                                        continue drain;
                                    }
                                    try {
                                        Entry2 entry = (Entry2) entries[index];
                                        ObjectSet changes = entry.changes;
                                        OneArgFunction onChanged = entry.onChanged;
                                        Object[] elements = changes.elements;
                                        long[] metadata = changes.metadata;
                                        // Metadata holds one word per group of eight slots; a
                                        // length below 2 means no groups to scan.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // each metadata byte below 0x80 marks an occupied slot
                                            while (true) {
                                                long word = metadata[group];
                                                // When the test matches, no slot in this word is
                                                // occupied and the group is skipped; otherwise each
                                                // byte is examined.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // The last group reads seven slots and every earlier
                                                    // one eight: for group equal to lastGroup the shift
                                                    // yields 1, and for any smaller group it yields 0.
                                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 0xffL) < 128L) {
                                                            // Slot 3 of group 2 is element index 19.
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each entry's change set is cleared once all its
                                        // callbacks have run.
                                        changes.clear();
                                        index++;
                                    } catch (Throwable th) {
                                        error = th;
                                        break;
                                    }
                                }
                                // A throwing callback clears the flag and rethrows, leaving later
                                // entries and this entry's change set as they were.
                                observer.sending = false;
                                throw error;
                            }
                        }
                    } while (observer.drainChanges());
                    return Unit.INSTANCE;
                }
                case 13: {
                    Http2Connection http2Connection = (Http2Connection) this.payload;
                    try {
                        // An IOException from this call is not propagated; it is handed on with
                        // PROTOCOL_ERROR used for both codes.
                        http2Connection.H.H(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.d(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    NodeBase node = (ChannelState) this.payload;
                    // A detached node yields the empty default instead of reading channel state.
                    return node.attached ? ChannelStates.read(node) : ScopeDefaults.EMPTY;
                }
                case 15:
                    return new Wrapped((String) this.payload);
                case 16:
                    ((VideoPlayerState) this.payload).onPlayPause.invoke();
                    return Unit.INSTANCE;
                case 17: {
                    // Returns the InputMethodManager from the view's context; null is cast through
                    // if the service is unavailable.
                    Object systemService = ((View) ((Holder2) this.payload).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
                case 18: {
                    View view = ((Holder3) this.payload).view;
                    // The false argument makes the connection a non-full editor.
                    return new BaseInputConnection(view, false);
                }
                case 19:
                    return CalendarsUtils.derive((ContactPriority) this.payload);
                case 20: {
                    Descriptor descriptor = (Descriptor) this.payload;
                    // Builds a polymorphic descriptor with no fixed elements and binds it to the
                    // payload descriptor's base class.
                    Descriptor2 polymorphicDescriptor = DescriptorBuilder.build("kotlinx.serialization.Polymorphic", DescriptorKinds.POLYMORPHIC,
                            new ElementDescriptor[0], new IndexedLambda(descriptor, 18));
                    ClassRef baseClass = descriptor.baseClass;
                    return new ClassBoundDescriptor(polymorphicDescriptor, baseClass);
                }
                case 21:
                    // Resolves only the first type in the list; an empty list throws.
                    return ((TypeRef) ((ArrayList) this.payload).get(0)).resolve();
                case 22: {
                    Row row = (Row) this.payload;
                    // Clears the pending value before refreshing the modifier and recursive
                    // scopes, then reports true.
                    row.pending = null;
                    NodeScopes.scopeModifier(row);
                    NodeScopes.propagateRecursiveScope(row);
                    NodeScopes.propagateRecursiveScopeHead(row);
                    return Boolean.TRUE;
                }
                case 23: {
                    Row2 row2 = (Row2) this.payload;
                    // Same steps as the Row branch, for Row2.
                    row2.pending = null;
                    NodeScopes.scopeModifier(row2);
                    NodeScopes.propagateRecursiveScope(row2);
                    NodeScopes.propagateRecursiveScopeHead(row2);
                    return Boolean.TRUE;
                }
                case 24: {
                    Descriptor2 descriptor2 = (Descriptor2) this.payload;
                    return ScrollCoordination.combine(descriptor2, descriptor2.parameters);
                }
                case 25:
                    return Values.of(((LazySource) this.payload).produce());
                case 26: {
                    Holder4 holder4 = (Holder4) this.payload;
                    Animation animation = holder4.animation;
                    // The total duration falls back to 0 when there is no animation.
                    holder4.totalDuration = animation != null ? ((Number) animation.duration.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 27: {
                    Holder5 holder5 = (Holder5) this.payload;
                    // Reads the current overscroll settings from the node's scope and rebuilds the
                    // renderer from them, or clears it when no settings are present.
                    OverscrollSettings settings = (OverscrollSettings) NodeScopes.currentValueOf(holder5, OverscrollKeys.SETTINGS);
                    holder5.settings = settings;
                    if (settings != null) {
                        Context context = settings.context;
                        DensityScale density = settings.density;
                        long color = settings.color;
                        Insets padding = settings.padding;
                        renderer = new OverscrollRenderer(context, density, color, padding);
                        obj = renderer;
                    }
                    // Settings and renderer are stored together, so both are null or both set from
                    // the same settings.
                    holder5.renderer = renderer;
                    return Unit.INSTANCE;
                }
                case 28:
                    return ((Worker) this.payload).c();
                default:
                    NodeScopes.propagateRecursiveScopeHead((Holder6) this.payload);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Because T is inferred at the call site as an unchecked type, a checked exception passes
     * through without wrapping; the RuntimeException return type only lets callers write throw,
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Maps an integer kind to one small action on an untyped payload, so one function class can stand
 * in for many zero-argument lambdas. invoke casts payload to the type its kind expects. It then
 * either performs a side effect and returns Unit, or returns a value it builds or fetches. A
 * payload of the wrong type makes the cast throw ClassCastException. Kind 18 is the largest
 * branch: it lists class path roots and reads the central directory of each jar that carries a
 * manifest. Kind 25 scans this package's activities for USB device filters, and any unmatched kind
 * falls to the packed-value branch.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.f1_2
import androidx.lifecycle.s0_2
import classpath.ClasspathFileSystem
import classpath.ZipArchiveEntry
import classpath.ZipFormat
import com.renlatra.almetor.calls.CallFragment
import com.renlatra.almetor.storage.RecordingsDatabase_Impl
import com.twilio.video.LocalAudioTrack
import compat.ResolveFlagsCompat
import component.Component
import component.ComponentDelegate
import coroutines.DisposableResource
import easing.Curve
import extensions.SdkExtensionHelper
import filters.ClasspathFilter
import hardware.UsbDeviceRegistry
import ids.IdProvider
import inject.LazyValue
import locks.FileLocks
import mediarequest.MediaPickRequest
import mediatype.ImagesAndVideosType
import mediatype.ImagesOnlyType
import mediatype.PhotosTabOption
import model.SharedModel
import motion.CurveState
import motion.StateReader
import org.xmlpull.v1.XmlPullParser
import paths.PathFactory
import pending.PendingCall
import playback.PlaybackController
import playback.PlaybackTask
import recordings.RecordingsDaoImpl
import result.ResultLauncher
import session.SessionHandle
import session.SessionManager
import settings.SettingsSnapshot
import source.StateSource
import source.StateSourceImpl
import sqlite.DatabaseOpener
import status.StatusHolder
import units.PackedValue
import units.PackedValueSource
import usb.UsbActivityFilter
import usb.UsbDeviceFilter
import values.ValueProvider
import vfs.BufferedByteSource
import vfs.VirtualFileSystem
import vfs.VirtualPath
import vfs.ZipArchiveFileSystem
import zip.EndOfCentralDirectory
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Callable

/**
 * payload and kind are fixed at construction, and every call to invoke repeats the same branch.
 * Results such as the UUID of kind 17 or the class path scan of kind 18 are therefore recomputed
 * on each call.
 */
class TaskDispatcher(
    val payload: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds a kind-20 dispatcher, whose invoke returns the source's current value; the source
     * must be a StateSourceImpl or that branch's cast fails.
     */
    constructor(source: StateSource, extra: Long) : this(source as Any?, 20)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (payload as DeepLinkViewModel).isAccepted.value = true
                return Unit
            }
            1 -> {
                // Launches a media-pick request through the launcher and returns Unit at once,
                // without reading any result.
                val permissionRequester = payload as ResultLauncher
                val imagesOnly = ImagesOnlyType
                val imagesAndVideos = ImagesAndVideosType
                val sdk = Build.VERSION.SDK_INT
                // The picker limit is only queried where the system photo picker exists.
                if (sdk >= 33 || sdk >= 30 && SdkExtensionHelper.extensionVersion() >= 2) {
                    MediaStore.getPickImagesMaxLimit()
                }
                val photosTab = PhotosTabOption
                if (sdk >= 33 || sdk >= 30 && SdkExtensionHelper.extensionVersion() >= 2) {
                    MediaStore.getPickImagesMaxLimit()
                }
                val request = MediaPickRequest()
                request.mediaType = imagesAndVideos
                if (sdk >= 33 || sdk >= 30 && SdkExtensionHelper.extensionVersion() >= 2) {
                    MediaStore.getPickImagesMaxLimit()
                }
                // This second assignment replaces imagesAndVideos, so the launched request asks
                // for images only and opens on the photos tab.
                request.mediaType = imagesOnly
                request.defaultTab = photosTab
                permissionRequester.launch(request)
                return Unit
            }
            2 -> {
                (payload as SessionManager).shutdown()
                return Unit
            }
            3 -> {
                (payload as SessionHandle).release()
                return Unit
            }
            4 -> {
                return s0_2.g(payload as f1_2)
            }
            5 -> {
                return ComponentDelegate(payload as Component)
            }
            6 -> {
                val booleanQuery = payload as StatusHolder
                val status = booleanQuery.status
                // True when the status has not started, or has started and already finished; false
                // only while it is started and not yet finished.
                return !status.isStarted() || status.isFinished()
            }
            7 -> {
                // Any exception thrown by call propagates out of invoke unchanged.
                return (payload as Callable<*>).call()
            }
            8 -> {
                (payload as Runnable).run()
                return Unit
            }
            9 -> {
                return RecordingsDaoImpl(payload as RecordingsDatabase_Impl)
            }
            10 -> {
                (payload as CallFragment).requireActivity().finish()
                return Unit
            }
            11 -> {
                // ":memory:" is the SQLite name for a database that lives only in memory, so each
                // call opens a new, empty one.
                return (payload as DatabaseOpener).open(":memory:")
            }
            12 -> {
                val pending = payload as PendingCall
                // Forwards the stored argument to the stored target and returns whatever handle
                // returns.
                return pending.target.handle(pending.argument)
            }
            13 -> {
                return (payload as Array<*>).iterator()
            }
            14 -> {
                return (payload as Iterable<*>).iterator()
            }
            15 -> {
                // Returns the payload itself, making this kind a constant supplier.
                return payload
            }
            16 -> {
                val request = payload as ValueProvider
                // Takes a new snapshot on each call and returns only its result.
                return request.snapshot().result
            }
            17 -> {
                // The cast only checks the payload's type; the id comes from UUID.randomUUID, so
                // each call yields a new random string.
                payload as IdProvider
                return UUID.randomUUID().toString()
            }
            18 -> {
                val classpath = payload as ClasspathFileSystem
                val classLoader = classpath.classLoader
                val fileSystem = classpath.systemFileSystem
                // Collects pairs of the system file system and a path, one for each directory root
                // on the class path.
                val _taskGroupTip1Ref = ArrayList<Pair<VirtualFileSystem, VirtualPath>>()
                // Asking the class loader for the empty resource name yields the URLs of the roots
                // it can resolve.
                for (url in Collections.list(classLoader.getResources(""))) {
                    var packageInfo: Pair<VirtualFileSystem, VirtualPath>? = null
                    when (url.protocol) {
                        "file" -> {
                            val file = File(url.toURI())
                            val path = PathFactory.fromFile(file)
                            packageInfo = Pair(fileSystem, path)
                        }
                    }
                    if (packageInfo != null) {
                        _taskGroupTip1Ref.add(packageInfo)
                    }
                }

                // Collects one zip file system for each jar that contains META-INF/MANIFEST.MF,
                // each paired with ClasspathFileSystem.ROOT.
                val manifestsname = ArrayList<Pair<ZipArchiveFileSystem, VirtualPath>>()
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val location = url.toString()
                    var packageInfo: Pair<ZipArchiveFileSystem, VirtualPath>? = null
                    // Only jar:file: URLs that contain a ! separator are opened; any other
                    // manifest URL adds nothing.
                    if (location.startsWith("jar:file:")) {
                        val separator = location.indexOf("!")
                        if (separator != -1) {
                            // substring(4, separator) drops the leading "jar:" and everything from
                            // the ! onward, which leaves the archive's file: URI.
                            val file = PathFactory.fromFile(File(URI.create(location.substring(4, separator))))
                            // The handle is closed on both the failure path and the success path
                            // below.
                            val handle = fileSystem.openReadOnly(file)
                            val zipFileSystem = try {
                                // Scan backwards from the end of the archive for the end-of-central-directory record.
                                var scanOffset = handle.size() - 22
                                // The fields read below add up to 4+2+2+2+2+4+4+2 = 22 bytes, so a
                                // shorter file cannot hold the record.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The comment length is a 16-bit field, so scanning stops 65536
                                // bytes before the last possible start. For a 100-byte file,
                                // scanOffset starts at 78 and stopOffset is 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var found: EndOfCentralDirectory? = null
                                var commentLength = 0
                                while (found == null) {
                                    val source = BufferedByteSource(handle.source(scanOffset))
                                    try {
                                        // Each candidate offset opens a fresh source; a match on
                                        // the end-of-central-directory signature ends the loop.
                                        if (source.readIntLe() == 101010256) {
                                            // These fields are unsigned little-endian shorts, so
                                            // they are masked with 0xffff to keep them from
                                            // turning negative.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // The entry count on this disk must equal the total
                                            // entry count, and both disk numbers must be 0, so
                                            // multi-disk archives are rejected.
                                            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong()
                                                || diskNumber != 0 || diskWithCentralDirectory != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not needed to locate the entries.
                                            source.skip(4L)
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentLength = source.readShortLe().toInt() and 0xffff
                                            found = EndOfCentralDirectory(entryCount, commentLength, centralDirectoryOffset)
                                            // The comment is read past but not kept; only its
                                            // length is carried into the record.
                                            source.readText(commentLength)
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    if (found == null) {
                                        // Steps back one byte at a time, so at most 65537 offsets
                                        // are tried before the throw below.
                                        scanOffset -= 1L
                                        if (scanOffset < stopOffset) {
                                            throw IOException("not a zip: end of central directory signature not found")
                                        }
                                    }
                                }
                                var record: EndOfCentralDirectory = found

                                // A ZIP64 locator right before the record points at the ZIP64 record.
                                val locatorOffset = scanOffset - 20
                                // The locator is 4+4+8+4 = 20 bytes, matching the reads below, and
                                // it sits directly before the record found above. When
                                // locatorOffset is 0 or less, no locator is tried.
                                if (locatorOffset > 0L) {
                                    val zip64Record = BufferedByteSource(handle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() != 117853008) {
                                            null
                                        } else {
                                            val diskWithZip64Record = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            val totalDisks = locator.readIntLe()
                                            // Only a single-disk archive with its ZIP64 record on
                                            // disk 0 is accepted.
                                            if (totalDisks != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            BufferedByteSource(handle.source(zip64RecordOffset)).use { zip64 ->
                                                val signature = zip64.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFormat.hex(101075792) +
                                                            " but was " + ZipFormat.hex(signature)
                                                    )
                                                }
                                                // Skips 12 bytes after the signature to reach the
                                                // two disk numbers.
                                                zip64.skip(12L)
                                                val diskNumber = zip64.readIntLe()
                                                val diskWithCentralDirectory = zip64.readIntLe()
                                                val entryCount = zip64.readLongLe()
                                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips 8 bytes between the total entry count and
                                                // the central directory offset.
                                                zip64.skip(8L)
                                                val centralDirectoryOffset = zip64.readLongLe()
                                                // Keeps the comment length from the classic record,
                                                // while the entry count and offset come from the
                                                // 64-bit fields.
                                                EndOfCentralDirectory(entryCount, commentLength, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                    if (zip64Record != null) {
                                        record = zip64Record
                                    }
                                }

                                // Reads exactly entryCount central-directory entries in sequence,
                                // starting at the recorded offset.
                                val entries = ArrayList<ZipArchiveEntry>()
                                BufferedByteSource(handle.source(record.centralDirectoryOffset)).use { reader ->
                                    var index = 0L
                                    while (index < record.entryCount) {
                                        val entry = ZipFormat.readEntry(reader)
                                        // A local header at or past the central directory cannot
                                        // be valid, so the whole archive is rejected.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Every entry is read in full before it is filtered, so
                                        // the reader stays aligned for the next one; only accepted
                                        // paths enter the index.
                                        if (ClasspathFilter.accepts(entry.path)) {
                                            entries.add(entry)
                                        }
                                        index += 1L
                                    }
                                }
                                ZipArchiveFileSystem(file, fileSystem, ZipFormat.buildIndex(entries))
                            } catch (error: Throwable) {
                                try {
                                    handle.close()
                                } catch (closeError: Throwable) {
                                    error.addSuppressed(closeError)
                                }
                                throw error
                            }
                            // Close failures after a successful read are ignored.
                            try {
                                handle.close()
                            } catch (ignored: Throwable) {
                            }
                            packageInfo = Pair(zipFileSystem, ClasspathFileSystem.ROOT)
                        }
                    }
                    if (packageInfo != null) {
                        manifestsname.add(packageInfo)
                    }
                }

                // Directory roots come first in the returned list, followed by jar roots in the
                // order the class loader reported their manifests.
                return _taskGroupTip1Ref + manifestsname
            }
            19 -> {
                // Returns the payload as is, like kind 15, but only after checking its type.
                return payload as SettingsSnapshot
            }
            20 -> {
                return (payload as StateSourceImpl).current
            }
            21 -> {
                (payload as PlaybackController).handler().execute(PlaybackTask(payload, 0))
                return Unit
            }
            22 -> {
                val path = payload as File
                // The removal runs while holding FileLocks.LOCK, so it is serialized with any
                // other block synchronized on the same lock.
                synchronized(FileLocks.LOCK) {
                    FileLocks.activePaths.remove(path.absolutePath)
                }
                return Unit
            }
            23 -> {
                (payload as DisposableResource).dispose()
                return Unit
            }
            24 -> {
                // Throws ClassCastException if the lazy value resolves to anything other than a
                // LocalAudioTrack.
                return (payload as LazyValue<*>).get() as LocalAudioTrack
            }
            25 -> {
                val registry = payload as UsbDeviceRegistry
                val intent = Intent("android.hardware.usb.action.USB_DEVICE_ATTACHED")
                val context = registry.context as Context
                // setPackage returns the same intent, so the query below is limited to this app's
                // own activities.
                val packageIntent = intent.setPackage(context.packageName)
                // Activities of this package that declare USB device filters in their meta-data.
                val hiddenQueryActivities: List<ResolveInfo> = if (Build.VERSION.SDK_INT < 33) {
                    // Below API 33 the flags are passed as a plain int; API 33 and above use the
                    // flags from ResolveFlagsCompat.
                    context.packageManager.queryIntentActivities(packageIntent, 640)
                } else {
                    context.packageManager.queryIntentActivities(packageIntent, ResolveFlagsCompat.metaDataFlags())
                }
                val activityFilters = ArrayList<UsbActivityFilter>()
                for (resolveInfo in hiddenQueryActivities) {
                    // The meta-data key is the same USB_DEVICE_ATTACHED action name. A null
                    // parser, meaning no such entry, leaves the activity out.
                    val accessoryFilter = resolveInfo.activityInfo.loadXmlMetaData(
                        context.packageManager,
                        "android.hardware.usb.action.USB_DEVICE_ATTACHED"
                    )
                    val accessoryFilters = accessoryFilter?.let { parser ->
                        val filters = ArrayList<UsbDeviceFilter>()
                        // Walks the whole document rather than only the top level, so usb-device
                        // tags at any depth are collected.
                        while (parser.next() != XmlPullParser.END_DOCUMENT) {
                            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "usb-device") {
                                val productId = parser.getAttributeIntValue(null, "product-id", 0)
                                val vendorId = parser.getAttributeIntValue(null, "vendor-id", 0)
                                // Missing attributes default to 0, so a usb-device tag that lacks
                                // either id, or sets it to 0, adds no filter.
                                if (productId != 0 && vendorId != 0) {
                                    filters.add(UsbDeviceFilter(vendorId, productId))
                                }
                            }
                        }
                        parser.close()
                        filters.toList()
                    }
                    // Activities whose XML held no usable usb-device tag are left out of the
                    // result.
                    val info = if (accessoryFilters != null && accessoryFilters.isNotEmpty()) {
                        UsbActivityFilter(ComponentName(context, resolveInfo.activityInfo.name), accessoryFilters)
                    } else {
                        null
                    }
                    if (info != null) {
                        activityFilters.add(info)
                    }
                }
                return activityFilters
            }
            26 -> {
                return payload as SharedModel
            }
            27 -> {
                return (payload as StateReader).read()
            }
            28 -> {
                val curve = payload as Curve
                val f = 0.0f
                // The new state starts at position 0.0f on the given curve.
                return CurveState(curve, f)
            }
            else -> {
                // Reached for kind 29 and above and for any negative kind; the packed value is
                // wrapped in a PackedValue.
                val cancellableWithResult = (payload as PackedValueSource).packed()
                return PackedValue(cancellableWithResult)
            }
        }
    }
}

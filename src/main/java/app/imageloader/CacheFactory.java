/*
 * Builds one of two image caches on each invoke, chosen by kind. The memory branch sizes a cache
 * from the device's per-app memory class and returns a new object on every call. The disk branch
 * creates its cache once under a static lock and stores it in a static field. Later calls, from
 * any factory, return that same instance.
 */
package app.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import b9.p_2;

import co.l_2;
import co.v_2;
import co.z_2;

import hn.p0_2;

import java.io.File;

import nk.j;

import q6.k0_2;

import y9.s_2;

public final class CacheFactory implements qk.a_2 {
    public final CacheConfig config;
    // 0 builds the memory cache, anything else the shared disk cache.
    public final int kind;

    public CacheFactory(CacheConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        ra.f_2 memoryCache;
        switch (this.kind) {
            case 0:
                Context context = this.config.context;
                Bitmap.Config[] configArr = xa.d_2.a;
                p_2 pool = new p_2(9, (byte) 0);
                double maxMemoryPercent = 0.2d;
                try {
                    Object systemService = b4.b_2.getSystemService(context, ActivityManager.class);
                    ActivityManager manager = (ActivityManager) systemService;
                    // Low-RAM devices get 15 percent instead of 20. If the service lookup throws,
                    // the 20 percent default stays.
                    if (manager.isLowRamDevice()) {
                        maxMemoryPercent = 0.15d;
                    }
                } catch (Exception unused) {
                }
                int size = 0;
                if (maxMemoryPercent > 0.0d) {
                    Bitmap.Config[] configArr2 = xa.d_2.a;
                    int maxMemoryMegabytes = 256;
                    try {
                        Object systemService2 = b4.b_2.getSystemService(context, ActivityManager.class);
                        ActivityManager manager2 = (ActivityManager) systemService2;
                        // 1048576 is ApplicationInfo.FLAG_LARGE_HEAP (1 << 20), so apps with a
                        // large heap use the larger memory class. Any exception keeps the 256 MB
                        // default.
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            maxMemoryMegabytes = manager2.getLargeMemoryClass();
                        } else {
                            maxMemoryMegabytes = manager2.getMemoryClass();
                        }
                    } catch (Exception unused2) {
                    }
                    // Example: 0.2 × 256 × 1048576 = 53687091.2, truncated to 53687091 bytes,
                    // while 0.15 × 128 MB gives 20132659. A product above Integer.MAX_VALUE
                    // saturates on the int cast.
                    size = (int) (maxMemoryPercent * maxMemoryMegabytes * 1024 * 1024);
                }
                // A positive size selects p.a_2. Size is not positive only when the memory class
                // came back as zero or less, and then k0_2 is built instead.
                if (size > 0) {
                    memoryCache = new p.a_2(size, pool);
                } else {
                    memoryCache = new k0_2(pool, 1);
                }
                return new ra.c_2(memoryCache, pool);
            default:
                xa.f_2 lock = xa.f_2.a;
                Context context2 = this.config.context;
                ma.f_2 diskCache;
                // Holding the lock across both the null check and the creation keeps two
                // concurrent callers from each building a disk cache.
                synchronized (lock) {
                    diskCache = xa.f_2.b;
                    if (diskCache == null) {
                        v_2 interceptors = l_2.a;
                        on.e_2 scope = p0_2.a;
                        on.d_2 serializer = on.d_2.c;
                        Bitmap.Config[] configArr3 = xa.d_2.a;
                        File directory = context2.getCacheDir();
                        // A null cache directory is fatal here, so no disk cache is created or
                        // stored.
                        if (directory == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        directory.mkdirs();
                        File subDirectory = j.Q(directory);
                        String str = z_2.b;
                        z_2 location = kg.f_2.n(subDirectory);
                        // 10485760 bytes (10 MiB) is kept if creating the directory or the StatFs
                        // call throws.
                        long diskSize = 10485760;
                        try {
                            File directory2 = location.toFile();
                            directory2.mkdir();
                            StatFs stats = new StatFs(directory2.getAbsolutePath());
                            // Two percent of the filesystem's total bytes is passed to s_2.y
                            // together with 10485760 and 262144000 (250 MiB). For example, 0.02 ×
                            // 64 GiB = 0.02 × 68719476736 gives 1374389534 after the long cast.
                            diskSize = s_2.y((long) (0.02d * stats.getBlockCountLong() * stats.getBlockSizeLong()), 10485760L, 262144000L);
                        } catch (Exception unused3) {
                        }
                        diskCache = new ma.f_2(diskSize, interceptors, location, serializer);
                        xa.f_2.b = diskCache;
                    }
                }
                return diskCache;
        }
    }
}

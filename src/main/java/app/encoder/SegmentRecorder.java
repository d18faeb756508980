/*
 * Assembles one recording pipeline. It holds a task scope, and a SegmentListener bound to this
 * recorder that a video encoder and an audio encoder share. It also holds a frame queue for each
 * stream, muxer state, and a counter that names segment files in outputDir. The constructor
 * creates and configures both codecs but starts neither. Segment length is set to 60 seconds and
 * the maximum to 1800, room for 30 segments; both values are only stored here.
 */
package app.encoder;

import android.media.MediaFormat;

import tasks.CoroutineLauncher;
import tasks.TaskDispatchers;
import tasks.TaskHandle;
import tasks.TaskScope;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import config.RecorderConfig;
import sync.Guard;
import sync.Guards;
import bounds.BoundsValue;
import scheduling.SharedScheduler;
import scheduling.TaskDispatcher;
import scopes.DefaultTaskScope;

public final class SegmentRecorder {
    public boolean released;
    public final File outputDir;
    public final RecorderConfig options;
    public final boolean enabled;
    public final int segmentDurationSeconds;
    public final int maxDurationSeconds;
    public final TaskScope scope;
    public final SegmentListener listener;
    public final MuxerState muxerState = new MuxerState();
    public final VideoEncoder videoEncoder;
    public final AudioEncoder audioEncoder;
    public final AtomicInteger segmentCounter;
    public final Guard disposable;
    public final FrameQueue videoQueue = new FrameQueue();
    public final FrameQueue audioQueue = new FrameQueue();
    public volatile boolean lowLight;

    public SegmentRecorder(File outputDir, int videoWidth, int videoHeight, RecorderConfig options) {
        TaskDispatcher dispatcher = TaskDispatchers.defaultDispatcher;
        SharedScheduler context = SharedScheduler.instance;
        TaskHandle job = CoroutineLauncher.newTaskHandle();
        context.getClass();
        DefaultTaskScope scope = CoroutineLauncher.createScope(BoundsValue.combine(context, job));
        this.outputDir = outputDir;
        this.options = options;
        this.enabled = true;
        this.segmentDurationSeconds = 60;
        this.maxDurationSeconds = 1800;
        this.scope = scope;
        this.listener = new SegmentListener(this);
        this.videoEncoder = new VideoEncoder(videoWidth, videoHeight, this.listener);
        // AAC (audio/mp4a-latm) at 16000 Hz, one channel, 32768 bit/s; a failure creating either
        // codec propagates out of this constructor.
        MediaFormat audioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1);
        audioFormat.setInteger("bitrate", 32768);
        this.audioEncoder = new AudioEncoder(audioFormat, this.listener, "audio/mp4a-latm");
        this.segmentCounter = new AtomicInteger(0);
        this.disposable = Guards.create();
    }

    public static final String nextSegmentPath(SegmentRecorder recorder) {
        // incrementAndGet numbers files from 1, so the first call gives 1.segment and the next
        // 2.segment. Concurrent callers still get distinct numbers, and each new recorder starts
        // again at 1.
        String path = (new File(recorder.outputDir, recorder.segmentCounter.incrementAndGet() + ".segment")).getAbsolutePath();
        path.getClass();
        return path;
    }
}

/*
 * Encodes a mix of several decoded PCM sources into a single AAC track written to an MP4 file.
 * Callers fill sources and set callback, then call start, which picks the shared output format and
 * opens the encoder and the muxer. After that, startThread hands the object to a MixThread that
 * calls runMix. mix alternates between filling encoder input from nextSample and draining encoded
 * output into the muxer, until end of stream or stopRequested. runMix always ends in release,
 * which is synchronized and guarded so that a second call returns at once.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import listeners.MixProgressListener;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Mixes the sources (speech first, music second) into one AAC track in an MP4 file at
 * outputPath, on a MixThread, reporting progress and completion through callback.
 */
public final class AudioMixer {
    /**
     * Each dequeue waits at most 10 ms, so when no buffer is free the loop gets back to checking
     * stopRequested within a couple of such waits.
     */
    private static final long TIMEOUT_US = 10000L;

    public final String outputPath;
    /**
     * Must be filled before start, which sizes the output from these sources and starts each one.
     */
    public final List<AudioSampleProvider> sources = new ArrayList<>();
    /** 1 mixes all sources in parallel, the only mode in use. */
    public int mode;
    public MixProgressListener callback;
    /**
     * Set by startThread and cleared by MixThread once runMix returns.
     */
    public boolean pending;
    /**
     * Volatile because another thread may set it while mix runs; the loop then ends and no final
     * onProgress(1.0) is sent.
     */
    public volatile boolean stopRequested;
    public Thread thread;

    private int sampleRate;
    private int channels;
    private long durationUs;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    /**
     * Muxer track index, -1 until the encoder reports its output format.
     */
    private int track = -1;
    private boolean muxerStarted;
    private boolean released;

    /** Creates the output folder when it is missing. */
    public AudioMixer(String outputPath) throws IOException {
        this.outputPath = outputPath;
        File folder = new File(outputPath).getParentFile();
        // getParentFile is null for a bare file name, and then nothing is created; an existing
        // folder is left as it is.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
    }

    /**
     * Output rate, channel count and length are the highest of the inputs; starts every input at
     * that format and opens the encoder and the output file.
     */
    public void start() throws IOException {
        // Example: a 22050 Hz mono source of 2 s and a 44100 Hz stereo source of 30 s give 44100
        // Hz, 2 channels and 30 s.
        for (AudioSampleProvider source : sources) {
            sampleRate = Math.max(sampleRate, source.trackDecoder.getSampleRate());
            channels = Math.max(channels, source.trackDecoder.getChannelCount());
            durationUs = Math.max(durationUs, source.trackDecoder.durationUs);
        }
        // With no sources the rate stays 0 and this throws; channel counts other than 1 or 2 are
        // rejected too.
        if (sampleRate <= 0 || channels < 1 || channels > 2) {
            throw new IOException("Unsupported input: " + sampleRate + " Hz, " + channels + " channels");
        }
        for (AudioSampleProvider source : sources) {
            source.start(sampleRate, channels);
        }
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        // The track is added and the muxer started later, in mix, when the encoder first reports
        // its output format.
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public void startThread() {
        pending = true;
        thread = new MixThread(this);
        thread.start();
    }

    /**
     * Runs the whole mix on the calling thread (MixThread passes false; true ends it at
     * once) and returns when the file is complete or the mix stopped. Never throws.
     */
    public void runMix(boolean stop) {
        // With stop true the flag is set before mix runs, so its loop never runs and the call only
        // releases everything.
        if (stop) {
            stopRequested = true;
        }
        try {
            mix();
        } catch (Exception e) {
            Log.e("BackgroundWorker", "mix failed", e);
        } finally {
            release();
        }
    }

    /** Stops and closes the output and releases the inputs; later calls do nothing. */
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        try {
            if (muxer != null) {
                // MediaMuxer.stop is only valid after start, so a muxer that never started is only
                // released.
                if (muxerStarted) {
                    muxer.stop();
                }
                muxer.release();
            }
        } catch (Exception e) {
            Log.e("BackgroundWorker", "closing output failed", e);
        }
        if (encoder != null) {
            encoder.release();
        }
        for (AudioSampleProvider source : sources) {
            source.release();
        }
    }

    private void mix() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Example: 30 s at 44100 Hz is 1,323,000 frames; the floor of 1 prevents division by zero
        // when the duration is 0.
        long totalFrames = Math.max(1L, durationUs * sampleRate / 1000000L);
        long frames = 0;
        int shownPercent = -1;
        boolean inputDone = false;
        boolean outputDone = false;
        while (!outputDone && !stopRequested) {
            if (!inputDone) {
                int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    ShortBuffer input = encoder.getInputBuffer(index).order(ByteOrder.nativeOrder()).asShortBuffer();
                    // Room is counted in frames: 8192 bytes hold 4096 shorts, which is 2048 stereo
                    // frames.
                    int room = input.remaining() / channels;
                    int count = 0;
                    // Each frame takes one nextSample per channel; the loop stops early once every
                    // source is exhausted, so the last buffer may be partly filled.
                    while (count < room && hasOutput()) {
                        for (int c = 0; c < channels; c++) {
                            input.put(nextSample());
                        }
                        count++;
                    }
                    // The last queued buffer carries the end-of-stream flag, after which only the
                    // output side runs.
                    inputDone = !hasOutput();
                    // Size is in bytes, 2 per sample; the timestamp comes from the frames already
                    // sent: after 44100 frames at 44100 Hz it is 1,000,000 µs.
                    encoder.queueInputBuffer(index, 0, count * channels * 2, frames * 1000000L / sampleRate,
                            inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    frames += count;
                    // Capped at 100 because the frames sent can pass the estimated total; the
                    // callback fires only when the whole percent changes.
                    int percent = (int) Math.min(100L, frames * 100L / totalFrames);
                    if (callback != null && percent != shownPercent) {
                        shownPercent = percent;
                        callback.onProgress(percent / 100.0);
                    }
                }
            }
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The muxer can only get its track and start once the encoder's output format is
            // known.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                // Codec-config buffers are skipped because the muxer takes that data from the
                // track format; empty buffers are dropped.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxerStarted) {
                    ByteBuffer output = encoder.getOutputBuffer(index);
                    output.position(info.offset);
                    output.limit(info.offset + info.size);
                    muxer.writeSampleData(track, output, info);
                }
                // Every dequeued buffer goes back to the encoder, written or not, so its output
                // buffers are not used up.
                encoder.releaseOutputBuffer(index, false);
                outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            }
        }
        if (outputDone && callback != null) {
            callback.onProgress(1.0);
        }
    }

    private boolean hasOutput() {
        for (AudioSampleProvider source : sources) {
            if (source.hasOutput) {
                return true;
            }
        }
        return false;
    }

    /** Sum of the next sample of every source that still has output, times its volume, clipped to 16 bits. */
    private short nextSample() {
        float sum = 0f;
        for (AudioSampleProvider source : sources) {
            if (source.hasOutput) {
                // Example: samples 30000 and 10000 at volumes 1.0 and 0.5 sum to 35000, which is
                // clipped to 32767 below.
                sum += source.readSample() * source.volume;
            }
        }
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sum)));
    }
}

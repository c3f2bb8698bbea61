/*
 * Pulls PCM from a MediaCodec-based track decoder, converts each decoded chunk to a target channel
 * count and sample rate, and serves it one short at a time. readSample first returns
 * leadingSilence zeros, then calls fillOutputBuffer, which refills only once outputBuffer is used
 * up. Each refill feeds extractor data to the codec, takes one output buffer, trims it to the
 * track's time range, remixes channels with ChannelMixer, and resamples by repeating or dropping
 * whole frames. start must run before readSample because it sets hasOutput, and release clears it
 * again.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;

import audioutil.AudioMath;

import remix.ChannelMixer;



import ringtone.ui.AdCallbackHandler;

import app.util.TextHelper;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Decodes one audio track, converts it to targetChannels and targetSampleRate, and hands out
 * samples one at a time after leadingSilence zero samples.
 */
public final class AudioSampleProvider {
    public final AudioTrackDecoder trackDecoder;
    /**
     * Current converted chunk, read from its position; null before the first fill or when no
     * output buffer could be dequeued, and replaced only after it has no samples left.
     */
    public ShortBuffer outputBuffer;
    public final AdCallbackHandler remixer;
    /**
     * Set by start; every chunk is resampled to this rate.
     */
    public int targetSampleRate;
    public int silenceServed;
    /**
     * True from start until release, or until readSample finds no converted sample left;
     * readSample throws while it is false.
     */
    public boolean hasOutput;
    public float volume = 1.0f;
    // count of silent samples returned before the decoded audio starts
    public int leadingSilence;
    /**
     * Set by start; fillOutputBuffer accepts only 1 or 2 and throws otherwise.
     */
    public int targetChannels;

    /**
     * Does nothing while the current chunk still has samples. Both dequeue calls use a zero
     * timeout, so the loop keeps polling the codec until one output buffer with data arrives or
     * the end-of-stream output flag is seen.
     */
    public final void fillOutputBuffer() {
        ShortBuffer shortBuffer = this.outputBuffer;
        if (shortBuffer == null || shortBuffer.remaining() <= 0) {
            AudioTrackDecoder trackDecoder = this.trackDecoder;
            int index = -1;
            boolean hasData = false;
            ByteBuffer outputBytes = null;
            while (!hasData && !trackDecoder.seenEosOutputData) {
                // Input is fed only until end of input has been queued once; after that the loop
                // only drains output.
                if (!trackDecoder.reachedEos) {
                    int inputIndex = trackDecoder.decoder.dequeueInputBuffer(0L);
                    if (inputIndex >= 0) {
                        ByteBuffer input = trackDecoder.decoder.getInputBuffer(inputIndex);
                        MediaExtractor mediaExtractor = trackDecoder.extractor;
                        int frameSize = mediaExtractor.readSampleData(input, 0);
                        // A sample past a known durationUs is treated as end of input, the same
                        // as a failed read.
                        if (frameSize >= 0 && (trackDecoder.durationUs < 0 || mediaExtractor.getSampleTime() <= trackDecoder.durationUs)) {
                            trackDecoder.decoder.queueInputBuffer(inputIndex, 0, frameSize, mediaExtractor.getSampleTime(), mediaExtractor.getSampleFlags());
                            mediaExtractor.advance();
                        } else {
                            // This empty buffer tells the codec that no more input follows.
                            trackDecoder.decoder.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            trackDecoder.reachedEos = true;
                        }
                    }
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                int outputIndex = trackDecoder.decoder.dequeueOutputBuffer(info, 0L);
                if (outputIndex >= 0) {
                    outputBytes = trackDecoder.decoder.getOutputBuffer(outputIndex);
                    int size = info.size;
                    long presentationTimeUs = info.presentationTimeUs;
                    // skip the part that lies before time zero
                    if (presentationTimeUs < 0L) {
                        // Example: a presentationTimeUs of -10000 asks durationToBytes for the
                        // bytes in 10 ms at the track's rate and channels and moves the position
                        // past them; if that would pass the limit, the buffer is left as it is.
                        int skipBytes = AudioMath.durationToBytes(0L - presentationTimeUs, trackDecoder.getSampleRate(), trackDecoder.getChannelCount());
                        int newPosition = outputBytes.position() + skipBytes;
                        if (newPosition <= outputBytes.limit()) {
                            ((Buffer) outputBytes).position(newPosition);
                        }
                    }
                    // End time of this chunk at 2 bytes per sample: 4096 bytes at 44100 Hz stereo
                    // give 4096000000 / 176400 = 23219 us after presentationTimeUs. It uses
                    // info.size, not what is left after the leading trim.
                    long sampleEndTimeUs = size * 1000000L / (trackDecoder.getSampleRate() * 2 * trackDecoder.getChannelCount()) + presentationTimeUs;
                    long durationUs = trackDecoder.durationUs;
                    // cut off the part that lies past a known end time
                    if (durationUs >= 0 && sampleEndTimeUs > durationUs) {
                        int overshootBytes = AudioMath.durationToBytes(sampleEndTimeUs - durationUs, trackDecoder.getSampleRate(), trackDecoder.getChannelCount());
                        if (overshootBytes > 0) {
                            int newLimit = outputBytes.limit() - overshootBytes;
                            // The limit is lowered only while it stays at or after the position,
                            // so an overshoot larger than the remaining data leaves the buffer
                            // untouched.
                            if (newLimit >= outputBytes.position()) {
                                ((Buffer) outputBytes).limit(newLimit);
                            }
                        }
                    }
                    // Once this flag is seen, the outer loop ends even if this last buffer has no
                    // bytes.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        trackDecoder.seenEosOutputData = true;
                    }
                    // Remembers the last dequeued buffer even when it is empty, so an empty final
                    // buffer still produces an outputBuffer with no samples; an earlier empty one
                    // goes back to the codec.
                    if (index >= 0) {
                        trackDecoder.decoder.releaseOutputBuffer(index, false);
                    }
                    index = outputIndex;
                    if (outputBytes.remaining() > 0) {
                        hasData = true;
                    }
                }
            }
            // index is still -1 only when the loop never ran because end-of-stream output had
            // already been seen, and then outputBuffer becomes null.
            if (index >= 0) {
                AdCallbackHandler remixer = this.remixer;
                ShortBuffer input = outputBytes.asShortBuffer();
                int inputSampleRate = trackDecoder.getSampleRate();
                int inputChannels = trackDecoder.getChannelCount();
                int targetSampleRate = this.targetSampleRate;
                int targetChannels = this.targetChannels;
                // Only mono and stereo are handled on either side; anything else throws before any
                // buffer is allocated.
                if (inputChannels != 1 && inputChannels != 2) {
                    throw new UnsupportedOperationException(TextHelper.wrap(inputChannels, "Input channel count (", ") not supported."));
                }
                if (targetChannels != 1 && targetChannels != 2) {
                    throw new UnsupportedOperationException(TextHelper.wrap(targetChannels, "Output channel count (", ") not supported."));
                }
                // convert the channel layout first, then the sample rate
                int remaining = input.remaining();
                // The handler must hold a ChannelMixer in target, or this cast throws
                // ClassCastException.
                ChannelMixer mixer = (ChannelMixer) remixer.target;
                int remixedSize = mixer.outputSize(remaining, inputChannels, targetChannels);
                // Direct buffers in native byte order, sized in shorts, so remixedSize shorts take
                // remixedSize * 2 bytes.
                ShortBuffer remixed = ByteBuffer.allocateDirect(remixedSize * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
                ((Buffer) remixed).clear();
                ((Buffer) remixed).limit(remixedSize);
                mixer.mix(input, inputChannels, remixed, targetChannels);
                ((Buffer) remixed).rewind();
                double outputRate = targetSampleRate;
                double inputRate = inputSampleRate;
                // Room for the rate change plus ten shorts of slack: 1024 shorts going from 44100
                // to 48000 Hz give ceil(1114.56) + 10 = 1125.
                int capacity = (int) Math.ceil(remixedSize * outputRate / inputRate) + 10;
                ShortBuffer resampled = ByteBuffer.allocateDirect(capacity * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
                ((Buffer) resampled).clear();
                ((Buffer) resampled).limit(capacity);
                // Chosen by comparing rates: a lower input rate repeats frames, a higher one drops
                // frames, and equal rates copy.
                if (inputSampleRate < targetSampleRate) {
                    if (inputSampleRate > targetSampleRate) {
                        throw new IllegalArgumentException("Illegal use of UpsampleAudioResampler");
                    }
                    if (targetChannels != 1 && targetChannels != 2) {
                        throw new IllegalArgumentException(TextHelper.appendInt(targetChannels, "Illegal use of UpsampleAudioResampler. Channels:"));
                    }
                    // spread repeated samples evenly between the input samples
                    int inputSamples = remixed.remaining() / targetChannels;
                    // Example: 1024 input frames going from 44100 to 48000 Hz give ceil(1114.56) -
                    // 1024 = 91 repeated frames.
                    int missingSamples = (int) Math.ceil(outputRate / inputRate * inputSamples) - inputSamples;
                    float inputSamplesF = inputSamples;
                    // Both ratios start at 1 and then track the share of each kind still to be
                    // written.
                    float inputRatio = inputSamplesF / inputSamplesF;
                    float missingSamplesF = missingSamples;
                    float missingRatio = missingSamplesF / missingSamplesF;
                    while (inputSamples > 0 || missingSamples > 0) {
                        // The kind with the larger share left goes next, which spreads repeats
                        // out: with 1024 and 91, a repeat follows the first frame, then 11 copied
                        // frames come before the next repeat.
                        if (inputRatio >= missingRatio) {
                            resampled.put(remixed.get());
                            if (targetChannels == 2) {
                                resampled.put(remixed.get());
                            }
                            inputSamples--;
                            inputRatio = inputSamples / inputSamplesF;
                        } else {
                            // A repeat rereads the frame just written, targetChannels shorts back;
                            // for stereo the second get lands on the right channel because the
                            // first put has already moved the position by one.
                            resampled.put(resampled.get(resampled.position() - targetChannels));
                            if (targetChannels == 2) {
                                resampled.put(resampled.get(resampled.position() - targetChannels));
                            }
                            missingSamples--;
                            missingRatio = missingSamples / missingSamplesF;
                        }
                    }
                } else if (inputSampleRate > targetSampleRate) {
                    if (inputSampleRate < targetSampleRate) {
                        throw new IllegalArgumentException("Illegal use of DownsampleAudioResampler");
                    }
                    if (targetChannels != 1 && targetChannels != 2) {
                        throw new IllegalArgumentException(TextHelper.appendInt(targetChannels, "Illegal use of DownsampleAudioResampler. Channels:"));
                    }
                    // drop samples spread evenly over the input
                    int inputSamples = remixed.remaining() / targetChannels;
                    // Example: 1024 frames going from 48000 to 44100 Hz keep ceil(940.8) = 941
                    // frames and drop 83.
                    int keptSamples = (int) Math.ceil(outputRate / inputRate * inputSamples);
                    int droppedSamples = inputSamples - keptSamples;
                    float keptSamplesF = keptSamples;
                    float keptRatio = keptSamplesF / keptSamplesF;
                    float droppedSamplesF = droppedSamples;
                    float droppedRatio = droppedSamplesF / droppedSamplesF;
                    while (keptSamples > 0 || droppedSamples > 0) {
                        // Once every drop is done, kept frames are always copied; before that, the
                        // larger remaining share decides. A drop skips a whole frame by moving the
                        // read position past it without copying.
                        if (droppedSamples == 0 || keptRatio >= droppedRatio) {
                            resampled.put(remixed.get());
                            if (targetChannels == 2) {
                                resampled.put(remixed.get());
                            }
                            keptSamples--;
                            keptRatio = keptSamples / keptSamplesF;
                        } else {
                            ((Buffer) remixed).position(remixed.position() + targetChannels);
                            droppedSamples--;
                            droppedRatio = droppedSamples / droppedSamplesF;
                        }
                    }
                } else {
                    if (inputSampleRate != targetSampleRate) {
                        throw new IllegalArgumentException("Illegal use of PassThroughAudioResampler");
                    }
                    // Equal rates copy the remixed chunk unchanged.
                    resampled.put(remixed);
                }
                ((Buffer) resampled).limit(resampled.position());
                ((Buffer) resampled).rewind();
                // Limit and rewind above leave only the written samples visible, read from the
                // start.
                this.outputBuffer = resampled;
                // input was a view over the codec's buffer until the mixer copied from it, so the
                // buffer goes back to the codec only now.
                trackDecoder.decoder.releaseOutputBuffer(index, false);
            } else {
                this.outputBuffer = null;
            }
        }
    }

    /**
     * Creates the decoder for path and the handler whose target supplies the ChannelMixer; nothing
     * is decoded until start.
     */
    public AudioSampleProvider(String path) throws IOException {
        this.trackDecoder = new AudioTrackDecoder(path);
        this.remixer = new AdCallbackHandler();
    }

    /**
     * Sets the output format and starts decoding; readSample may be called after this.
     */
    public final void start(int sampleRate, int channels) {
        this.targetSampleRate = sampleRate;
        this.targetChannels = channels;
        this.hasOutput = true;
        this.trackDecoder.start();
    }

    /**
     * hasOutput turns false here, so the next readSample throws unless start sets it again.
     */
    public final void release() {
        this.outputBuffer = null;
        this.hasOutput = false;
        this.trackDecoder.release();
    }

    /**
     * Only start() sets hasOutput to true, so it must run before the first call or this throws.
     */
    public final short readSample() {
        if (!this.hasOutput) {
            throw new RuntimeException("Audio input has no remaining value.");
        }
        int i = this.silenceServed;
        // silenceServed counts only the leading silence and stops once it reaches leadingSilence.
        if (i < this.leadingSilence) {
            this.silenceServed = i + 1;
            return (short) 0;
        }
        // The first fill supplies the sample to return; if the buffer is still empty after it, 0
        // is returned.
        fillOutputBuffer();
        short result = 0;
        ShortBuffer shortBuffer = this.outputBuffer;
        if (shortBuffer != null && shortBuffer.remaining() > 0) {
            result = this.outputBuffer.get();
        }
        // The second fill looks ahead, so hasOutput turns false as soon as no sample is left and
        // the call after the last real sample throws instead of returning 0.
        fillOutputBuffer();
        ShortBuffer shortBuffer2 = this.outputBuffer;
        if (shortBuffer2 == null || shortBuffer2.remaining() < 1) {
            this.hasOutput = false;
        }
        return result;
    }

    public final void setVolume(float volume) {
        // Clamps to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.volume = Math.max(0.0f, Math.min(volume, 1.0f));
    }
}

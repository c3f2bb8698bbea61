/*
 * Opens a media file, selects the first track whose MIME type starts with "audio/", and configures
 * a decoder for that track's format. The constructor only configures the codec, so start() must be
 * called before decoding; it rewinds the extractor and clears both end-of-stream flags. The format
 * getters read the selected track's format again on each call and return null or -1 instead of
 * throwing. release() frees the codec and the extractor together.
 */
package app.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public final class AudioTrackDecoder {
    public final MediaCodec decoder;
    public final MediaExtractor extractor;
    public int trackIndex;
    public final long durationUs;
    public boolean reachedEos = false;
    public boolean seenEosOutputData = false;

    public AudioTrackDecoder(String path) throws IOException {
        this.extractor = new MediaExtractor();
        this.extractor.setDataSource(path);
        this.trackIndex = -1;
        int trackCount = this.extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = this.extractor.getTrackFormat(i);
            String mime = trackFormat.getString("mime");
            if (mime != null && mime.startsWith("audio/")) {
                this.trackIndex = i;
                break;
            }
        }
        // When no track matches, the extractor is released before throwing, because the caller
        // never receives an object it could release.
        if (this.trackIndex < 0) {
            this.extractor.release();
            throw new RuntimeException("No audio track found in source");
        }
        this.extractor.selectTrack(this.trackIndex);
        MediaFormat format = this.extractor.getTrackFormat(this.trackIndex);
        this.decoder = MediaCodec.createDecoderByType(format.getString("mime"));
        this.decoder.configure(format, null, null, 0);
        long duration = -1;
        try {
            // If getFormat() returns null or the key is absent, the exception is caught and
            // duration stays -1.
            duration = getFormat().getLong("durationUs");
        } catch (Exception unused) {
            // Duration stays unknown (-1) when the format does not provide it
        }
        this.durationUs = duration;
    }

    /**
     * Rewinds the track and starts the codec, which the constructor only configures.
     */
    public final void start() {
        // Seeking to 0 with SEEK_TO_PREVIOUS_SYNC restarts reading at the sync sample at or before
        // the start, so start() can also restart a decoder that has already run.
        this.extractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        this.decoder.start();
        this.reachedEos = false;
        this.seenEosOutputData = false;
    }

    public final void release() {
        this.decoder.release();
        this.extractor.release();
    }

    public final MediaFormat getFormat() {
        try {
            // trackIndex is public and mutable; an index the extractor rejects makes this return
            // null rather than throw.
            return this.extractor.getTrackFormat(this.trackIndex);
        } catch (Exception unused) {
            return null;
        }
    }

    public final int getSampleRate() {
        try {
            // Any failure, such as a null format or a missing key, yields -1, as in
            // getChannelCount().
            return getFormat().getInteger("sample-rate");
        } catch (Exception unused) {

            return -1;
        }
    }

    public final int getChannelCount() {
        try {
            return getFormat().getInteger("channel-count");
        } catch (Exception unused) {

            return -1;
        }
    }
}

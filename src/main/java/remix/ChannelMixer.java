package remix;

import java.nio.ShortBuffer;

/**
 * Converts interleaved 16-bit samples between mono and stereo.
 */
public final class ChannelMixer {

    /** Number of output samples for inputShorts samples: halved for 2 to 1, doubled for 1 to 2. */
    public int outputSize(int inputShorts, int inChannels, int outChannels) {
        if (inChannels == 2 && outChannels == 1) {
            return inputShorts / 2;
        }
        if (inChannels == 1 && outChannels == 2) {
            return inputShorts * 2;
        }
        return inputShorts;
    }

    /** Stereo to mono averages left and right; mono to stereo writes each sample twice; else copies. */
    public void mix(ShortBuffer in, int inChannels, ShortBuffer out, int outChannels) {
        if (inChannels == 2 && outChannels == 1) {
            while (in.remaining() >= 2 && out.hasRemaining()) {
                out.put((short) ((in.get() + in.get()) / 2));
            }
        } else if (inChannels == 1 && outChannels == 2) {
            while (in.hasRemaining() && out.remaining() >= 2) {
                short sample = in.get();
                out.put(sample);
                out.put(sample);
            }
        } else {
            while (in.hasRemaining() && out.hasRemaining()) {
                out.put(in.get());
            }
        }
    }
}

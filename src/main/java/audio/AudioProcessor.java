package audio;

import java.nio.ShortBuffer;

/** Remixer of interleaved 16-bit samples from one channel count to another. */
public interface AudioProcessor {
    void mixBuffers(ShortBuffer input, int inputChannels, ShortBuffer output, int outputChannels);

    int scaleSize(int inputSize, int inputChannels, int outputChannels);
}

package audioutil;

/**
 * Size arithmetic for 16-bit PCM.
 */
public final class AudioMath {

    private AudioMath() {
    }

    /** Bytes of 16-bit PCM that last us microseconds, rounded up: 1 s of 44100 Hz stereo is 176400. */
    public static int durationToBytes(long us, int sampleRate, int channels) {
        return (int) Math.ceil(us * sampleRate * 2.0 * channels / 1_000_000);
    }
}

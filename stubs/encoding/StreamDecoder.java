// Stand-in for Glide's DataRewinder.Factory.
package encoding;

public interface StreamDecoder {
    Encoder createEncoder(EncodeOptions options);
}

// Stand-in for Glide's DataRewinder.
package encoding;

public interface Encoder {
}

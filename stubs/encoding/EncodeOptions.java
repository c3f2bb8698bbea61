// Stand-in for the parameter type of Glide's DataRewinder.Factory.build.
package encoding;

public final class EncodeOptions {
}

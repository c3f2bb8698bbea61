// Stand-in for Glide's Options.
package resource;

public final class Options {
}

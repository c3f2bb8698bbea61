// Stand-in for Glide's DiskCacheWriteLocker.WriteLock.
package builders;

public final class Builder {
}

/*
 * Singleton Key whose digest update writes nothing, so it leaves a disk cache key unchanged;
 * equality is identity.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

  public static final EmptySignature INSTANCE = new EmptySignature();

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}

/*
 * Glide cache key wrapping any non-null object, with equality and hashing delegated to that
 * object.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import q1.f;

public final class ObjectKey implements Key {
  public final Object object;

  public ObjectKey(Object object) {
    f.c(object, "Argument must not be null");
    this.object = object;
  }

  @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The digest uses the object's toString() encoded in Key.CHARSET, so unequal objects with the
    // same string form produce the same disk cache bytes.
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override public int hashCode() {
    return object.hashCode();
  }

  @Override public String toString() {
    return "ObjectKey{object=" + object + '}';
  }
}

/*
 * Glide cache key that combines a wrapped Key with an int; both feed the disk cache digest,
 * equality and hashing.
 */
package app.signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import q1.m_2;

public final class CompositeKey implements Key {

    public final int hash;
    public final Key key;

    public CompositeKey(int hash, Key key) {
        this.hash = hash;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // The int is appended after the wrapped key's bytes as four big-endian bytes, for example
        // 1 becomes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(hash).array());
    }

    @Override
    public boolean equals(Object other) {
        boolean isSameHash = false;

        if (other instanceof CompositeKey) {
            CompositeKey that = (CompositeKey) other;
            // Keys are equal only when both the int and the wrapped key match.
            isSameHash = this.hash == that.hash && this.key.equals(that.key);
        }

        return isSameHash;
    }

    @Override
    public int hashCode() {
        return m_2.h(hash, key);
    }
}

/*
 * InputStream wrapper that passes reads, skip, available, close, mark and reset to the y_2 stream
 * in field a. It stores any IOException from read or skip in field b before rethrowing it. a()
 * clears both fields and offers the wrapper to the static deque c. Every stream call dereferences
 * a, so a must be set before use.
 */
package q1;

import e1.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class e_2 extends InputStream {

    public y_2 a;

    public IOException b;

    public static final ArrayDeque c;

    static {
        // Reading m_2.a makes sure m_2 is initialized first
        char[] chars = m_2.a;
        c = new ArrayDeque(0);
    }

    public final void a() {
        this.b = null;
        this.a = null;
        ArrayDeque arrayDeque = c;
        // c is static and shared by all instances, so each offer is made while holding its lock.
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.a.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.a.close();
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        this.a.mark(readLimit);
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        // getClass only makes a null a fail with NullPointerException; mark support is reported as
        // true without asking a.
        this.a.getClass();
        return true;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // The exception is kept in b and still rethrown; skip and both array reads do the same.
        try {
            return this.a.read();
        } catch (IOException e2) {
            this.b = e2;
            throw e2;
        }
    }

    @Override // java.io.InputStream
    public final synchronized void reset() {
        this.a.reset();
    }

    @Override // java.io.InputStream
    public final long skip(long byteCount) throws IOException {
        try {
            return this.a.skip(byteCount);
        } catch (IOException e2) {
            this.b = e2;
            throw e2;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.a.read(buffer);
        } catch (IOException e2) {
            this.b = e2;
            throw e2;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.a.read(buffer, offset, length);
        } catch (IOException e2) {
            this.b = e2;
            throw e2;
        }
    }
}

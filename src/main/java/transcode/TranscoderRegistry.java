/*
 * Keeps an ordered list of registered entries, each searched first match first under the
 * registry's lock, to find an encoder for a class, a transcoder between two classes, or every
 * target class reachable from a source.
 */
package transcode;

import V0.k_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 编码器与转码器的注册表
 */
public final class TranscoderRegistry {
    public final ArrayList transcoders;

    /**
     * Either value of i creates the same empty list.
     */
    public TranscoderRegistry(int i) {
        switch (i){
            case 1:
                transcoders = new ArrayList();
                break;
            default:
                transcoders = new ArrayList();
        }
    }

    /**
     * Returns b of the first l1.d_2 entry whose a is cls or a supertype of it, so earlier
     * registrations win; returns null when none matches.
     */
    public synchronized k_2 findEncoder(Class cls) {
        int size = this.transcoders.size();
        for (int i = 0; i < size; i++) {
            l1.d_2 entry = (l1.d_2) this.transcoders.get(i);
            if (entry.a.isAssignableFrom(cls)) {
                return entry.b;
            }
        }
        return null;
    }

    public synchronized Transcoder findTranscoder(Class cls, Class cls2) {
        // Identity short-cut: when cls already is a cls2, such as Integer to Number, no lookup
        // happens and IDENTITY is returned.
        if (cls2.isAssignableFrom(cls)) {
            return ByteBufferTranscoder.IDENTITY;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.transcoders) {
            if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b)) {
                return entry.c;
            }
        }
        // Unlike findEncoder, a missing match throws rather than returning null.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }

    public synchronized ArrayList findTranscodeTargets(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Yields just [cls2] in the identity case; otherwise each matching target class once, in
        // registration order, or an empty list when none match.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                TranscoderEntry entry = (TranscoderEntry) it.next();
                if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b) && !arrayList.contains(entry.b)) {
                    arrayList.add(entry.b);
                }
            }
        }
        return arrayList;
    }
}

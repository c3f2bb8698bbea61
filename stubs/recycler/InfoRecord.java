// Stand-in for androidx.recyclerview.widget.ViewInfoStore.InfoRecord; plain.
package recycler;

import animator.HolderInfo;

public class InfoRecord {
    public static final Pool pool = new Pool(); // sPool
    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;

    public static InfoRecord obtain() {
        return new InfoRecord();
    }

    /** Pools.SimplePool; nothing is kept. */
    public static class Pool {
        /**
         * Discards the record, so obtain always allocates; androidx's SimplePool keeps released
         * records for reuse.
         */
        public void release(InfoRecord record) {
        }
    }
}

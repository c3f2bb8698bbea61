// Stand-in for androidx.collection.LongSparseArray; plain (values only).
package collections;

public class IndexedArray {
    public boolean garbage; // mGarbage
    public Object[] values = new Object[0]; // mValues
    public int size; // mSize

    public int size() {
        return size;
    }

    public Object valueAt(int index) {
        return values[index];
    }
}

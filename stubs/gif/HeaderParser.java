// Stand-in for Glide's GifHeaderParser (data = rawData, header = header).
package gif;

public final class HeaderParser {
    public Object data;
    public Object header;
}

// Stand-in for androidx.webkit.WebMessageCompat.
package webmessage;

public class MessageData {
    /** getData() */
    public final String text;
    /** getType(): 0 string, 1 array buffer */
    public final int type;

    public MessageData(String text) {
        this.text = text;
        this.type = 0;
    }

    public MessageData(byte[] bytes) {
        this.text = null;
        this.type = 1;
    }
}

// Stand-in for androidx.webkit's WebMessageCompat: type 0 holds text, type 1 is an array buffer.
package webmessage;

public class WebMessageData {
    public final int type;
    public final String text;

    public WebMessageData(byte[] buffer) {
        this.type = 1;
        this.text = null;
    }

    public WebMessageData(String text, int mask, byte marker) {
        this.type = 0;
        this.text = text;
    }
}

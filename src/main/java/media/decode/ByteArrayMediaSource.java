/*
 * Serves a fixed in-memory byte array to MediaDataSource consumers, answering random-access reads
 * by copying from the array and reporting its length as the size.
 */
package media.decode;

import android.media.MediaDataSource;

public final class ByteArrayMediaSource extends MediaDataSource {
    public final byte[] data;

    public ByteArrayMediaSource(byte[] data) {
        super();
        this.data = data;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return data.length;
    }

    @Override
    public final int readAt(long position, byte[] buf, int offset, int size) {
        // A read starting at or past the end returns -1; a read crossing the end is clipped, e.g.
        // a 100-byte array with position 90 and size 20 copies 10 bytes and returns 10.
        if (position >= data.length) {
            return -1;
        } else if (position + size > data.length) {
            size = (int) (data.length - position);
        }
        System.arraycopy(data, (int) position, buf, offset, size);
        return size;
    }
}

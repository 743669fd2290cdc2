package app.media.metadata;

import java.nio.ByteBuffer;

/**
 * Encoded input for a decoder; decode-only input is read but not shown.
 */
public class DecoderInputBuffer {
    public final ByteBuffer data;

    /**
     * Fixed at construction, so a buffer cannot switch between decode-only and shown.
     */
    public final boolean decodeOnly;

    public DecoderInputBuffer(ByteBuffer data, boolean decodeOnly) {
        this.data = data;
        this.decodeOnly = decodeOnly;
    }

    public boolean isDecodeOnly() {
        return decodeOnly;
    }
}

package app.media.metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * A {@link MetadataDecoder} that decodes metadata from the {@link ByteBuffer} of its input.
 */
public abstract class BufferMetadataDecoder implements MetadataDecoder {
    /**
     * @param inputBuffer a buffer from which to decode the metadata.
     * @return a {@link Metadata} instance parsed from the input buffer, or null if the input buffer
     *     is decode-only
     */
    @Override
    @Nullable
    public final Metadata decode(DecoderInputBuffer inputBuffer) {
        // The buffer must exist before the layout check, so a missing data buffer fails here
        // rather than inside a subclass.
        ByteBuffer buffer = inputBuffer.data;
        Objects.requireNonNull(buffer);
        // Subclasses read the backing array from index zero, so the buffer must start at position
        // 0 and expose an array with no offset.
        Assertions.checkArgument(
                buffer.position() == 0
                        && buffer.hasArray()
                        && buffer.arrayOffset() == 0);
        // Decode-only input is checked after the layout assertion, so even skipped buffers must
        // meet it.
        return inputBuffer.isDecodeOnly() ? null : decodeBuffer(inputBuffer, buffer);
    }

    /**
     * Decodes the metadata in the buffer.
     * @param buffer The buffer to decode.
     * @return The metadata parsed from the buffer.
     */
    @Nullable
    public abstract Metadata decodeBuffer(DecoderInputBuffer inputBuffer, ByteBuffer buffer);

}

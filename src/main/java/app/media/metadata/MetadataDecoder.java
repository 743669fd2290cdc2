/*
 * Decodes one encoded input buffer into media metadata, and may return null when it yields none.
 */
package app.media.metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataDecoder {
    @Nullable
    Metadata decode(DecoderInputBuffer inputBuffer);
}

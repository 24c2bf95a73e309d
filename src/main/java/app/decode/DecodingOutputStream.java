/*
 * Passes everything written on to the target stream, first running each chunk through the native
 * decoder. The decoder also gets the count of bytes already written, so a byte gets the same
 * stream offset however the writes are split. flush and close go straight to the target.
 */
package app.decode;

import java.io.IOException;
import java.io.OutputStream;

/** Writes to another stream, each buffer put through the native decoder first (keyed by its position in the stream). */
public final class DecodingOutputStream extends OutputStream {
    public final OutputStream target;
    public long bytesWritten = 0;

    public DecodingOutputStream(OutputStream outputStream) {
        this.target = outputStream;
    }

    @Override
    public final void write(int b) throws IOException {
        // A single byte takes the same path and moves the offset on by one.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] buffer, int off, int len) throws IOException {
        // The decoder works on a copy, and that copy is what gets written, so the caller's buffer
        // is left unchanged.
        byte[] copy = new byte[len];
        System.arraycopy(buffer, off, copy, 0, len);
        try {
            // If the native library isn't loaded or decoding throws, the bytes go out unchanged
            // and writing carries on.
            if (app.ezhealth.decode.Decoder.loaded) {
                app.ezhealth.decode.Decoder.decodeNative(copy, 0, len, this.bytesWritten);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        this.target.write(copy, 0, len);
        // Advanced only after the target write succeeds. For example, after writes of 10 and 5
        // bytes, the next chunk is decoded at offset 15.
        this.bytesWritten += len;
    }

    @Override
    public final void flush() throws IOException {
        this.target.flush();
    }

    @Override
    public final void close() throws IOException {
        this.target.close();
    }
}

package app.decode;

import java.io.IOException;
import java.io.InputStream;

public final class DecodingInputStream extends InputStream {
    public volatile InputStream source;
    public long bytesRead = 0;

    public DecodingInputStream(InputStream inputStream) {
        this.source = inputStream;
    }

    @Override
    public final synchronized void mark(int i) {
        this.source.mark(i);
    }

    @Override
    public final int read() throws IOException {
        return this.source.read();
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.source.reset();
        this.bytesRead = 0;
    }

    @Override
    public final long skip(long count) throws IOException {
        long skip = this.source.skip(count);
        this.bytesRead += skip;
        return skip;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
     public final int read(byte[] buffer, int off, int len) throws IOException {
        int read = this.source.read(buffer, off, len);
        long position = this.bytesRead;
        try {
            // Decodes the buffer in place, keyed by the position in the stream.
            if (app.ezhealth.decode.Decoder.loaded) {
                app.ezhealth.decode.Decoder.decodeNative(buffer, off, len, position);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        if (read != -1) {
            this.bytesRead = ((long) read) + this.bytesRead;
        }
        return read;
    }

    @Override
    public final boolean markSupported() {
        return this.source.markSupported();
    }

    @Override
    public final int available() throws IOException {
        return this.source.available();
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}

/*
 * Reads lines from a BufferedSource into OkHttp Headers until it meets an empty line, sharing one
 * length budget across every line this reader has ever read.
 */
package app.io;

import java.io.EOFException;
import java.io.IOException;

import okio.BufferedSource;
import okhttp3.Headers;

public final class LineBufferReader {
    public final BufferedSource source;
    public long remaining;

    public LineBufferReader(BufferedSource source) {
        this.source = source;
        // 262144 is 256 × 1024 characters in total, not per line.
        this.remaining = 262144L;
    }

    // Collects lines until an empty one; every line read counts against the remaining length budget.
    public final Headers readAll() throws IOException {
        Headers.Builder builder = new Headers.Builder();
        while(true) {
            // readUtf8LineStrict throws EOFException if no line break appears within the remaining
            // limit or the source ends first.
            String line = this.source.readUtf8LineStrict(this.remaining);
            // The budget is never reset, so a second readAll call continues from what the first
            // one left.
            this.remaining = this.remaining - (long)line.length();
            if (line.length() == 0) {
                return builder.build();
            }

            // Headers.Builder.add(String) expects "name: value" form and throws
            // IllegalArgumentException for a line without a colon.
            builder.add(line);
        }
    }
}

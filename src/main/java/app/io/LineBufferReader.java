package app.io;

import java.io.EOFException;

import stream.LineSource;
import text.LineBlock;

public final class LineBufferReader {
    public final LineSource source;
    public long remaining;

    public LineBufferReader(LineSource source) {
        this.source = source;
        // 262144 = 256 * 1024 characters. The budget is never reset, so it is shared across all
        // readAll calls.
        this.remaining = 262144L;
    }

    // Collects lines until an empty one; every line read counts against the remaining length budget.
    public final LineBlock readAll() throws EOFException {
        LineBlock.Builder builder = new LineBlock.Builder();
        while(true) {
            String line = this.source.readLine(this.remaining);
            this.remaining = this.remaining - (long)line.length();
            // The empty terminator line is not added to the block.
            if (line.length() == 0) {
                return builder.build();
            }

            builder.addLine(line);
        }
    }
}

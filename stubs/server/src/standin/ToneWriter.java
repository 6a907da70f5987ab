package standin;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Makes the stand-in's only media, when it starts: a 440 Hz tone of the given length, 8 kHz 8-bit mono PCM WAV. */
public final class ToneWriter {
    public static byte[] tone(int millis) {
        int rate = 8000, n = rate * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            double fade = Math.min(1, Math.min(i, n - i) / 400.0); // 50 ms fade in and out, no clicks
            b.put((byte) (128 + (int) Math.round(60 * fade * Math.sin(2 * Math.PI * 440 * i / rate))));
        }
        return b.array();
    }
}

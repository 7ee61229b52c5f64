/*
 * Holds the changing state of a Data Matrix encoding run: the message as ISO-8859-1 characters,
 * the read position pos, the codewords produced so far and the chosen symbol. pos and skipAtEnd
 * mark which characters are still left to encode. updateSymbolInfo keeps the symbol large enough
 * for the current codeword count.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class EncoderContext {

    public final String msg;
    public SymbolShapeHint shapeHint;
    public int skipAtEnd;

    public Encoder currentEncoder;
    public Encoder pendingEncoder;

    public final StringBuilder codewords;
    public int pos;
    public int newEncoding;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            char ch = (char) (msgBinary[i] & 0xff);
            // getBytes writes '?' for a character it cannot map, so a '?' byte where the source
            // character is not '?' shows the message has characters outside ISO-8859-1.
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.msg = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        // -1 means no encoding switch has been requested.
        newEncoding = -1;
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public int getCodewordCount() {
        return this.codewords.length();
    }

    /**
     * The last skipAtEnd characters are left out; for example length 10, pos 3 and skipAtEnd 2
     * give 5.
     */
    public int getRemainingCharacters() {
        return msg.length() - skipAtEnd - pos;
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length() - skipAtEnd;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    /**
     * A new symbol is looked up only when none is set or len is larger than its data capacity, so
     * the symbol only grows during a run.
     */
    public void updateSymbolInfo(int len) {
        if (this.symbolInfo == null || len > this.symbolInfo.dataCapacity) {
            this.symbolInfo = SymbolInfo.lookup(len,
                    shapeHint,
                    currentEncoder,
                    pendingEncoder,
                    true);
        }
    }
}

package unnamed;

import javax.security.auth.x500.X500Principal;

/**
 * Parser for X.500 distinguished names in RFC 2253 form, with support for
 * hex-escaped (including UTF-8 encoded) characters.
 */
public class DistinguishedNameParser {

    /**
     * The X.500 distinguished name being parsed.
     */
    public final String name;

    /**
     * Cached length of name. Every bounds check compares positions against it.
     */
    public final int length;

    /**
     * The start index of the most recently parsed keyword.
     */
    public int beg;

    /**
     * The current position in {@code chars}.
     */
    public int pos;

    /**
     * The end index of the most recently parsed keyword.
     */
    public int end;

    public int cur;

    /**
     * The characters of the distinguished name.
     */
    public char[] chars;

    /**
     * Constructs a new {@code DistinguishedNameParser}.
     *
     * @param principal the distinguished name to parse.
     */
    public DistinguishedNameParser(X500Principal principal) {
        name = principal.getName("RFC2253");
        length = name.length();
        chars = name.toCharArray();
    }

    /**
     * Returns the next character, decoding a hex-escaped character if needed.
     *
     * @return the next character in the {@code name} string.
     * @throws IllegalStateException if the next character would fall
     *                               off the end of the name.
     */
    public final char nextChar() {
        // On entry pos is on the backslash. If the backslash is the last character, this throws.
        if (++pos == length) {
            throw new IllegalStateException("Unexpected end of DN: " + name);
        }
        char ch = chars[pos];
        switch (ch) {
            // escaping
            case ' ':
            case '%':
            case '\\':
            case '_':
            case '\"':
            case '#':
            case ';':
            case '<':
            case '=':
            case '>':
            case '+':
            case ',':
            // These characters follow the backslash literally and need no hex decoding.
            case '*': {
                return chars[pos];
            }
            default: {
                int res = parseHexByte(pos);
                // pos now rests on the second hex digit, which is the last character consumed.
                pos++;
                if (res < 128) {
                    return (char) res;
                } else if (res >= 192 && res <= 247) {
                    // unicode chars
                    int count;
                    // Lead bytes 192-223 take one continuation byte, 224-239 take two, and 240-247
                    // take three. The mask keeps only the lead byte's payload bits.
                    if (res <= 223) {
                        count = 1;
                        res = res & 0x1F;
                    } else if (res <= 239) {
                        count = 2;
                        res = res & 0x0F;
                    } else {
                        count = 3;
                        res = res & 0x07;
                    }
                    int b = 0;
                    for (int i = 0; i < count; i++) {
                        pos++;
                        // Each continuation byte must be a further backslash-hex pair of the form
                        // 10xxxxxx, or the result is '?'.
                        if (pos == length || chars[pos] != '\\') {
                            return '?';
                        }
                        pos++;
                        b = parseHexByte(pos);
                        pos++;
                        if ((b & 0xC0) != 0x80) {
                            return '?';
                        }
                        // Example: "\C3\A9" gives (3 << 6) + 0x29 = 233, which is 'é'.
                        res = (res << 6) + (b & 0x3F);
                    }
                    return (char)res;
                } else {
                    // Bytes 128-191 and 248-255 cannot start a sequence and decode to '?'.
                    return '?';
                }
            }
        }
    }

    public final String parseKeyword() {
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (pos == length) {
            // null means only spaces remained, so there is no further attribute.
            return null;
        }
        beg = pos;
        pos++;
        while (pos < length && chars[pos] != '=' && chars[pos] != ' ') {
            pos++;
        }
        // A keyword that reaches the end of input before '=' is rejected.
        if (pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + name);
        }
        end = pos;
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                pos++;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + name);
            }
        }
        pos++;
        // Leaves pos at the first non-space character of the value.
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        // Strip an "OID." prefix from the keyword
        if ((end - beg > 4) && (chars[beg + 3] == '.')
            && (chars[beg] == 'O' || chars[beg] == 'o')
            && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i')
            && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            beg += 4;
        }

        return new String(chars, beg, end - beg);
    }

    public final int parseHexByte(int p) {
        // Both hex digits, at p and p+1, must lie inside the name.
        if (p + 1 >= length) {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        int b1 = chars[p];
        if (b1 >= '0' && b1 <= '9') {
            b1 = b1 - '0';
        } else if (b1 >= 'a' && b1 <= 'f') {
            b1 = b1 - 87;  // 87 = 'a' - 10
        } else if (b1 >= 'A' && b1 <= 'F') {
            b1 = b1 - 55;  // 55 = 'A' - 10
        } else {
            throw new IllegalStateException("Malformed DN: " + name);
        }

        int b2 = chars[p + 1];
        if (b2 >= '0' && b2 <= '9') {
            b2 = b2 - '0';
        } else if (b2 >= 'a' && b2 <= 'f') {
            b2 = b2 - 87;  // 87 = 'a' - 10
        } else if (b2 >= 'A' && b2 <= 'F') {
            b2 = b2 - 55;  // 55 = 'A' - 10
        } else {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        // Returns 0-255. For example, "4F" gives 4*16 + 15 = 79.
        return (b1 << 4) + b2;
    }
}

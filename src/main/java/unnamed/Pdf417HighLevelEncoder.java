/*
 * Turns a string into PDF417 codewords, each stored as one char of the returned string.
 * encodeHighLevel first writes an ECI header when a non-default charset has a known ECI number. It
 * then either encodes the whole message in a forced mode or, in automatic mode, splits it into
 * segments: runs of 13 or more digits go numeric, runs of at least five text-eligible chars go
 * text, and anything else goes to bytes. The current mode and text sub-mode carry across segments,
 * so a text latch is written only when leaving another mode.
 */
package unnamed;

import com.google.zxing.WriterException;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.pdf417.encoder.Compaction;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * PDF417 high-level encoder.
 */
public final class Pdf417HighLevelEncoder {

  /**
   * These mode values travel as subMode and initialMode. TEXT_COMPACTION also tells
   * encodeByteSegment that a one-byte segment may use a shift instead of a latch.
   */
  private static final int TEXT_COMPACTION = 0;
  private static final int BYTE_COMPACTION = 1;
  private static final int NUMERIC_COMPACTION = 2;

  /**
   * These are the text sub-modes tracked by encodeText. Each sub-mode decides which chars map
   * straight to values 0..29 and which need a latch or shift first.
   */
  private static final int SUBMODE_ALPHA = 0;
  private static final int SUBMODE_LOWER = 1;
  private static final int SUBMODE_MIXED = 2;
  private static final int SUBMODE_PUNCTUATION = 3;

  /**
   * These control codewords are 900..927. Numeric and text data codewords always stay below 900
   * (the largest text pair is 29*30+29 = 899), so control codewords can't be mistaken for data.
   */
  private static final int LATCH_TO_TEXT = 900;
  private static final int BYTE_COMPACTION_LATCH_1 = 901;
  private static final int LATCH_TO_NUMERIC = 902;
  private static final int BYTE_COMPACTION_LATCH = 913;
  private static final int BYTE_COMPACTION_LATCH_6 = 924;
  private static final int ECI_USER_DEFINED = 925;
  private static final int ECI_GENERAL_PURPOSE = 926;
  private static final int ECI_CHARSET = 927;

  public static final byte[] TEXT_VALUES_A = {
  };

  public static final byte[] TEXT_VALUES_B = {
  };

  /**
   * These map a char below 128 to its index in the matching value table, with -1 for chars outside
   * that set.
   */
  public static final byte[] TEXT_INDEX_A = new byte[128];
  public static final byte[] TEXT_INDEX_B = new byte[128];

  static {
    // Only positive table entries are indexed, so a zero entry never claims slot 0. When a value
    // appears twice, the later index overwrites the earlier one.
    Arrays.fill(TEXT_INDEX_A, (byte) -1);
    for (int i = 0; i < TEXT_VALUES_A.length; i++) {
      if (TEXT_VALUES_A[i] > 0) {
        TEXT_INDEX_A[TEXT_VALUES_A[i]] = (byte) i;
      }
    }
    Arrays.fill(TEXT_INDEX_B, (byte) -1);
    for (int i = 0; i < TEXT_VALUES_B.length; i++) {
      if (TEXT_VALUES_B[i] > 0) {
        TEXT_INDEX_B[TEXT_VALUES_B[i]] = (byte) i;
      }
    }
  }

  /**
   * default character set
   */
  public static final Charset DEFAULT_CHARSET = StandardCharsets.ISO_8859_1;

  // the initial sub-mode is alphanumeric
  public static String encodeHighLevel(String msg, Compaction compaction, Charset encoding)
      throws WriterException {

    StringBuilder sb = new StringBuilder(msg.length());

    // A null encoding falls back to ISO-8859-1 with no ECI header. A charset equal to ISO-8859-1
    // also writes none, and so does one that CharacterSetECI does not know.
    if (encoding == null) {
      encoding = DEFAULT_CHARSET;
    } else if (!DEFAULT_CHARSET.equals(encoding)) {
      CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(encoding.name());
      if (eci != null) {
        int eciValue = eci.getValue();
        // ECI numbers below 900 take one codeword after 927. Numbers below 810900 take two after
        // 926; for example, 1000 gives 1000/900-1 = 0 and 1000%900 = 100.
        if (eciValue >= 0 && eciValue < 900) {
          sb.append((char) ECI_CHARSET);
          sb.append((char) eciValue);
        } else if (eciValue < 810900) {
          sb.append((char) ECI_GENERAL_PURPOSE);
          sb.append((char) (eciValue / 900 - 1));
          sb.append((char) (eciValue % 900));
        } else {
          // Only numbers from 810900 to 811799 reach the 925 branch, and anything from 811800 up
          // is rejected.
          if (eciValue >= 811800) {
            throw new WriterException(
                StringUtils.concat("ECI number not in valid range from 0..811799, but was ", eciValue));
          }
          sb.append((char) ECI_USER_DEFINED);
          sb.append((char) (810900 - eciValue));
        }
      }
    }

    int len = msg.length();
    // Forced TEXT starts in alpha with no latch. Forced BYTE encodes all the message's bytes
    // behind a byte latch. Forced NUMERIC writes its latch first. Any other compaction value runs
    // the automatic segmentation below.
    switch (compaction) {
      case TEXT:
        encodeText(msg, 0, len, sb, 0);
        break;
      case BYTE:
        byte[] bytes = msg.getBytes(encoding);
        encodeByteSegment(bytes, 0, bytes.length, BYTE_COMPACTION, sb);
        break;
      case NUMERIC:
        sb.append((char) LATCH_TO_NUMERIC);
        encodeNumeric(msg, 0, len, sb);
        break;
      default:
        // Both values start as text/alpha, so the first text segment needs no latch.
        int textSubMode = SUBMODE_ALPHA;
        int subMode = TEXT_COMPACTION;
        int p = 0;
        while (p < len) {
          // count consecutive digits starting at p
          int numericCount = 0;
          if (p < len) {
            char ch = msg.charAt(p);
            int digitIdx = p;
            // This counts the whole digit run at p with no cap, so a long run becomes one numeric
            // segment.
            while (isDigit(ch) && digitIdx < len) {
              numericCount++;
              digitIdx++;
              if (digitIdx < len) {
                ch = msg.charAt(digitIdx);
              }
            }
          }
          // For example, 14 digits at p become one numeric segment and p moves past all 14. The
          // text sub-mode is reset because any later text segment must latch back in.
          if (numericCount >= 13) {
            sb.append((char) LATCH_TO_NUMERIC);
            encodeNumeric(msg, p, numericCount, sb);
            p += numericCount;
            textSubMode = SUBMODE_ALPHA;
            subMode = NUMERIC_COMPACTION;
            continue;
          }

          // count characters that fit into text compaction, up to a run of 13 digits
          int textCount;
          // The scan from p treats shorter digit runs as text. It stops before a 13-digit run or
          // at the first char outside tab, LF, CR and printable ASCII.
          int idx = p;
          while (true) {
            if (idx < len) {
              char ch = msg.charAt(idx);
              int digitCount = 0;
              while (digitCount < 13 && isDigit(ch) && idx < len) {
                digitCount++;
                idx++;
                if (idx < len) {
                  ch = msg.charAt(idx);
                }
              }
              // textCount leaves out the 13 digits just passed, so the numeric branch picks them
              // up on the next pass.
              if (digitCount >= 13) {
                textCount = idx - p - digitCount;
                break;
              }
              // A shorter digit run has already moved idx forward, so scanning simply resumes from
              // there.
              if (digitCount > 0) {
                continue;
              }
              char next = msg.charAt(idx);
              if (next == '\t' || next == '\n' || next == '\r' || (next >= ' ' && next <= '~')) {
                idx++;
                continue;
              }
            }
            textCount = idx - p;
            break;
          }

          // Fewer than five text chars go to bytes, unless the whole message is one short digit
          // run; that case is encoded as text.
          if (textCount < 5 && numericCount != len) {
            // byte compaction up to the next run of 13 digits
            CharsetEncoder encoder = encoding.newEncoder();
            int end;
            // The byte segment runs to the end of the message or up to the next 13-digit run, and
            // every char in it must be encodable in the chosen charset.
            for (end = p; end < len; end++) {
              char ch = msg.charAt(end);
              int digitCount = 0;
              while (digitCount < 13 && isDigit(ch)) {
                digitCount++;
                int next = end + digitCount;
                if (next >= len) {
                  break;
                }
                ch = msg.charAt(next);
              }
              if (digitCount >= 13) {
                break;
              }
              char c = msg.charAt(end);
              if (!encoder.canEncode(c)) {
                throw new WriterException("Non-encodable character detected: " + c
                    + " (Unicode: " + (int) c + ")");
              }
            }
            int byteCount = end - p;
            // Taking at least one char guarantees that p advances, so the loop cannot stall.
            if (byteCount == 0) {
              byteCount = 1;
            }
            int byteEnd = byteCount + p;
            byte[] bytes2 = msg.substring(p, byteEnd).getBytes(encoding);
            // The check counts encoded bytes, not chars. A lone byte while in text uses the
            // one-shot shift, so the mode stays text. Otherwise byte mode is latched and becomes
            // current.
            if (bytes2.length == 1 && subMode == TEXT_COMPACTION) {
              encodeByteSegment(bytes2, 0, 1, TEXT_COMPACTION, sb);
            } else {
              encodeByteSegment(bytes2, 0, bytes2.length, subMode, sb);
              subMode = BYTE_COMPACTION;
              textSubMode = SUBMODE_ALPHA;
            }
            p = byteEnd;
            continue;
          }

          // Coming from numeric or byte mode, text must be latched again and restarts in alpha.
          if (subMode != TEXT_COMPACTION) {
            sb.append((char) LATCH_TO_TEXT);
            subMode = TEXT_COMPACTION;
            textSubMode = SUBMODE_ALPHA;
          }
          // The returned sub-mode carries into the next text segment.
          textSubMode = encodeText(msg, p, textCount, sb, textSubMode);
          p += textCount;
        }
        break;
    }
    return sb.toString();
  }

  /**
   * c must be below 128, or the lookup throws ArrayIndexOutOfBoundsException. The automatic mode's
   * text scan only admits such chars.
   */
  public static boolean isTextSetA(char c) {
    return TEXT_INDEX_A[c] != -1;
  }

  /**
   * Maps count chars starting at startPos to text values 0..29 in tmp, adding latch and shift
   * values as the sub-mode changes. It then packs each pair into one codeword and returns the
   * sub-mode in effect at the end. count must be at least 1, because the first char is read before
   * any check.
   */
  public static int encodeText(CharSequence msg,
      int startPos,
      int count,
      StringBuilder sb,
      int initialSubmode) {
    StringBuilder tmp = new StringBuilder(count);
    int subMode = initialSubmode;
    int idx = 0;
    while (true) {
      // A latch uses continue without advancing idx, so the same char is handled again in the new
      // sub-mode.
      char ch = msg.charAt(startPos + idx);
      switch (subMode) {
        case SUBMODE_ALPHA:
          if (isUpperAlpha(ch)) {
            if (ch == ' ') {
              tmp.append((char) 26); //space
            } else {
              // Letters map to 0..25; for example, 'C' gives 67-65 = 2.
              tmp.append((char) (ch - 65));
            }
            break;
          }
          if (isLowerAlpha(ch)) {
            tmp.append((char) 27); //ll
            subMode = SUBMODE_LOWER;
            continue;
          }
          if (isTextSetA(ch)) {
            tmp.append((char) 28); //ml
            subMode = SUBMODE_MIXED;
            continue;
          }
          tmp.append((char) 29); //ps
          tmp.append((char) TEXT_INDEX_B[ch]);
          break;
        case SUBMODE_LOWER:
          if (isLowerAlpha(ch)) {
            if (ch == ' ') {
              tmp.append((char) 26); //space
            } else {
              tmp.append((char) (ch - 97));
            }
            break;
          }
          if (isUpperAlpha(ch)) {
            // In lower mode an uppercase letter takes a one-char shift, so the sub-mode stays
            // lower for the next char.
            tmp.append((char) 27); //as
            tmp.append((char) (ch - 65));
            break;
          }
          if (isTextSetA(ch)) {
            tmp.append((char) 28); //ml
            subMode = SUBMODE_MIXED;
            continue;
          }
          tmp.append((char) 29); //ps
          tmp.append((char) TEXT_INDEX_B[ch]);
          break;
        case SUBMODE_MIXED:
          if (isTextSetA(ch)) {
            tmp.append((char) TEXT_INDEX_A[ch]);
            break;
          }
          if (isUpperAlpha(ch)) {
            tmp.append((char) 28); //ul
            subMode = SUBMODE_ALPHA;
            continue;
          }
          if (isLowerAlpha(ch)) {
            tmp.append((char) 27); //ll
            subMode = SUBMODE_LOWER;
            continue;
          }
          // When the following char is also a punctuation char, a latch is written so that a run
          // of punctuation needs no shift per char. Otherwise a single shift is used.
          if (startPos + idx + 1 < count && TEXT_INDEX_B[msg.charAt(startPos + idx + 1)] != -1) {
            subMode = SUBMODE_PUNCTUATION;
            tmp.append((char) 25); //pl
            continue;
          }
          tmp.append((char) 29); //ps
          tmp.append((char) TEXT_INDEX_B[ch]);
          break;
        default: // SUBMODE_PUNCTUATION
          if (TEXT_INDEX_B[ch] != -1) {
            tmp.append((char) TEXT_INDEX_B[ch]);
            break;
          }
          // Leaving punctuation always returns to alpha, whichever sub-mode came before.
          tmp.append((char) 29); //ps
          subMode = SUBMODE_ALPHA;
          // Re-process char in the SUBMODE_ALPHA
          continue;
      }
      idx++;
      if (idx >= count) {
        break;
      }
    }
    // Each pair of values forms one codeword h*30+v: "AB" gives 0 and 1, so 0*30+1 = 1. An odd
    // count pads the last value with 29, so "ABC" ends with 2*30+29 = 89.
    char h = 0;
    int len = tmp.length();
    for (int i = 0; i < len; i++) {
      boolean odd = (i % 2) != 0;
      if (odd) {
        h = (char) ((h * 30) + tmp.charAt(i));
        sb.append(h);
      } else {
        h = tmp.charAt(i);
      }
    }
    if ((len % 2) != 0) {
      sb.append((char) ((h * 30) + 29)); //padding
    }
    return subMode;
  }

  /**
   * Writes the byte latch, then groups of six bytes as five codewords each, then any leftover
   * bytes one per codeword. For example, 8 bytes give 901, five codewords and two raw codewords.
   */
  public static void encodeByteSegment(byte[] bytes,
      int startPos,
      int count,
      int initialMode,
      StringBuilder sb) {
    int mode = initialMode;
    // A single byte coming from text mode uses shift 913. A count divisible by six uses 924, and
    // any other count uses 901.
    if (count == 1 && mode == TEXT_COMPACTION) {
      sb.append((char) BYTE_COMPACTION_LATCH);
    } else {
      if (count % 6 == 0) {
        sb.append((char) BYTE_COMPACTION_LATCH_6);
      } else {
        sb.append((char) BYTE_COMPACTION_LATCH_1);
      }
    }
    int idx = startPos;
    // Encode sixpacks
    if (count >= 6) {
      char[] chars = new char[5];
      // Six bytes form a 48-bit value below 256^6, which is smaller than 900^5, so five base-900
      // digits always hold it. They are written most significant first.
      while (startPos + count - idx >= 6) {
        long t = 0;
        for (int i = 0; i < 6; i++) {
          t <<= 8;
          t += bytes[idx + i] & 0xff;
        }
        for (int i = 0; i < 5; i++) {
          chars[i] = (char) (t % 900);
          t /= 900;
        }
        for (int i = chars.length - 1; i >= 0; i--) {
          sb.append(chars[i]);
        }
        idx += 6;
      }
    }

    // Encode rest (remaining n<6 bytes if any)
    for (int i = idx; i < startPos + count; i++) {
      int ch = bytes[i] & 0xff;
      sb.append((char) ch);
    }
  }

  /**
   * Encodes the digits in chunks of at most 44, each turned into base-900 codewords written most
   * significant first.
   */
  public static void encodeNumeric(String msg, int startPos, int count, StringBuilder sb) {
    int idx = 0;
    StringBuilder tmp = new StringBuilder(count / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900);
    BigInteger zero = BigInteger.valueOf(0);
    while (idx < count) {
      tmp.setLength(0);
      int len = Math.min(44, count - idx);
      // A leading '1' preserves leading zeros: "123" becomes 1123 = 1*900+223, giving codewords 1
      // and 223, while "0123" becomes 10123 and so encodes differently.
      String part = '1' + msg.substring(startPos + idx, startPos + idx + len);
      BigInteger bigint = new BigInteger(part);
      do {
        tmp.append((char) bigint.mod(num900).intValue());
        bigint = bigint.divide(num900);
      } while (!bigint.equals(zero));
      //Reverse temporary string
      for (int i = tmp.length() - 1; i >= 0; i--) {
        sb.append(tmp.charAt(i));
      }
      idx += len;
    }

  }

  public static boolean isDigit(char ch) {
    return ch >= '0' && ch <= '9';
  }

  /**
   * Space counts as both upper and lower, so a space never forces a sub-mode change; it takes
   * value 26 in either.
   */
  public static boolean isUpperAlpha(char ch) {
    return ch == ' ' || (ch >= 'A' && ch <= 'Z');
  }

  public static boolean isLowerAlpha(char ch) {
    return ch == ' ' || (ch >= 'a' && ch <= 'z');
  }
}

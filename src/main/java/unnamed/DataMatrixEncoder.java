/*
 * Encodes message characters in ASCII mode, reading and updating the shared EncoderContext
 * position and codeword buffer. A run of two or more digits is packed two per codeword. Otherwise
 * Analytics.findMode picks the next mode: mode 0 encodes one character here, and every other mode
 * appends that mode's latch codeword and sets newEncoding without moving pos, so the next encoder
 * starts on the same character.
 */
package unnamed;

/**
 * Encodes the next characters of the message in ASCII mode, or latches to another mode.
 *
 */
public final class DataMatrixEncoder implements EncoderCallback {

  @Override
  public void onResult(EncoderContext context) {

    CharSequence msg = context.message;

    int lookAhead = 0;
    int p = context.pos;
    int len = msg.length();
    // count the consecutive digits starting at the current position
    if (p < len) {
      char char1 = msg.charAt(p);
      // Stops at the first non-digit or at the end of the message.
      while (Analytics.isDigit(char1) && (p < len)) {
        lookAhead++;
        p++;
        if (p < len) {
          char1 = msg.charAt(p);
        }
      }
    }

    // two digits are packed into one codeword
    if (lookAhead >= 2) {
      int int1 = context.message.charAt(context.pos);
      int int2 = context.message.charAt(context.pos + 1);
      if (Analytics.isDigit((char) int1) && Analytics.isDigit((char) int2)) {
        int1 -= 48;
        int2 -= 48;
        // The two digit values are packed into one codeword: for "12", 2 + 1 * 10 + 130 = 142.
        context.codewords.append((char) (int2 + int1 * 10 + 130));
        context.pos += 2;
      } else {
        throw new IllegalArgumentException("not digits: " + ((char) int1) + ((char) int2));
      }
      return;
    }

    char ch = context.getCurrentChar();

    int newMode = Analytics.findMode(context.message, context.pos, 0);

    switch (newMode) {
      default:
        throw new IllegalStateException(StringUtils.joinNumber("Illegal mode: ", newMode));
      case 0:
        if (Analytics.isExtended(ch)) {
          char extendedChar = (char) (StringUtils.shiftChar(context.codewords, 'ë', ch, -128, 1));
          context.codewords.append(extendedChar);
          context.pos++;
        } else {
          // Plain ASCII is written as its value plus one: 'A' (65) becomes 66.
          context.codewords.append((char) (ch + 1));
          context.pos++;
        }
        break;
      case 1:
        context.codewords.append('æ');
        context.newEncoding = 1;
        break;
      case 2:
        context.codewords.append('ï');
        context.newEncoding = 2;
        break;
      case 3:
        context.codewords.append('î');
        context.newEncoding = 3;
        break;
      case 4:
        context.codewords.append('ð');
        context.newEncoding = 4;
        break;
      case 5:
        context.codewords.append('ç');
        context.newEncoding = 5;
        break;
    }
  }
}

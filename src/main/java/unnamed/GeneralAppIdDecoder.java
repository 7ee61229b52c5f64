/*
 * Turns a BitArray into text by reading variable-width codes in three modes (numeric, alphanumeric
 * and ISO/IEC 646), switching between them on latch patterns. decodeAllCodes calls
 * decodeGeneralPurposeField repeatedly, passes each result's b through FieldValueFormatter.format,
 * and carries a leftover value into the next call. decodeGeneralPurposeField reuses the shared
 * buffer and state: on entry it clears buffer and resets the position in state.a, but keeps the
 * mode in state.b, so each call resumes in the mode the previous one ended in. extractBits,
 * isNumericStart and isAlphaTerminator are the bit tests the modes build on.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.oned.rss.expanded.decoders.CurrentParsingState;
import com.google.zxing.common.BitArray;

public final class GeneralAppIdDecoder {

    public final BitArray information;
    public final CurrentParsingState state = new CurrentParsingState();
    /**
     * Shared by all calls and cleared at the start of each decodeGeneralPurposeField, which
     * returns toString copies of it.
     */
    public final StringBuilder buffer = new StringBuilder();

    public GeneralAppIdDecoder(BitArray information) {
        this.information = information;
    }

    /**
     * Appends every non-null formatted field to buff and returns all of its contents, including
     * anything buff held before the call.
     */
    public String decodeAllCodes(StringBuilder buff, int initialPosition)
            throws NotFoundException, FormatException {
        int currentPosition = initialPosition;
        String remaining = null;
        do {
            DecodedInformation info =
                    decodeGeneralPurposeField(currentPosition, remaining);
            String parsedFields =
                    FieldValueFormatter.format(info.b);
            if (parsedFields != null) {
                buff.append(parsedFields);
            }
            // When info.d is set, info.c is turned into a string and placed at the start of the
            // next field's buffer. Otherwise nothing carries over.
            if (info.d) {
                remaining = String.valueOf(info.c);
            } else {
                remaining = null;
            }

            // stop once a field no longer advances the position
            if (currentPosition == info.a) {
                break;
            }
            currentPosition = info.a;
        } while (true);
        return buff.toString();
    }

    /**
     * Matches the five-bit pattern 00100: the bit at offset 2 is set and the others are clear.
     * Near the end only the bits that exist are checked, so two trailing zeros count as a match.
     * At least one bit must remain.
     */
    public final boolean isAlphaTerminator(int currentPosition) {
        if (currentPosition + 1 > information.b) {
            return false;
        }
        for (int i = 0; i < 5 && i + currentPosition < information.b; i++) {
            if (i == 2) {
                if (!information.b(currentPosition + 2)) {
                    return false;
                }
            } else if (information.b(currentPosition + i)) {
                return false;
            }
        }
        return true;
    }

    public int extractBits(int pos, int numBits) {
        return extractBits(information, pos, numBits);
    }

    /**
     * Reads numBits bits from pos as an unsigned value with the first bit read most significant.
     * For example, bits 1, 0, 1 give 4 + 1 = 5.
     */
    public static int extractBits(BitArray information, int pos, int numBits) {
        int res = 0;
        for (int i = 0; i < numBits; i++) {
            if (information.b(pos + i)) {
                res |= 1 << (numBits - i - 1);
            }
        }
        return res;
    }


    /**
     * Decodes one field from pos and returns where it stopped, with the text gathered. Each pass
     * of the outer loop runs one mode step. It repeats while the position moves and no step has
     * finished the field, so a step that neither decodes nor switches modes ends the call.
     */
    public DecodedInformation decodeGeneralPurposeField(int pos,
                                                        String remaining) throws FormatException {
        buffer.setLength(0);
        if (remaining != null) {
            buffer.append(remaining);
        }
        // Only the position is reset here; the mode in state.b carries over from the previous
        // call.
        state.a = pos;
        boolean isNash;
        boolean isDigit;
        ResultHolder result;
        boolean done;
        boolean positionChanged;
        do {
            int startPosition = state.a;
            if (state.b == CurrentParsingState.State.ALPHA) {
                while (true) {
                    int oldPosition = state.a;
                    // still alphanumeric: a 5-bit digit/terminator value or a 6-bit character value
                    if (oldPosition + 5 <= information.b) {
                        int fiveBits = extractBits(information, oldPosition, 5);
                        // A five-bit value of 5..15 is a digit or '$'. Otherwise six bits are
                        // tested for 16..62. A value of 63, or too few bits, means no character
                        // code follows.
                        if (fiveBits >= 5 && fiveBits < 16) {
                            isNash = true;
                        } else if (oldPosition + 6 > information.b) {
                            isNash = false;
                        } else {
                            int sixBits = extractBits(information, oldPosition, 6);
                            isNash = sixBits >= 16 && sixBits < 63;
                        }
                    } else {
                        isNash = false;
                    }
                    if (isNash) {
                        int ccm = extractBits(information, oldPosition, 5);
                        char c;
                        int f;
                        // 15 maps to '$' and 5..14 map to '0'..'9' (for example, 7 gives '2').
                        // Both use five bits.
                        if (ccm == 15) {
                            c = '$';
                            f = oldPosition + 5;
                        } else if (ccm >= 5 && ccm < 15) {
                            c = (char) ('0' + (ccm - 5));
                            f = oldPosition + 5;
                        } else {
                            ccm = extractBits(information, oldPosition, 6);
                            // Six-bit values 16..31 share their first five bits (8..15) with the
                            // digit range caught above, so only 32..62 reach here. 32..57 give
                            // 'A'..'Z' (32 + 33 = 65), and 58..62 give the listed punctuation.
                            if (ccm >= 32 && ccm < 58) {
                                c = (char) (ccm + 33);
                                f = oldPosition + 6;
                            } else {
                                switch (ccm) {
                                    case 58:
                                        c = '*';
                                        break;
                                    case 59:
                                        c = ',';
                                        break;
                                    case 60:
                                        c = '-';
                                        break;
                                    case 61:
                                        c = '.';
                                        break;
                                    case 62:
                                        c = '/';
                                        break;
                                    default:
                                        throw new IllegalStateException(StringUtils.concat("Decoding invalid alphanumeric value: ", ccm));
                                }
                                f = oldPosition + 6;
                            }
                        }
                        DecodedChar decodedChar = new DecodedChar(f, c);
                        state.a = decodedChar.a;
                        // '$' is not stored; it finishes the field with the position just past it.
                        // Any other character is appended, and the inner loop reads the next one.
                        if (decodedChar.b != '$') {
                            buffer.append(decodedChar.b);
                            continue;
                        }
                        result = new ResultHolder(new DecodedInformation(state.a, buffer.toString()), true);
                    } else {
                        // With no character code, three zero bits switch to NUMERIC and the
                        // isAlphaTerminator pattern switches to ISO_IEC_646. If neither matches,
                        // the mode and position stay put, which ends the outer loop.
                        if (isNumericStart(state.a)) {
                            state.a(3);
                            state.b = CurrentParsingState.State.NUMERIC;
                        } else if (isAlphaTerminator(state.a)) {
                            // state.a(5) is used only while state.a + 5 stays below information.b;
                            // otherwise the position is set to information.b.
                            if (state.a + 5 < information.b) {
                                state.a(5);
                            } else {
                                state.a = information.b;
                            }
                            state.b = CurrentParsingState.State.ISO_IEC_646;
                        }
                        result = new ResultHolder(null, false);
                    }
                    done = result.flag;
                    break;
                }
            } else if (state.b == CurrentParsingState.State.ISO_IEC_646) {
                while (true) {
                    int oldPosition = state.a;
                    // still ISO/IEC 646: a 5-bit digit/terminator value, a 7-bit letter or an 8-bit symbol
                    if (oldPosition + 5 <= information.b) {
                        int fiveBits = extractBits(information, oldPosition, 5);
                        // Characters here are 5..15 in five bits, 64..115 in seven bits or
                        // 232..252 in eight bits. Each test needs enough bits before
                        // information.b.
                        if (fiveBits >= 5 && fiveBits < 16) {
                            isNash = true;
                        } else if (oldPosition + 7 > information.b) {
                            isNash = false;
                        } else {
                            int sevenBits = extractBits(information, oldPosition, 7);
                            if (sevenBits >= 64 && sevenBits < 116) {
                                isNash = true;
                            } else if (oldPosition + 8 > information.b) {
                                isNash = false;
                            } else {
                                int eightBits = extractBits(information, oldPosition, 8);
                                isNash = eightBits >= 232 && eightBits < 253;
                            }
                        }
                    } else {
                        isNash = false;
                    }
                    if (isNash) {
                        int ccm = extractBits(information, oldPosition, 5);
                        char c;
                        int f;
                        if (ccm == 15) {
                            c = '$';
                            f = oldPosition + 5;
                        } else if (ccm >= 5 && ccm < 15) {
                            c = (char) ('0' + (ccm - 5));
                            f = oldPosition + 5;
                        } else {
                            ccm = extractBits(information, oldPosition, 7);
                            // Seven-bit values 64..89 give 'A'..'Z' by adding 1, and 90..115 give
                            // 'a'..'z' by adding 7 (for example, 90 + 7 = 97 = 'a').
                            if (ccm >= 64 && ccm < 90) {
                                c = (char) (ccm + 1);
                                f = oldPosition + 7;
                            } else if (ccm >= 90 && ccm < 116) {
                                c = (char) (ccm + 7);
                                f = oldPosition + 7;
                            } else {
                                // Eight-bit values 232..252 map to the punctuation below. Any
                                // other eight-bit value throws FormatException.
                                ccm = extractBits(information, oldPosition, 8);
                                switch (ccm) {
                                    case 232: c = '!'; break;
                                    case 233: c = '\"'; break;
                                    case 234: c = '%'; break;
                                    case 235: c = '&'; break;
                                    case 236: c = '\''; break;
                                    case 237: c = '('; break;
                                    case 238: c = ')'; break;
                                    case 239: c = '*'; break;
                                    case 240: c = '+'; break;
                                    case 241: c = ','; break;
                                    case 242: c = '-'; break;
                                    case 243: c = '.'; break;
                                    case 244: c = '/'; break;
                                    case 245: c = ':'; break;
                                    case 246: c = ';'; break;
                                    case 247: c = '<'; break;
                                    case 248: c = '='; break;
                                    case 249: c = '>'; break;
                                    case 250: c = '?'; break;
                                    case 251: c = '_'; break;
                                    case 252: c = ' '; break;
                                    default: throw FormatException.getFormatInstance();
                                }
                                f = oldPosition + 8;
                            }
                        }
                        DecodedChar decodedChar = new DecodedChar(f, c);
                        state.a = decodedChar.a;
                        if (decodedChar.b != '$') {
                            buffer.append(decodedChar.b);
                            continue;
                        }
                        result = new ResultHolder(new DecodedInformation(state.a, buffer.toString()), true);
                    } else {
                        // Same exits as alphanumeric mode, except that the terminator pattern
                        // leads back to ALPHA.
                        if (isNumericStart(state.a)) {
                            state.a(3);
                            state.b = CurrentParsingState.State.NUMERIC;
                        } else if (isAlphaTerminator(state.a)) {
                            if (state.a + 5 < information.b) {
                                state.a(5);
                            } else {
                                state.a = information.b;
                            }
                            state.b = CurrentParsingState.State.ALPHA;
                        }

                        result = new ResultHolder(null, false);
                    }
                    done = result.flag;
                    break;
                }
            } else { // it must be NUMERIC
                while (true) {
                    int currentPosition = state.a;
                    // With seven or more bits left, a digit pair follows unless the first four
                    // bits are all zero. With fewer bits left, any four remaining bits are read as
                    // a digit.
                    if (currentPosition + 7 <= information.b) {
                        isDigit = false;
                        for (int i = currentPosition; i < currentPosition + 3; i++) {
                            if (information.b(i)) {
                                isDigit = true;
                                break;
                            }
                        }
                        if (!isDigit) {
                            isDigit = information.b(currentPosition + 3);
                        }
                    } else {
                        isDigit = currentPosition + 4 <= information.b;
                    }
                    if (isDigit) {
                        int i = state.a;
                        DecodedNumeric d;
                        // fewer than 7 bits left: a 4-bit value holds a single digit
                        if (i + 7 > information.b) {
                            int numeric = extractBits(information, i, 4);
                            // A four-bit 0 yields the pair (10, 10) and ends the field. Other
                            // values become numeric - 1 with 10 as the second value. The position
                            // jumps to information.b either way.
                            if (numeric == 0) {
                                d = new DecodedNumeric(information.b, 10, 10);
                            } else {
                                d = new DecodedNumeric(information.b, numeric - 1, 10);
                            }
                        } else {
                            // Seven bits minus 8 split into two base-11 values. For example, 21 -
                            // 8 = 13 gives 13 / 11 = 1 and 13 % 11 = 2, so "12" is appended. A 10
                            // in either place is a marker, not a digit.
                            int numeric = extractBits(information, i, 7) - 8;
                            d = new DecodedNumeric(i + 7, numeric / 11, numeric % 11);
                        }

                        state.a = d.a;
                        // A first value of 10 ends the field. With a second 10 nothing more is
                        // kept; otherwise the second value goes into the result's third argument
                        // for the caller to carry over. A 10 only in second place appends the
                        // first digit and ends the field.
                        if (d.b == 10) {
                            if (d.c == 10) {
                                result = new ResultHolder(new DecodedInformation(state.a, buffer.toString()), true);
                            } else {
                                result = new ResultHolder(new DecodedInformation(state.a, buffer.toString(), d.c), true);
                            }
                        } else {
                            buffer.append(d.b);
                            if (d.c != 10) {
                                buffer.append(d.c);
                                continue;
                            }
                            result = new ResultHolder(new DecodedInformation(state.a, buffer.toString()), true);
                        }
                    } else {
                        // Four zero bits, or fewer zeros when the array ends sooner, switch back
                        // to ALPHA after state.a(4). If any of those bits is set, nothing changes
                        // and the outer loop stops.
                        int latchPosition = state.a;
                        boolean isLatch = false;
                        if (latchPosition + 1 <= information.b) {
                            isLatch = true;
                            for (int j = 0; j < 4 && latchPosition + j < information.b; j++) {
                                if (information.b(latchPosition + j)) {
                                    isLatch = false;
                                    break;
                                }
                            }
                        }
                        if (isLatch) {
                            state.b = CurrentParsingState.State.ALPHA;
                            state.a(4);
                        }
                        result = new ResultHolder(null, false);
                    }
                    done = result.flag;
                    break;
                }
            }

            // Stopping on an unmoved position keeps a step that neither decodes nor switches modes
            // from repeating forever.
            positionChanged = startPosition != state.a;
        } while (positionChanged && !done);
        DecodedInformation payload = result.payload;
        // Only a payload built with a carried value (d set) passes its c on. Every other exit
        // returns the position and buffer alone.
        if (payload != null && payload.d) {
            return new DecodedInformation(state.a, buffer.toString(), payload.c);
        }
        return new DecodedInformation(state.a, buffer.toString());
    }

    /**
     * True only when three bits remain and all three are zero.
     */
    public final boolean isNumericStart(int currentPosition) {
        int i;
        if (currentPosition + 3 > information.b) {
            return false;
        } else {
            for (i = currentPosition; i < currentPosition + 3; i++) {
                if (information.b(i)) {
                    return false;
                }
            }
        }
        return true;
    }
}

/*
 * Decodes an 84-bit payload into text: a header, a 20-bit number split into a prefixed group and
 * its remainder, then a 16-bit date. The date is printed as two-digit year, month and day after
 * the date label in parentheses, and is left out when it holds the marker value.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class ExpiryDateDecoder extends BarcodeRowWriter {
    public final String dateLabel;

    public final String aiPrefix;

    public ExpiryDateDecoder(BitBuffer information, String aiPrefix, String dateLabel) {
        super(information);
        this.dateLabel = dateLabel;
        this.aiPrefix = aiPrefix;
    }

    @Override
    public String decode() throws NotFoundException {
        // Any size other than exactly 84 bits is treated as not this format and fails the decode.
        if (this.information.size != 84) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            StringBuilder buf = new StringBuilder();
            appendHeader(buf, 8);
            appendNumber(buf, 48, 20);
            int dateCode = AppIdDecoder.extractBits(appIdDecoder.bits, 68, 16);
            // The date is packed as (year * 12 + month - 1) * 32 + day; 38400 marks a missing date.
            if (dateCode != 38400) {
                buf.append('(');
                buf.append(this.dateLabel);
                buf.append(')');
                // For dateCode 7850: day is 7850 % 32 = 10, dateCode becomes 245, month is 245 %
                // 12 + 1 = 6 and year is 245 / 12 = 20, giving "(label)200610".
                int day = dateCode % 32;
                dateCode /= 32;
                int month = dateCode % 12 + 1;
                int year = dateCode / 12;
                // Single-digit year, month and day values get a leading zero so each prints as at
                // least two digits.
                if (year / 10 == 0) {
                    buf.append('0');
                }

                buf.append(year);
                if (month / 10 == 0) {
                    buf.append('0');
                }

                buf.append(month);
                if (day / 10 == 0) {
                    buf.append('0');
                }

                buf.append(day);
            }

            return buf.toString();
        }
    }

    @Override
    public void appendGroup(StringBuilder buf, int value) {
        // A value of 312345 appends "(", the prefix, "3" and ")"; encodeGroup keeps the other five
        // digits.
        buf.append('(');
        buf.append(this.aiPrefix);
        buf.append(value / 100000);
        buf.append(')');
    }

    @Override
    public int encodeGroup(int value) {
        // Keeps the low five digits, such as 12345 from 312345, the part appendGroup leaves out.
        return value % 100000;
    }
}

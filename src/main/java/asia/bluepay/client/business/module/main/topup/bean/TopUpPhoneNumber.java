/*
 * Wraps a phone number string so that sets and maps compare entries by number: equals and hashCode
 * both use only number, so equal objects have equal hashes.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

@Keep
public class TopUpPhoneNumber {
    public String number;

    public TopUpPhoneNumber(String number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Checks the exact class, so an instance of a subclass never equals a TopUpPhoneNumber,
        // even with the same number.
        if (o == null || TopUpPhoneNumber.class != o.getClass()) return false;
        TopUpPhoneNumber that = (TopUpPhoneNumber) o;
        return this.number.equals(that.number);
    }

    public String getNumber() {
        return number;
    }

    @Override
    public int hashCode() {
        return this.number.hashCode();
    }

    /**
     * Changing number on an object already held in a HashSet changes its hash, so the set may no
     * longer find it.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "{" +
                "number:'" + number + '\'' +
                '}';
    }
}

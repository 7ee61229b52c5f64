/*
 * Orders KYC addresses by sortLetters. Null values come first, other values follow plain string
 * order, and "#" comes after every other value.
 */
package unnamed

import asia.bluepay.wallet.kyc.model.KYCAddress

/**
 * 按sortLetters排序:为空的排在前面,"#"排在最后
 */
internal class KycAddressComparator : Comparator<KYCAddress> {

    override fun compare(o1: KYCAddress, o2: KYCAddress): Int {
        if (o1.sortLetters == null && o2.sortLetters == null) {
            return 0
        }
        if (o1.sortLetters != null) {
            if (o2.sortLetters == null) {
                return 1
            }
        } else {
            return -1
        }
        if (o1.sortLetters == "#" && o2.sortLetters != "#") {
            return 1
        } else if (o1.sortLetters != "#" && o2.sortLetters == "#") {
            return -1
        } else {
                // Reached only when both values are non-null and both or neither are "#"; for
                // example, "A" against "B" gives a negative result.
                return o1.sortLetters!!.compareTo(o2.sortLetters!!)
        }
    }

}

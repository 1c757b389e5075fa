/*
 * Holds the four values of a request (request ID, institution code, encrypted card string and
 * billing address) and gives them data-class behaviour: getters, value equality, hashing, a text
 * form, copy and destructuring. Every member also updates two counters shared by all instances and
 * tests their parity, throwing ArithmeticException through integer division by zero, or
 * NullPointerException, when the parity is off. Starting from stepCounter 1 and tempIndex 0, each
 * member leaves stepCounter odd and tempIndex even. That is the state every check needs, so
 * members may be called in any order as long as only these members change the counters.
 */
package br.com.bravodex.issuergp.data.service.requests

/**
 * Constructor values are kept in private fields, and the public properties of the same names read
 * them through counting getters.
 */
class OpcEncDataRequest(
    requestID: String,
    institutionCode: String,
    encryptedCardInfo: String,
    billingAddress: UserAddressRequest
) {
    private val requestIDValue: String = requestID
    private val institutionCodeValue: String = institutionCode
    private val encryptedCardInfoValue: String = encryptedCardInfo
    private val billingAddressValue: UserAddressRequest = billingAddress

    // Shared counters advanced on every access; the parity checks guard paths that throw.
    companion object {
        /**
         * Both counters stay in 0..127. Adding an odd offset to an odd stepCounter gives an even
         * sum, and taking it modulo 128 keeps that parity, so each check below is decided by
         * parity alone.
         */
        private var stepCounter = 1
        private var tempIndex = 0
    }

    val requestID: String
        get() {
            val counter = stepCounter
            tempIndex = (counter + 85) % 128
            val next = counter + 113
            tempIndex = next % 128
            // With stepCounter 1, next is 114, which is even, so the value is returned. An even
            // stepCounter would make next odd and throw ArithmeticException. This getter never
            // changes stepCounter.
            if (next % 2 != 0) {
                69 / 0
            }
            return requestIDValue
        }

    val institutionCode: String
        get() {
            val counter = stepCounter
            tempIndex = (counter + 83) % 128
            val next = counter + 109
            tempIndex = next % 128
            if (next % 2 != 0) {
                49 / 0
            }
            return institutionCodeValue
        }

    val encryptedCardInfo: String
        get() {
            val first = stepCounter + 7
            val index = first % 128
            tempIndex = index
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            // With stepCounter 1, first is 8, tempIndex becomes 8, and stepCounter becomes 119,
            // which is still odd.
            stepCounter = (index + 111) % 128
            return encryptedCardInfoValue
        }

    val billingAddress: UserAddressRequest
        get() {
            // With stepCounter 1, index is 50 and next is 71, so stepCounter becomes 71 and the
            // odd next skips the throw.
            val index = (stepCounter + 49) % 128
            tempIndex = index
            val next = index + 21
            stepCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return billingAddressValue
        }

    /**
     * Fields are compared in constructor order, and the first difference returns false. Each
     * branch's arithmetic leaves stepCounter odd.
     */
    override fun equals(other: Any?): Boolean {
        val counter = stepCounter
        val first = counter + 27
        val index = first % 128
        tempIndex = index
        if (first % 2 != 0) {
            93 / 0
        }
        if (this === other) {
            stepCounter = (index + 7) % 128
            return true
        }
        if (other !is OpcEncDataRequest) {
            tempIndex = (counter + 99) % 128
            val next = counter + 33
            tempIndex = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (requestIDValue != other.requestIDValue) {
            // tempIndex is even here, so next is odd and this branch always returns false.
            val next = tempIndex + 75
            stepCounter = next % 128
            return next % 2 == 0
        }
        if (institutionCodeValue != other.institutionCodeValue) {
            val base = (stepCounter + 75) % 128
            tempIndex = base
            stepCounter = (base + 117) % 128
            return false
        }
        if (encryptedCardInfoValue != other.encryptedCardInfoValue) {
            val base = (stepCounter + 61) % 128
            tempIndex = base
            val next = base + 75
            stepCounter = next % 128
            if (next % 2 == 0) {
                96 / 0
            }
            return false
        }
        if (billingAddressValue != other.billingAddressValue) {
            val base = (stepCounter + 79) % 128
            tempIndex = base
            val next = base + 91
            stepCounter = next % 128
            if (next % 2 == 0) {
                6 / 0
            }
            return false
        }
        // Reaching this point, stepCounter is odd, so next is even and true is returned.
        val next = stepCounter + 79
        tempIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }

    override fun hashCode(): Int {
        // The four field hashes are combined with multiplier 31, and Int overflow simply wraps.
        // Objects that are equal under equals therefore get equal hashes. An even tempIndex plus
        // an odd offset keeps stepCounter odd.
        stepCounter = (tempIndex + 63) % 128
        var result = requestIDValue.hashCode()
        result = result * 31 + institutionCodeValue.hashCode()
        result = result * 31 + encryptedCardInfoValue.hashCode()
        result = result * 31 + billingAddressValue.hashCode()
        stepCounter = (tempIndex + 113) % 128
        return result
    }

    override fun toString(): String {
        stepCounter = (tempIndex + 63) % 128
        // The text shows every field value, including the encrypted card string as stored.
        val text = "OpcEncDataRequest(requestID=$requestIDValue, institutionCode=$institutionCodeValue, " +
            "encryptedCardInfo=$encryptedCardInfoValue, billingAddress=$billingAddressValue)"
        val next = tempIndex + 103
        stepCounter = next % 128
        if (next % 2 == 0) {
            15 / 0
        }
        return text
    }

    /**
     * Each parameter defaults to this instance's field, so only the named arguments change. The
     * new object uses the same shared counters.
     */
    fun copy(
        requestID: String = requestIDValue,
        institutionCode: String = institutionCodeValue,
        encryptedCardInfo: String = encryptedCardInfoValue,
        billingAddress: UserAddressRequest = billingAddressValue
    ): OpcEncDataRequest {
        val request = OpcEncDataRequest(requestID, institutionCode, encryptedCardInfo, billingAddress)
        tempIndex = (stepCounter + 67) % 128
        return request
    }

    /**
     * The componentN operators allow destructuring in constructor order. With stepCounter 1, first
     * is 126 and next is 129, so stepCounter returns to 1.
     */
    operator fun component4(): UserAddressRequest {
        val first = stepCounter + 125
        val index = first % 128
        tempIndex = index
        val address = billingAddressValue
        if (first % 2 != 0) {
            47 / 0
        }
        val next = index + 3
        stepCounter = next % 128
        if (next % 2 == 0) {
            45 / 0
        }
        return address
    }

    operator fun component3(): String {
        // Reads tempIndex rather than stepCounter. With an even tempIndex, both sums are odd and
        // neither check throws.
        val index = tempIndex
        val first = index + 111
        stepCounter = first % 128
        if (first % 2 == 0) {
            71 / 0
        }
        val next = index + 59
        stepCounter = next % 128
        if (next % 2 == 0) {
            71 / 0
        }
        return encryptedCardInfoValue
    }

    operator fun component2(): String {
        // With tempIndex 0, counter is 47 and next is 76, so tempIndex stays even.
        val counter = (tempIndex + 47) % 128
        stepCounter = counter
        val next = counter + 29
        tempIndex = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return institutionCodeValue
    }

    operator fun component1(): String {
        val counter = stepCounter
        tempIndex = (counter + 49) % 128
        // This overwrites the previous assignment, leaving (stepCounter + 35) % 128, which is even
        // for an odd stepCounter.
        tempIndex = (counter + 35) % 128
        return requestIDValue
    }
}

/*
 * Models payment details as 22 public String fields: general card and result values, a
 * paypal-prefixed group, a stripe-prefixed group and a card number. Values reach an instance
 * through the nested Builder, whose setters store arguments verbatim and return the builder for
 * chaining, and build copies all 22 into a new PaymentMethod. No setter in this class checks for
 * null, trims, parses or validates, and no field is derived from another, so what the caller
 * passes is exactly what the getters and toString report. Unlike the event records it carries no
 * type, api key, user, session, timestamp or fields map, so it has to be combined with other data
 * elsewhere to identify whose payment it describes.
 */
package com.dalnevel.avsc;

import android.support.annotation.Keep;

import com.dalnevel.json.JSONObject;

/**
 * Keep asks the Android build-time minifier to retain this class, so it is not removed or stripped
 * even where no shown code calls its accessors.
 */
@Keep
public class PaymentMethod {

    /**
     * There are no field initializers, so a PaymentMethod made with new rather than through the
     * builder starts with all 22 fields null and can be filled by direct assignment.
     */
    public String __payment_type;

    public String __payment_gateway;

    public String __card_bin;

    public String __card_last4;

    /**
     * The result codes are stored as plain strings with no mapping or range check, so any text the
     * caller passes, including an empty string, is kept unchanged.
     */
    public String __avs_result_code;

    public String __cvv_result_code;

    public String __verification_status;

    public String __routing_number;

    /**
     * Like the other codes, the decline reason is free text; build copies it whether or not any
     * result or status field is set.
     */
    public String __decline_reason_code;

    /* paypal specific */

    public String __paypal_payer_id;

    /**
     * The paypal-prefixed fields are not tied to payment_type or payment_gateway in any shown
     * code; build copies them whatever the gateway says, so one object can hold both paypal- and
     * stripe-prefixed values.
     */
    public String __paypal_payer_email;

    public String __paypal_payer_status;

    public String __paypal_address_status;

    public String __paypal_protection_eligibility;

    public String __paypal_payment_status;

    /* stripe specific */

    public String __stripe_cvc_check;

    /**
     * The stripe-prefixed fields are kept as given and copied by build regardless of the other
     * groups; none is derived from card_bin, card_last4 or card_no.
     */
    public String __stripe_address_line1_check;

    public String __stripe_address_line2_check;

    public String __stripe_address_zip_check;

    public String __stripe_funding;

    public String __stripe_brand;

    /**
     * Declared after the stripe-prefixed group but not part of it; card_no is held independently
     * of card_bin and card_last4, so setting only card_no leaves those two null.
     */
    public String __card_no;

    /**
     * The outer get__ accessors return the public fields directly, so they show any value written
     * after build() and never a default in place of null.
     */
    public String get__avs_result_code() {
        return __avs_result_code;
    }

    public String get__card_bin() {
        return __card_bin;
    }

    public String get__card_last4() {
        return __card_last4;
    }

    public String get__card_no() {
        return __card_no;
    }

    public String get__cvv_result_code() {
        return __cvv_result_code;
    }

    public String get__decline_reason_code() {
        return __decline_reason_code;
    }

    public String get__payment_gateway() {
        return __payment_gateway;
    }

    public String get__payment_type() {
        return __payment_type;
    }

    public String get__paypal_address_status() {
        return __paypal_address_status;
    }

    public String get__paypal_payer_email() {
        return __paypal_payer_email;
    }

    public String get__paypal_payer_id() {
        return __paypal_payer_id;
    }

    public String get__paypal_payer_status() {
        return __paypal_payer_status;
    }

    public String get__paypal_payment_status() {
        return __paypal_payment_status;
    }

    public String get__paypal_protection_eligibility() {
        return __paypal_protection_eligibility;
    }

    public String get__routing_number() {
        return __routing_number;
    }

    public String get__stripe_address_line1_check() {
        return __stripe_address_line1_check;
    }

    public String get__stripe_address_line2_check() {
        return __stripe_address_line2_check;
    }

    public String get__stripe_address_zip_check() {
        return __stripe_address_zip_check;
    }

    public String get__stripe_brand() {
        return __stripe_brand;
    }

    public String get__stripe_cvc_check() {
        return __stripe_cvc_check;
    }

    public String get__stripe_funding() {
        return __stripe_funding;
    }

    public String get__verification_status() {
        return __verification_status;
    }

    /**
     * Gets a builder for creating a new {@code PaymentMethod} with default
     * values for all fields not set through the builder's set methods.
     * @return a new {@code PaymentMethod.Builder} instance
     */
    public static PaymentMethod.Builder newBuilder() {
        // Each call gives an independent builder with all 22 fields null; no state is shared
        // between builders.
        return new Builder();
    }

    @Override
    public String toString() {
        // A new JSONObject is built from this instance on every call, so the text follows the
        // current field values, including direct writes after build().
        return new JSONObject(this).toString();
    }

    /**
     * A builder for creating {@code PaymentMethod} objects.
     */
    public static class Builder {
        /**
         * Builder fields mirror the 22 outer fields one for one; adding a field means adding it
         * here, a getter, a setter and a copy line in build(), or built objects will carry null
         * for it.
         */
        private String __payment_type;

        private String __payment_gateway;

        private String __card_bin;

        private String __card_last4;

        private String __avs_result_code;

        private String __cvv_result_code;

        private String __verification_status;

        private String __routing_number;

        private String __decline_reason_code;

        /* paypal specific */

        private String __paypal_payer_id;

        private String __paypal_payer_email;

        private String __paypal_payer_status;

        private String __paypal_address_status;

        private String __paypal_protection_eligibility;

        private String __paypal_payment_status;

        /* stripe specific */

        private String __stripe_cvc_check;

        private String __stripe_address_line1_check;

        private String __stripe_address_line2_check;

        private String __stripe_address_zip_check;

        private String __stripe_funding;

        private String __stripe_brand;

        /**
         * Kept last to match the outer field order; build copies it last, after the
         * stripe-prefixed group.
         */
        private String __card_no;

        /**
         * Builds a new {@code PaymentMethod} object using the builder's current value
         * for all the fields.
         * @return a new {@code PaymentMethod} instance
         */
        public PaymentMethod build() {
            // No validation happens here; build() can be called any number of times, each call
            // producing a separate PaymentMethod from the builder's current values, and later set
            // calls do not change objects already built.
            PaymentMethod _PaymentMethod = new PaymentMethod();
            _PaymentMethod.__payment_type = __payment_type;
            _PaymentMethod.__payment_gateway = __payment_gateway;
            _PaymentMethod.__card_bin = __card_bin;
            _PaymentMethod.__card_last4 = __card_last4;
            _PaymentMethod.__avs_result_code = __avs_result_code;
            _PaymentMethod.__cvv_result_code = __cvv_result_code;
            _PaymentMethod.__verification_status = __verification_status;
            _PaymentMethod.__routing_number = __routing_number;
            _PaymentMethod.__decline_reason_code = __decline_reason_code;
            _PaymentMethod.__paypal_payer_id = __paypal_payer_id;
            _PaymentMethod.__paypal_payer_email = __paypal_payer_email;
            _PaymentMethod.__paypal_payer_status = __paypal_payer_status;
            _PaymentMethod.__paypal_address_status = __paypal_address_status;
            _PaymentMethod.__paypal_protection_eligibility = __paypal_protection_eligibility;
            _PaymentMethod.__paypal_payment_status = __paypal_payment_status;
            _PaymentMethod.__stripe_cvc_check = __stripe_cvc_check;
            _PaymentMethod.__stripe_address_line1_check = __stripe_address_line1_check;
            _PaymentMethod.__stripe_address_line2_check = __stripe_address_line2_check;
            _PaymentMethod.__stripe_address_zip_check = __stripe_address_zip_check;
            _PaymentMethod.__stripe_funding = __stripe_funding;
            _PaymentMethod.__stripe_brand = __stripe_brand;
            _PaymentMethod.__card_no = __card_no;

            return _PaymentMethod;
        }

        /**
         * The builder getters expose pending values before build, returning null until the
         * matching setter runs or after null has been set.
         */
        public String getAvsResultCode() {
            return __avs_result_code;
        }

        public String getCardBin() {
            return __card_bin;
        }

        public String getCardLast4() {
            return __card_last4;
        }

        public String getCardNo() {
            return __card_no;
        }

        public String getCvvResultCode() {
            return __cvv_result_code;
        }

        public String getDeclineReasonCode() {
            return __decline_reason_code;
        }

        public String getPaymentGateway() {
            return __payment_gateway;
        }

        public String getPaymentType() {
            return __payment_type;
        }

        public String getPaypalAddressStatus() {
            return __paypal_address_status;
        }

        public String getPaypalPayerEmail() {
            return __paypal_payer_email;
        }

        public String getPaypalPayerId() {
            return __paypal_payer_id;
        }

        public String getPaypalPayerStatus() {
            return __paypal_payer_status;
        }

        public String getPaypalPaymentStatus() {
            return __paypal_payment_status;
        }

        public String getPaypalProtectionEligibility() {
            return __paypal_protection_eligibility;
        }

        public String getRoutingNumber() {
            return __routing_number;
        }

        public String getStripeAddressLine1Check() {
            return __stripe_address_line1_check;
        }

        public String getStripeAddressLine2Check() {
            return __stripe_address_line2_check;
        }

        public String getStripeAddressZipCheck() {
            return __stripe_address_zip_check;
        }

        public String getStripeBrand() {
            return __stripe_brand;
        }

        public String getStripeCvcCheck() {
            return __stripe_cvc_check;
        }

        public String getStripeFunding() {
            return __stripe_funding;
        }

        public String getVerificationStatus() {
            return __verification_status;
        }

        /**
         * Sets the value of the {@code avs_result_code} field.
         * @param avs_result_code The value of the {@code avs_result_code} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setAvsResultCode(String avs_result_code) {
            // Neither this setter nor any other in this builder checks for null, so passing null
            // resets the field and build copies that null into the PaymentMethod.
            this.__avs_result_code = avs_result_code;
            return this;
        }

        /**
         * Sets the value of the {@code card_bin} field.
         * @param card_bin The value of the {@code card_bin} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setCardBin(String card_bin) {
            // Stored as a String with no length or digit check, so leading zeros are kept; for
            // example "012345" stays "012345".
            this.__card_bin = card_bin;
            return this;
        }

        /**
         * Sets the value of the {@code card_last4} field.
         * @param card_last4 The value of the {@code card_last4} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setCardLast4(String card_last4) {
            // Kept as given rather than taken from card_no; setCardLast4("12") stores "12" even
            // though that is shorter than the name suggests.
            this.__card_last4 = card_last4;
            return this;
        }

        /**
         * Sets the value of the {@code card_no} field.
         * @param card_no The value of the {@code card_no} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setCardNo(String card_no) {
            // Setting card_no does not fill card_bin or card_last4; each of the three must be set
            // by its own call.
            this.__card_no = card_no;
            return this;
        }

        /**
         * Sets the value of the {@code cvv_result_code} field.
         * @param cvv_result_code The value of the {@code cvv_result_code} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setCvvResultCode(String cvv_result_code) {
            this.__cvv_result_code = cvv_result_code;
            return this;
        }

        /**
         * Sets the value of the {@code decline_reason_code} field.
         * @param decline_reason_code The value of the {@code decline_reason_code} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setDeclineReasonCode(String decline_reason_code) {
            this.__decline_reason_code = decline_reason_code;
            return this;
        }

        /**
         * Sets the value of the {@code payment_gateway} field.
         * @param payment_gateway The value of the {@code payment_gateway} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaymentGateway(String payment_gateway) {
            // Any string is accepted; nothing checks that it matches the paypal- or
            // stripe-prefixed values set on the same builder.
            this.__payment_gateway = payment_gateway;
            return this;
        }

        /**
         * Sets the value of the {@code payment_type} field.
         * @param payment_type The value of the {@code payment_type} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaymentType(String payment_type) {
            // Free text with no check against a fixed set, so case and spelling are kept exactly
            // as passed.
            this.__payment_type = payment_type;
            return this;
        }

        /**
         * Sets the value of the {@code paypal_address_status} field.
         * @param paypal_address_status The value of the {@code paypal_address_status} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaypalAddressStatus(String paypal_address_status) {
            this.__paypal_address_status = paypal_address_status;
            return this;
        }

        /**
         * Sets the value of the {@code paypal_payer_email} field.
         * @param paypal_payer_email The value of the {@code paypal_payer_email} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaypalPayerEmail(String paypal_payer_email) {
            this.__paypal_payer_email = paypal_payer_email;
            return this;
        }

        /**
         * Sets the value of the {@code paypal_payer_id} field.
         * @param paypal_payer_id The value of the {@code paypal_payer_id} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaypalPayerId(String paypal_payer_id) {
            // Stored without checks, like every paypal-prefixed setter; calling it does not clear
            // or require the stripe-prefixed values.
            this.__paypal_payer_id = paypal_payer_id;
            return this;
        }

        /**
         * Sets the value of the {@code paypal_payer_status} field.
         * @param paypal_payer_status The value of the {@code paypal_payer_status} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaypalPayerStatus(String paypal_payer_status) {
            this.__paypal_payer_status = paypal_payer_status;
            return this;
        }

        /**
         * Sets the value of the {@code paypal_payment_status} field.
         * @param paypal_payment_status The value of the {@code paypal_payment_status} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaypalPaymentStatus(String paypal_payment_status) {
            this.__paypal_payment_status = paypal_payment_status;
            return this;
        }

        /**
         * Sets the value of the {@code paypal_protection_eligibility} field.
         * @param paypal_protection_eligibility The value of the {@code paypal_protection_eligibility} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setPaypalProtectionEligibility(String paypal_protection_eligibility) {
            this.__paypal_protection_eligibility = paypal_protection_eligibility;
            return this;
        }

        /**
         * Sets the value of the {@code routing_number} field.
         * @param routing_number The value of the {@code routing_number} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setRoutingNumber(String routing_number) {
            this.__routing_number = routing_number;
            return this;
        }

        /**
         * Sets the value of the {@code stripe_address_line1_check} field.
         * @param stripe_address_line1_check The value of the {@code stripe_address_line1_check} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setStripeAddressLine1Check(String stripe_address_line1_check) {
            // The stripe-prefixed setters all store verbatim; a later call to the same setter
            // overwrites the earlier value, and the last value wins at build time.
            this.__stripe_address_line1_check = stripe_address_line1_check;
            return this;
        }

        /**
         * Sets the value of the {@code stripe_address_line2_check} field.
         * @param stripe_address_line2_check The value of the {@code stripe_address_line2_check} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setStripeAddressLine2Check(String stripe_address_line2_check) {
            this.__stripe_address_line2_check = stripe_address_line2_check;
            return this;
        }

        /**
         * Sets the value of the {@code stripe_address_zip_check} field.
         * @param stripe_address_zip_check The value of the {@code stripe_address_zip_check} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setStripeAddressZipCheck(String stripe_address_zip_check) {
            this.__stripe_address_zip_check = stripe_address_zip_check;
            return this;
        }

        /**
         * Sets the value of the {@code stripe_brand} field.
         * @param stripe_brand The value of the {@code stripe_brand} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setStripeBrand(String stripe_brand) {
            this.__stripe_brand = stripe_brand;
            return this;
        }

        /**
         * Sets the value of the {@code stripe_cvc_check} field.
         * @param stripe_cvc_check The value of the {@code stripe_cvc_check} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setStripeCvcCheck(String stripe_cvc_check) {
            this.__stripe_cvc_check = stripe_cvc_check;
            return this;
        }

        /**
         * Sets the value of the {@code stripe_funding} field.
         * @param stripe_funding The value of the {@code stripe_funding} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setStripeFunding(String stripe_funding) {
            this.__stripe_funding = stripe_funding;
            return this;
        }

        /**
         * Sets the value of the {@code verification_status} field.
         * @param verification_status The value of the {@code verification_status} field.
         * @return This builder.
         */
        public PaymentMethod.Builder setVerificationStatus(String verification_status) {
            // The verification status is independent of the result codes; setting it does not
            // change or require any of them.
            this.__verification_status = verification_status;
            return this;
        }
    }
}

/*
 * Holds a person's name, surname, phone and billing as the app's PersonalData, with mutable text
 * fields.
 */
package com.telnoto.altum.domain.data.user

import com.telnoto.core.domain.data.user.PersonalData

data class PersonalDataApp(
    override var name: String?,
    override var surname: String?,
    override val billing: BillingApp,
    override var phone: String?) : PersonalData {
        /**
         * Converts any PersonalData into this type and passes billing through BillingApp's copy
         * constructor, so the nested address becomes an app type as well.
         */
        constructor(personalData: PersonalData) : this(
            personalData.name, personalData.surname, BillingApp(personalData.billing), personalData.phone
        )
}

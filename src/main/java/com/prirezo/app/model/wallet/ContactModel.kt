/*
 * Holds one contact's id, name, mobile number, and optional photo URI and transaction date as
 * mutable properties. The init block copies the constructor arguments into them. Each setter only
 * stores the value, so assignment acts like a plain property.
 */
package com.prirezo.app.model.wallet

class ContactModel(
    id: String,
    name: String,
    mobileNumber: String,
    photoURI: String? = null,
    transactionDate: String? = null
) {

    var id: String = ""
        set(value) {
            field = value
        }

    var name: String = ""
        set(value) {
            field = value
        }

    var mobileNumber: String = ""
        set(value) {
            field = value
        }

    var photoURI: String? = null
        set(value) {
            field = value
        }

    var transactionDate: String? = null
        set(value) {
            field = value
        }

    init {
        this.id = id
        this.name = name
        this.mobileNumber = mobileNumber
        this.photoURI = photoURI
        this.transactionDate = transactionDate
    }
}

/*
 * Request parameter carrying optional contact name, email, phone and nationality fields.
 */
package booking

import app.common.BaseParam

class ContactInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val nationality: String? = null
) : BaseParam()

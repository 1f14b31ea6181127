/*
 * Carries a member's title, given name and family name, each optional.
 */
package app.member

import app.common.BaseParam

class MemberNameParam(
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null
): BaseParam()

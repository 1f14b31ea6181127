/*
 * Wraps one code string, the only member param whose field must be given.
 */
package app.member

import app.common.BaseParam

class MemberCodeParam(
    val code: String
): BaseParam()

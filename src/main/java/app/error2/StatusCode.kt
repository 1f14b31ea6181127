/*
 * Status code holder carrying one string value as a BaseParam.
 */
package app.error2

import app.common.BaseParam

class StatusCode(val code: String) : BaseParam()

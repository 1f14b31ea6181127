/*
 * Groups five nullable integers, all required constructor arguments with no defaults.
 */
package app.model2

import app.common.BaseModel

class IntegerParam(val first: Int?, val second: Int?, val third: Int?, val fourth: Int?, val fifth: Int?) : BaseModel()

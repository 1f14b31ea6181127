/*
 * Holds one fare note as an optional code, label and text.
 */
package fare.notes

import app.common.BaseModel

class FareNote(
    val code: String? = null,

    val label: String? = null,

    val text: String? = null,
) : BaseModel()

/*
 * Wraps an optional list of FareNote items in a BaseModel.
 */
package fare.notes

import app.common.BaseModel

class FareNoteList(
    val items: List<FareNote>? = null,

    ) : BaseModel()

/*
 * Wraps an optional list of DocumentType entries, which is null unless one is passed.
 */
package booking2

import app.common.BaseModel

data class MandatoryByItinerary(
        val documentTypeList: List<DocumentType>? = null): BaseModel()

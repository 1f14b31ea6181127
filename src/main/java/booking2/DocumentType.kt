/*
 * Describes one document type by id and name, with a nullable required flag.
 */
package booking2

import app.common.BaseModel

data class DocumentType(
    val id: String?,
    val documentType: String?,
    val required: Boolean?
): BaseModel()

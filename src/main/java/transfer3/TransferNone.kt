/*
 * A BaseModel subclass that declares no fields or members of its own.
 */
package transfer3

import app.common.BaseModel

class TransferNone: BaseModel()

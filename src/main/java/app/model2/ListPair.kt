/*
 * Stores two optional SuggestLorneToCard lists, taking ArrayLists but exposing them only as List
 * types.
 */
package app.model2

import app.common.BaseModel

class ListPair(first: ArrayList<SuggestLorneToCard>?, second: ArrayList<SuggestLorneToCard>?) : BaseModel() {
    val first: List<SuggestLorneToCard>? = first
    val second: List<SuggestLorneToCard>? = second
}

/*
 * A CreationExtras that starts with a copy of another instance's map entries.
 */
package app.viewmodel2

class CopiedExtras(initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}

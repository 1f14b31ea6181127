/*
 * Holds a type code, a shallow copy of the given items and an enabled flag that is always false;
 * equals and hashCode use all three fields.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {
    public final int type;
    public final ArrayList items;
    public final boolean enabled;

    public ItemList(int type, ArrayList items) {
        // Copying means later edits to the caller's list do not change this one, though the
        // elements themselves stay shared.
        this.items = new ArrayList<>(items);
        this.type = type;
        this.enabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) return false;
        ItemList o = (ItemList) other;
        return this.type == o.type && this.items.equals(o.items) && this.enabled == o.enabled;
    }

    @Override
    public final int hashCode() {
        return (31 * this.type + this.items.hashCode()) ^ Boolean.valueOf(this.enabled).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}

/*
 * Immutable pair of ints with value equality and a compact text form.
 */
package app.vote;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash order-blind, so (1,2) and (2,1) share a hash while staying unequal.
        return this.second ^ this.first;
    }

    @Override
    public final String toString() {
        // Prints first, then second in parentheses, e.g. (3, 7) gives "3(7)".
        return new StringBuilder().append(this.first).append("(").append(this.second).append(')').toString();
    }
}

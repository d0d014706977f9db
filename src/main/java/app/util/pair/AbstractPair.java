package app.util.pair;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.builder.CompareToBuilder;

/**
 * Base for a two-element pair that is also a Map.Entry: the left element is the key and the right
 * element is the value. Equality and hashing follow the Map.Entry rules, so a pair can stand in
 * for any map entry.
 */
public abstract class AbstractPair<L, R> implements Map.Entry<L, R>, Comparable<AbstractPair<L, R>>, Serializable {

    @Override
    public final L getKey() {
        return getLeft();
    }

    @Override
    public R getValue() {
        return getRight();
    }

    public abstract R getRight();

    /**
     * Compares the pair based on the left element followed by the right element.
     *
     * @param other  the other pair, not null
     * @return negative if this is less, zero if equal, positive if greater
     */
    @Override
    public int compareTo(final AbstractPair<L, R> other) {

        // The null comparator means natural ordering, so non-null elements must be Comparable or a
        // ClassCastException is thrown. Null sorts before non-null, and the right elements decide
        // only when the left elements are equal.
        return new CompareToBuilder()
                .append(this.getLeft(), other.getLeft(), null)
                .append(this.getRight(), other.getRight(), null)
                .toComparison();
    }

    /**
     * <p>Compares this pair to another based on the two elements.</p>
     *
     * @param obj  the object to compare to, null returns false
     * @return true if the elements of the pair are equal
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry with equal key and value counts as equal, not only pairs. This keeps
        // equality symmetric with other entry types and consistent with hashCode.
        if (!(obj instanceof Map.Entry<?, ?>)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
        return Objects.equals(getKey(), other.getKey()) &&
                Objects.equals(getValue(), other.getValue());
    }

    /**
     * Returns a suitable hash code.
     * The hash code follows the definition in {@code Map.Entry}.
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // see Map.Entry API specification
        return (getKey()   == null ? 0 : getKey().hashCode()) ^
               (getValue() == null ? 0 : getValue().hashCode());
    }

    /**
     * <p>Returns a String representation of this pair using the format {@code ($left,$right)}.</p>
     *
     * @return a string describing this object, not null
     */
    @Override
    public String toString() {
        return "(" + getLeft() + ',' + getRight() + ')';
    }

    /**
     * Changing this value makes previously serialized pairs unreadable.
     */
    public static final long serialVersionUID = 4954918890077093841L;

    public abstract L getLeft();
}

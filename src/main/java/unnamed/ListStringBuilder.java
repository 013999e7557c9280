/*
 * Collects values as strings and renders them as one bracketed list.
 */
package unnamed;

import java.util.ArrayList;

import javax.annotation.Nullable;

public final class ListStringBuilder {
    public final ArrayList<String> parts = new ArrayList<>();

    public ListStringBuilder append(@Nullable Object part) {
        // A null part is stored as the text "null".
        this.parts.add(String.valueOf(part));
        return this;
    }

    public ListStringBuilder appendPair(String name, @Nullable Object value) {
        this.parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        // For example, append("a") then appendPair("n", 1) gives "[a, n=1]".
        return this.parts.toString();
    }
}

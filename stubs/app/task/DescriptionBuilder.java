// Stand-in for Guava's MoreObjects.ToStringHelper: Name{value, value} over a chain of holders.
package app.task;

import app.holder.Holder;

public final class DescriptionBuilder {
    private final String className;
    private final Holder head = new Holder(7, false);
    public Object last = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (Holder holder = (Holder) head.next; holder != null; holder = (Holder) holder.next) {
            // Arrays append by identity here, unlike Guava, which renders them with
            // Arrays.deepToString.
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}

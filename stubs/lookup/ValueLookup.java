// Stand-in for a library's value lookup.
package lookup;

public interface ValueLookup {
    String lookupValue(String key, String defaultValue);
}

// Stand-in for ML Kit's Barcode.PersonName (library code no registry serves).
package names;

public final class PersonName extends headers.HeaderInfo {
    public PersonName(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        super(formattedName, pronunciation, prefix, first, middle, last, suffix);
    }
}

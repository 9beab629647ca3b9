// Stand-in for ML Kit's Barcode.PersonName (library code no registry serves).
package names;

public final class PersonName {
    public final String formattedName, pronunciation, prefix, first, middle, last, suffix;

    public PersonName(String formattedName, String pronunciation, String prefix, String first, String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }
}

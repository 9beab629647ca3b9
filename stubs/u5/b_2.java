// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher: the library versions and the global registrar it reads.
package u5;

import java.util.Set;

public class b_2 {
    public final Set<?> libraryVersions;
    public final c_2 registrar;

    public b_2(Set<?> libraryVersions, c_2 registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}

// Stand-in for App Check's AppCheckToken: a is the token text.
package s4;

public class a_2 {
    public final String a;

    public a_2(String token) {
        this.a = token;
    }
}

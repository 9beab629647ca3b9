// Stand-in for App Check's DefaultAppCheckTokenResult: a token and the error that came with it, if any.
package s4;

public class b_2 {
    public final String token;
    public final k4.k error;

    public b_2(String token, k4.k error) {
        this.token = token;
        this.error = error;
    }
}

// Stand-in for the androidx.webkit boundary delegate class (library code no registry serves).
package D1;

public class k {
}

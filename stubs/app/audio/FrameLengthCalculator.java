// Stand-in for an R8-outlined arithmetic helper (library code no registry serves).
package app.audio;

public final class FrameLengthCalculator {
    public static int compute(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}

// Stand-in for an R8-outlined StringBuilder helper (library code no registry serves).
package helpers;

public final class FrameLengthCalculator {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}

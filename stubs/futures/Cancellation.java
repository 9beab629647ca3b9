// Stand-in for the settable future's cancelled state (library code no registry serves).
package futures;

public final class Cancellation {
}

// Stand-in for Play's IHsdpService stub class (library code no registry serves).
package hsdp;

public final class HsdpServiceStub {
    public static int initToken;
}

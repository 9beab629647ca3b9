// Stand-in for a library's filter target (type only).
package compat;

public class Target {
}

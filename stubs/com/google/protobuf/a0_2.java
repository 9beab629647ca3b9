// Stand-in for a renamed protobuf-lite marker interface (library code no registry serves).
package com.google.protobuf;

public interface a0_2 {
}

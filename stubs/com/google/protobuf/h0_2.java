// Stand-in for protobuf-lite's InvalidProtocolBufferException.
package com.google.protobuf;

import java.io.IOException;

/**
 * IOException carrying only a message.
 */
public class h0_2 extends IOException {
    public h0_2(String message) {
        super(message);
    }
}

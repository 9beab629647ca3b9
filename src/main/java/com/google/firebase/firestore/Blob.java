/*
 * Wraps a protobuf ByteString as a comparable value. Ordering comes from ByteUtil.compare,
 * equality and hash come from the ByteString itself, and toString uses ByteUtil's debug form of
 * the bytes.
 */
package com.google.firebase.firestore;

import util.ByteUtil;

public final class Blob implements Comparable {
   public final com.google.protobuf.ByteString bytes;

   public Blob(com.google.protobuf.ByteString bytes) {
      this.bytes = bytes;
   }

   @Override
   public final int compareTo(Object other) {
      // The cast is unchecked, so comparing with anything that is not a Blob throws
      // ClassCastException.
      return ByteUtil.compare(this.bytes, ((Blob) other).bytes);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Blob) {
         com.google.protobuf.ByteString bytesComp = ((Blob) other).bytes;
         if (this.bytes.equals(bytesComp)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.bytes.hashCode();
   }

   @Override
   public final String toString() {
      return "Blob { bytes=" + ByteUtil.toDebugString(this.bytes) + " }";
   }
}

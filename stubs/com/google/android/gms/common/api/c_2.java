// Stand-in for Play services' Api.Client.
package com.google.android.gms.common.api;

public interface c_2 {
}

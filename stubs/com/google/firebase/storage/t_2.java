// Stand-in for Firebase Storage's task snapshot.
package com.google.firebase.storage;

public class t_2 {
}

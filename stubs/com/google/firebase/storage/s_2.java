// Stand-in for Remote Config's rollouts listener of a subscriber.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import crash.RolloutsSubscriber;

public class s_2 implements OnSuccessListener<Object> {
    public s_2(int kind, Object rollouts, Task<?> task, RolloutsSubscriber subscriber) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}

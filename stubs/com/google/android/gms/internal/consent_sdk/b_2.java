// Stand-in for an R8-merged class that MultiRoleHandler uses as CameraX's ProcessCameraProvider
// (X_3 runtime, Y context, b lock, d and e futures, Z and G0 camera maps); all fields are Object
// because other files use the same class for another role. As UMP's consent-info manager
// (app.measure.TaskRunner kind 6) c is its Handler, b the Application, G0 the event log, X_3 the
// request builder, Y the response parser, e the store, f the form holder, Z the executor holder,
// and B sends a request to the consent server stand-in (server).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.ads.QP;
import java.util.HashMap;
import java.util.function.Function;
import java.util.HashSet;

public class b_2 {
    public Object X_3;
    public Object Y;
    public Object b = new Object();
    public Object c;
    public Object f;
    public Function<Object, QP> server;
    public Object d;
    public Object e;
    public Object Z = new HashMap<Object, Object>();
    public Object G0 = new HashSet<Object>();

    public QP B(Object request) throws m0_2 {
        QP response = server == null ? null : server.apply(request);
        if (response == null) {
            throw new m0_2(2, "Error making request");
        }
        return response;
    }
}

// Stand-in for the measurement SDK's dynamite service: a is its host.
package com.google.android.gms.measurement.internal;

import app.measure.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost a;

    public AppMeasurementDynamiteService(MeasurementHost host) {
        this.a = host;
    }
}

// Stand-in for the measurement SDK's dynamite service: a is its core.
package com.google.android.gms.measurement.internal;

import app.measure.MeasurementCore;

public class AppMeasurementDynamiteService {
    public MeasurementCore a;

    public AppMeasurementDynamiteService(MeasurementCore core) {
        this.a = core;
    }
}

// Stand-in for Firestore's DatabaseInfo (project and database id, host).
package com.google.android.gms.internal.ads;

public final class ur {
    public final String projectId;
    public final String databaseId;
    public final String host;

    public ur(String projectId, String databaseId, String host) {
        this.projectId = projectId;
        this.databaseId = databaseId;
        this.host = host;
    }
}

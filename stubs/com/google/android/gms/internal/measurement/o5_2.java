// Stand-in for Phenotype's storage context: context, snapshot file storage, flag source, GMS
// application info and logger.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import base.ValueSupplier;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.logging.Logger;

public final class o5_2 {
    public final Context context;
    public final ValueSupplier snapshotStore;
    public final Source source;
    public final ValueSupplier appInfo;
    private final Logger logger = Logger.getLogger("Phenotype");

    public o5_2(Context context, ValueSupplier snapshotStore, Source source, ValueSupplier appInfo) {
        this.context = context;
        this.snapshotStore = snapshotStore;
        this.source = source;
        this.appInfo = appInfo;
    }

    public Logger logger() {
        return logger;
    }

    /** Where the flag settings come from: the shared-storage flags and the module's config. */
    public static final class Source {
        private final Flags flags;
        private final Config config;

        public Source(Flags flags, Config config) {
            this.flags = flags;
            this.config = config;
        }

        public Flags flags() {
            return flags;
        }

        public Config config() {
            return config;
        }
    }

    /** Shared-storage settings: enabled (h, a), backings (b), allowed (f) and blocked (g) packages, data dir (e), path (d). */
    public static final class Flags {
        public T_2 c;
        public boolean h;
        public boolean a;
        public Collection<Object> b;
        public Collection<String> f;
        public Collection<String> g;
        public String e;
        public String d;
        public final Parsers k_2 = new Parsers();
    }

    /** The parser of the shared snapshot file. */
    public static final class Parsers {
        public g0_2 t() {
            return new G0_2(1);
        }
    }

    /** Module config: file backing enabled and its backings. */
    public static final class Config {
        private final boolean enabled;
        private final AbstractCollection<Object> backings;

        public Config(boolean enabled, AbstractCollection<Object> backings) {
            this.enabled = enabled;
            this.backings = backings;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public Object backings() {
            return backings;
        }
    }
}
